// Stands in for Play services' DynamiteModule.VersionPolicy.SelectionResult: the local and remote versions seen, and
// which one was chosen (-1 local, 1 remote, 0 none).
package unnamed;

public final class ProviderResult {
    public int primary;
    public int secondary;
    public int comparison;
}

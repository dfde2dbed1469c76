// Stands in for appcompat's AppCompatDelegateImpl (package-private): the delegate kind that AppCompatDelegate keeps in
// its list of active delegates.
package unnamed;

public abstract class DelegateImpl extends AppCompatDelegateHolder {
}

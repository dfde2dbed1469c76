// Stands in for Glide's DataFetcherGenerator (package-private there): one step of a load that starts data fetchers.
package unnamed;

public interface FetcherGenerator {
    boolean startNext();

    void cancel();
}

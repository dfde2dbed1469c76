// Stands in for Glide's DataFetcherGenerator.FetcherReadyCallback (package-private there); R8 turned the DataSource into an int.
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface DataCallback {
    void onDataFetcherReady(Key sourceKey, Object data, DataFetcher fetcher, int dataSource, Key attemptedKey);

    void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher fetcher, int dataSource);
}

// Stands in for the future base under Firebase's DelegatingScheduledFuture, whose set and setException are protected: complete and fail settle it.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture {
    public void fail(Throwable e) {
        completeExceptionally(e);
    }
}

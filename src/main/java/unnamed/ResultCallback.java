/*
 * Receives a request's URL, status, failure, body bytes and headers.
 */
package unnamed;

import java.util.Map;

public interface ResultCallback {
    void onResult(String url, int status, Throwable failure, byte[] body, Map headers);
}

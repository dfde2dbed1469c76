/*
 * A connection callback that keeps the client it passes to its base constructor; both outcomes
 * hand a ConnectionResult to gmsClient.j.b, and success passes RESULT_SUCCESS.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultHandler extends ConnectionCallbackBase {
  public final com.google.android.gms.common.internal.a gmsClient;

  public ConnectionResultHandler(com.google.android.gms.common.internal.a client,
                                 int statusCode, Bundle resolution) {
    super(client, statusCode, resolution);
    // Kept as a field so that both callbacks can reach the client after construction.
    this.gmsClient = client;
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result) {
    this.gmsClient.j.b(result);
    result.getErrorCode();
    System.currentTimeMillis();
  }

  @Override
  public final boolean onConnectionSucceeded() {
    this.gmsClient.j.b(ConnectionResult.RESULT_SUCCESS);
    return true;
  }
}

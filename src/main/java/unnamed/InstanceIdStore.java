/*
 * Reads a stored instance ID and a fingerprint derived from a stored RSA public key out of a
 * private SharedPreferences file, and works out the messaging sender ID from the app's options
 * once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/** Store for all of instance ID's persistent data. */
public final class InstanceIdStore {

  public static final String[] SCOPES = new String[] {"*", "FCM", "GCM", ""};

  private static final String CRYPTO_ALGORITHM = "RSA";

  public final SharedPreferences preferences;
  public final String senderId;

  public InstanceIdStore(FirebaseAppInstance app) {
    app.checkNotDeleted();
    this.preferences = app.applicationContext.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    this.senderId = getSenderId(app);
  }

  public String getStoredId() {
    // All reads lock on the preferences object so they do not interleave with other code that
    // synchronizes on it.
    synchronized (preferences) {
      return preferences.getString("|S|id", null);
    }
  }

  public String getFingerprintId() {
    synchronized (preferences) {
      String pubKey = preferences.getString("|S||P|", null);
      if (pubKey == null) {
        return null;
      }

      Key publicKey;

      try {
        // The stored key is URL-safe Base64 of an X.509 encoded RSA public key; bad Base64, a bad
        // key spec or a missing algorithm all lead to a null result.
        byte[] pubKeyEnc = Base64.decode(pubKey, Base64.URL_SAFE);
        KeyFactory kf = KeyFactory.getInstance(CRYPTO_ALGORITHM);
        X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(pubKeyEnc);
        publicKey = kf.generatePublic(pubKeySpec);
      } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
        e.toString();
        publicKey = null;
      }

      if (publicKey == null) {
        return null;
      }

      byte[] encodedKey = publicKey.getEncoded();
      try {
        byte[] digest = MessageDigest.getInstance("SHA1").digest(encodedKey);
        // Keeps the low four bits of the first byte and sets the high four to 0111, e.g. 0xA3
        // becomes 0x73.
        digest[0] = (byte) ((0x0F & digest[0]) + 0x70);
        // Only the first 8 bytes of the SHA-1 digest are encoded, giving an 11-character URL-safe
        // string without padding.
        return Base64.encodeToString(digest, 0, 8, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
      } catch (NoSuchAlgorithmException e) {
        return null;
      }
    }
  }

  /**
   * Prefers gcmSenderId; otherwise an applicationId not starting with "1:" or "2:" is returned
   * whole.
   */
  private String getSenderId(FirebaseAppInstance app) {
    app.checkNotDeleted();
    AppOptions options = app.options;
    String gcmSenderId = options.gcmSenderId;
    if (gcmSenderId != null) {
      return gcmSenderId;
    }

    app.checkNotDeleted();
    String appId = options.applicationId;
    if (!appId.startsWith("1:") && !appId.startsWith("2:")) {
      return appId;
    }

    // An id with four colon-separated parts yields its second part, e.g. "1:42:android:ab" gives
    // "42"; any other part count, or an empty second part, gives null.
    String[] fragments = appId.split(":");
    if (fragments.length != 4) {
      return null;
    } else {
      String senderId = fragments[1];
      return senderId.isEmpty() ? null : senderId;
    }
  }
}

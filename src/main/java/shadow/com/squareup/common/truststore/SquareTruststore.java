/*
 * Pairs an SSL socket factory with an X509 trust manager, both built from the trust managers read
 * from the bundled truststore resource. The key-manager-less create passes null key managers, and
 * any loading failure surfaces as an AssertionError.
 */
package shadow.com.squareup.common.truststore;

import android.content.Context;

import com.squareup.sdk.mobilepayments.builder.R;

import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class SquareTruststore {
  public final SquareSSLSocketFactory sslSocketFactory;
  public final X509TrustManager trustManager;

  private SquareTruststore(SquareSSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
    this.sslSocketFactory = sslSocketFactory;
    this.trustManager = trustManager;
  }

  public static SquareTruststore create(Context context) {
    return create(context, null);
  }

  public static SquareTruststore create(Context context, KeyManager[] keyManagers) {
    try {
      TrustManager[] trustManagers = SquareSSLSocketFactory.readTruststore(context, R.raw.truststore);
      SquareSSLSocketFactory sslSocketFactory = new SquareSSLSocketFactory(trustManagers, keyManagers);
      // An empty array or a non-X509 first entry throws here, and the catch below turns that into
      // an AssertionError.
      X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
      return new SquareTruststore(sslSocketFactory, trustManager);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}

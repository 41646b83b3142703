// Stand-in for the shaded truststore library's SquareSSLSocketFactory (TLS sockets that trust only the bundled certificates).
package shadow.com.squareup.common.truststore

import android.content.Context
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory

/** Makes TLS sockets that trust [trustManagers] and present [keyManagers]' keys, if any. */
class SquareSSLSocketFactory(
  trustManagers: Array<TrustManager>,
  keyManagers: Array<KeyManager>?,
) : SSLSocketFactory() {
  private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS")
    .apply { init(keyManagers, trustManagers, SecureRandom()) }
    .socketFactory

  override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

  override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

  override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
    delegate.createSocket(s, host, port, autoClose)

  override fun createSocket(): Socket = delegate.createSocket()

  override fun createSocket(host: String, port: Int): Socket = delegate.createSocket(host, port)

  override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
    delegate.createSocket(host, port, localHost, localPort)

  override fun createSocket(host: InetAddress, port: Int): Socket = delegate.createSocket(host, port)

  override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
    delegate.createSocket(address, port, localAddress, localPort)

  companion object {
    /**
     * The trust managers for the X.509 certificates (PEM or DER, one after another) in the raw
     * resource [truststoreResId]; an empty resource trusts nothing.
     */
    @JvmStatic
    fun readTruststore(context: Context, truststoreResId: Int): Array<TrustManager> {
      val certificates = context.resources.openRawResource(truststoreResId).use { input ->
        val bytes = input.readBytes()
        if (bytes.isEmpty()) {
          emptyList()
        } else {
          CertificateFactory.getInstance("X.509").generateCertificates(bytes.inputStream()).toList()
        }
      }
      val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
        load(null, null)
        certificates.forEachIndexed { index, certificate -> setCertificateEntry("cert-$index", certificate) }
      }
      return TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(keyStore) }
        .trustManagers
    }
  }
}

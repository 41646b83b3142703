package com.squareup.payment.offline

import com.squareup.posencryption.JweEncryptor
import com.squareup.util.Clock
import java.io.ByteArrayInputStream
import java.security.PublicKey
import java.security.cert.CertificateFactory

/**
 * A store-and-forward public key as the server gives it: its Bletchley key id, the X.509
 * certificate that holds it (DER), and its expiration (epoch milliseconds).
 */
class ParsedStoreAndForwardKey(
  private val clock: Clock,
  val bletchleyKeyId: String,
  private val certificate: ByteArray,
  val expiration: Long
) {
  val isExpired: Boolean
    get() = clock.currentTimeMillis >= expiration

  /**
   * The public key of [certificate]; throws [java.security.cert.CertificateException] when the
   * certificate can't be read.
   */
  fun publicKey(): PublicKey =
    CertificateFactory.getInstance("X.509")
        .generateCertificate(ByteArrayInputStream(certificate))
        .publicKey

  override fun toString(): String =
    "ParsedStoreAndForwardKey(bletchleyKeyId=$bletchleyKeyId, expiration=$expiration)"

  companion object {
    @JvmField
    val ADAPTER: JweEncryptor.KeyAdapter<ParsedStoreAndForwardKey> =
      object : JweEncryptor.KeyAdapter<ParsedStoreAndForwardKey> {
        override fun keyId(key: ParsedStoreAndForwardKey): String = key.bletchleyKeyId

        override fun publicKey(key: ParsedStoreAndForwardKey): PublicKey = key.publicKey()

        override fun isExpired(key: ParsedStoreAndForwardKey): Boolean = key.isExpired
      }
  }
}

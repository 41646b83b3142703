// Stands in for the payment company's store-and-forward key service: the RSA key pair that payments stored offline (and keyed cards) are encrypted to, its certificate for the account status, and the decryption of what was encrypted with it.
package com.squareup.localserver

import com.squareup.settings.QueueBertStoreAndForwardKey
import java.io.ByteArrayOutputStream
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.spec.MGF1ParameterSpec
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

/**
 * A fresh RSA-2048 key pair with the id [keyId], good for a year. The account status gives its
 * public half as a self-signed X.509 certificate (DER, base64); [decrypt] reads JWE compact
 * serialization (RSA-OAEP-256 key, A256GCM content) made with it.
 */
internal class StoreAndForwardKey {
  val keyId: String = LocalServer.newId("sf-key-")
  private val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
  private val notAfter: Instant = Instant.now().plus(365, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)
  private val certificate: ByteArray = selfSignedCertificate()

  /** The key as the account status carries it. */
  fun accountStatusKey() = QueueBertStoreAndForwardKey(
    bletchley_key_id = keyId,
    expiration = notAfter.toString(),
    raw_certificate = Base64.getEncoder().encodeToString(certificate),
  )

  /** The plaintext of [jwe]; null when it is not JWE compact form made with this key. */
  fun decrypt(jwe: String): ByteArray? = try {
    val parts = jwe.split(".")
    require(parts.size == 5)
    val decoder = Base64.getUrlDecoder()
    val header = String(decoder.decode(parts[0]), Charsets.UTF_8)
    require(header.contains("\"kid\":\"$keyId\"") && header.contains("\"enc\":\"A256GCM\""))
    val keyCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
    keyCipher.init(
      Cipher.DECRYPT_MODE,
      keyPair.private,
      OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT),
    )
    val contentKey = SecretKeySpec(keyCipher.doFinal(decoder.decode(parts[1])), "AES")
    val contentCipher = Cipher.getInstance("AES/GCM/NoPadding")
    contentCipher.init(Cipher.DECRYPT_MODE, contentKey, GCMParameterSpec(128, decoder.decode(parts[2])))
    contentCipher.updateAAD(parts[0].toByteArray(Charsets.US_ASCII))
    contentCipher.doFinal(decoder.decode(parts[3]) + decoder.decode(parts[4]))
  } catch (e: Exception) {
    null
  }

  /** An X.509 v1 certificate of the public key, issued by itself and signed with SHA-256/RSA. */
  private fun selfSignedCertificate(): ByteArray {
    val sha256WithRsa = der(0x30, der(0x06, bytes(0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D, 0x01, 0x01, 0x0B)), der(0x05))
    val name = der(0x30, der(0x31, der(0x30, der(0x06, bytes(0x55, 0x04, 0x03)), der(0x0C, keyId.toByteArray()))))
    val utcTime = DateTimeFormatter.ofPattern("yyMMddHHmmss'Z'").withZone(ZoneOffset.UTC)
    val validity = der(
      0x30,
      der(0x17, utcTime.format(Instant.now().minus(1, ChronoUnit.DAYS)).toByteArray()),
      der(0x17, utcTime.format(notAfter).toByteArray()),
    )
    val tbs = der(0x30, der(0x02, bytes(0x01)), sha256WithRsa, name, validity, name, keyPair.public.encoded)
    val signature = Signature.getInstance("SHA256withRSA").run {
      initSign(keyPair.private)
      update(tbs)
      sign()
    }
    return der(0x30, tbs, sha256WithRsa, der(0x03, bytes(0x00) + signature))
  }

  /** A DER element: [tag], its length, then [contents] one after another. */
  private fun der(tag: Int, vararg contents: ByteArray): ByteArray {
    val body = contents.fold(ByteArray(0)) { all, part -> all + part }
    val length = body.size
    val out = ByteArrayOutputStream().apply { write(tag) }
    when {
      length < 0x80 -> out.write(length)
      length < 0x100 -> out.write(bytes(0x81, length))
      else -> out.write(bytes(0x82, length shr 8, length and 0xFF))
    }
    out.write(body)
    return out.toByteArray()
  }

  private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }
}

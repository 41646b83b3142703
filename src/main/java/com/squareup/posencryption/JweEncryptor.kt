package com.squareup.posencryption

import java.nio.charset.StandardCharsets.US_ASCII
import java.nio.charset.StandardCharsets.UTF_8
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * Encrypts payloads for the holder of the private half of [key], as JWE compact serialization
 * (RFC 7516): a fresh AES-256 content key encrypts the payload with GCM (enc A256GCM), and the
 * content key is encrypted with RSA-OAEP-256 to the public key. The header names the key by its
 * id. The public key is read when this is built, so a bad certificate throws
 * [java.security.cert.CertificateException] here.
 */
class JweEncryptor<K>(
  private val key: K,
  private val adapter: KeyAdapter<K>
) {
  /**
   * What the encryptor needs to know of a key of type [K].
   */
  interface KeyAdapter<K> {
    fun keyId(key: K): String

    fun publicKey(key: K): PublicKey

    fun isExpired(key: K): Boolean
  }

  private val publicKey: PublicKey = adapter.publicKey(key)
  private val random = SecureRandom()

  val isExpired: Boolean
    get() = adapter.isExpired(key)

  val keyId: String
    get() = adapter.keyId(key)

  fun encrypt(plaintext: ByteArray): String {
    val header = """{"alg":"RSA-OAEP-256","enc":"A256GCM","kid":"${adapter.keyId(key)}"}"""
    val encodedHeader = base64Url(header.toByteArray(UTF_8))

    val contentKey = KeyGenerator.getInstance("AES").apply { init(256, random) }.generateKey()
    val keyCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
    keyCipher.init(
        Cipher.ENCRYPT_MODE,
        publicKey,
        OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT)
    )
    val encryptedKey = keyCipher.doFinal(contentKey.encoded)

    val iv = ByteArray(IV_BYTES).also(random::nextBytes)
    val contentCipher = Cipher.getInstance("AES/GCM/NoPadding")
    contentCipher.init(Cipher.ENCRYPT_MODE, contentKey, GCMParameterSpec(TAG_BYTES * 8, iv))
    contentCipher.updateAAD(encodedHeader.toByteArray(US_ASCII))
    val sealed = contentCipher.doFinal(plaintext)
    val ciphertext = sealed.copyOfRange(0, sealed.size - TAG_BYTES)
    val tag = sealed.copyOfRange(sealed.size - TAG_BYTES, sealed.size)

    return listOf(encodedHeader, base64Url(encryptedKey), base64Url(iv), base64Url(ciphertext),
        base64Url(tag)).joinToString(".")
  }

  private fun base64Url(bytes: ByteArray): String =
    Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

  private companion object {
    const val IV_BYTES = 12
    const val TAG_BYTES = 16
  }
}

package com.squareup.posencryption

import java.nio.ByteBuffer
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * AES-GCM with the key store's key. The output is the IV's length (one byte), the IV the key
 * store chose, then the ciphertext with its tag.
 */
class AesGcmKeystoreEncryptor(
  private val secretKeyProvider: AesGcmSecretKeyProvider
) : KeystoreEncryptor {
  override fun encrypt(plaintext: ByteArray): ByteArray {
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, secretKeyProvider.secretKey)
    val iv = cipher.iv
    val ciphertext = cipher.doFinal(plaintext)
    return ByteBuffer.allocate(1 + iv.size + ciphertext.size)
        .put(iv.size.toByte())
        .put(iv)
        .put(ciphertext)
        .array()
  }

  override fun decrypt(ciphertext: ByteArray): ByteArray {
    val buffer = ByteBuffer.wrap(ciphertext)
    val iv = ByteArray(buffer.get().toInt())
    buffer.get(iv)
    val body = ByteArray(buffer.remaining())
    buffer.get(body)
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.DECRYPT_MODE, secretKeyProvider.secretKey, GCMParameterSpec(TAG_BITS, iv))
    return cipher.doFinal(body)
  }

  private companion object {
    const val TRANSFORMATION = "AES/GCM/NoPadding"
    const val TAG_BITS = 128
  }
}

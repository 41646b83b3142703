package com.squareup.posencryption

/**
 * Encrypts data kept on the device (caches) with a key that never leaves the key store.
 */
interface KeystoreEncryptor {
  fun encrypt(plaintext: ByteArray): ByteArray

  fun decrypt(ciphertext: ByteArray): ByteArray
}

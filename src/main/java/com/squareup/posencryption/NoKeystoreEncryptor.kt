package com.squareup.posencryption

/**
 * For devices whose key store can't be trusted (emulators, some manufacturers): data is kept as
 * it is, unencrypted.
 */
class NoKeystoreEncryptor : KeystoreEncryptor {
  override fun encrypt(plaintext: ByteArray): ByteArray = plaintext.copyOf()

  override fun decrypt(ciphertext: ByteArray): ByteArray = ciphertext.copyOf()
}

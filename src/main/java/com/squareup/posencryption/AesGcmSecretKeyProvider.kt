package com.squareup.posencryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * The AES key named [keyAlias] in the key store [keyStoreName], made on first use. The key store
 * is opened here, so a device without it fails at construction.
 */
class AesGcmSecretKeyProvider(
  private val keyStoreName: String,
  private val keyAlias: String
) {
  private val keyStore: KeyStore = KeyStore.getInstance(keyStoreName).apply { load(null) }

  @get:Synchronized
  val secretKey: SecretKey
    get() = (keyStore.getEntry(keyAlias, null) as? KeyStore.SecretKeyEntry)?.secretKey
        ?: generateKey()

  private fun generateKey(): SecretKey {
    val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStoreName)
    generator.init(
        KeyGenParameterSpec.Builder(
            keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()
    )
    return generator.generateKey()
  }
}

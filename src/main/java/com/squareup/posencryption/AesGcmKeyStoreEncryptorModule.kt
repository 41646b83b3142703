/*
 * Supplies one app-wide KeystoreEncryptor to the Dagger graph. It is an AesGcmKeystoreEncryptor
 * built on a secret key from the Android keystore under a fixed alias, or a NoKeystoreEncryptor
 * for emulators, denylisted manufacturers or failed setup.
 */
package com.squareup.posencryption

import android.os.Build
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logging.RemoteLog
import com.squareup.util.DeviceInfo
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
object AesGcmKeyStoreEncryptorModule {
  private const val ANDROID_KEY_STORE = "AndroidKeyStore"
  private const val KEY_ALIAS = "CacheKey"

  @Provides
  @SingleIn(AppScope::class)
  fun provideEncryptor(): KeystoreEncryptor {
    // An Exception thrown while building the key provider or encryptor is logged remotely and
    // replaced by NoKeystoreEncryptor, so setup problems do not fail injection.
    return try {
      // The manufacturer match is exact and case-sensitive, so "huawei" would not hit the
      // denylist.
      if (isEmulator || DENYLISTED_MANUFACTURER_STRINGS.any { Build.MANUFACTURER == it }) {
        NoKeystoreEncryptor()
      } else {
        AesGcmKeystoreEncryptor(AesGcmSecretKeyProvider(ANDROID_KEY_STORE, KEY_ALIAS))
      }
    } catch (exception: Exception) {
      RemoteLog.w(exception, "Failed to initialize an AesGcmKeystoreEncryptor")
      NoKeystoreEncryptor()
    }
  }

  private val isEmulator: Boolean
    get() =
      DeviceInfo.isEmulator

  // Manufacturers whose devices get a NoKeystoreEncryptor instead of the keystore-backed one.
  private val DENYLISTED_MANUFACTURER_STRINGS = listOf("HUAWEI", "Square", "Lenovo")
}

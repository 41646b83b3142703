// Stand-in for the card reader library's (LCR) native binding of its embedded card reader (ECR) feature.
package com.squareup.cardreader.lcr

import com.squareup.cardreader.EcrFeature
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.posencryption.HieroglyphKeyProvider
import com.squareup.posencryption.HieroglyphPanData
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject

/**
 * The reader library's ECR feature. The pos hands it to the payment engine; the card number is
 * taken from an authorization by encrypting its data with the key the server provisioned.
 */
@SingleIn(AppScope::class)
class EcrFeatureNativeInterface @Inject constructor(
  private val device: StandInCardreaderDevice,
  private val keyProvider: HieroglyphKeyProvider
) {
  private val random = SecureRandom()

  fun ecr_feature_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: EcrFeature
  ): SWIGTYPE_p_cr_feature_t = device.newFeature(cardreader)

  /**
   * The card number of the issuer's [authorizationData], encrypted: the data (BER-TLV, card number
   * in tag 5A) with AES-GCM under the provisioned key and a fresh IV, its HMAC-SHA256 with the
   * same key, and the key's sealed ticket; null when no unexpired key is held or it fails.
   */
  fun ecr_extract_pan(feature: SWIGTYPE_p_cr_feature_t, authorizationData: ByteArray): HieroglyphPanData? {
    val key = keyProvider.currentKey()?.takeUnless { it.isExpired() } ?: return null
    val iv = ByteArray(12).also(random::nextBytes)
    val nonce = ByteArray(12).also(random::nextBytes)
    return try {
      val cipher = Cipher.getInstance("AES/GCM/NoPadding")
      cipher.init(Cipher.ENCRYPT_MODE, key.secretKey, GCMParameterSpec(128, iv))
      val mac = Mac.getInstance("HmacSHA256").apply { init(key.secretKey) }
      HieroglyphPanData(
        cipher.doFinal(authorizationData), iv, mac.doFinal(authorizationData), key.sealedTicket, nonce, ByteArray(0)
      )
    } catch (e: GeneralSecurityException) {
      null
    }
  }

  fun cr_ecr_feature_term(feature: SWIGTYPE_p_cr_feature_t): Int = 0

  fun cr_ecr_feature_free(feature: SWIGTYPE_p_cr_feature_t): Int {
    device.freeFeature(feature)
    return 0
  }
}

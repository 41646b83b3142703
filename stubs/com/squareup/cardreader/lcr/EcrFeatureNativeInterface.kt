// Stand-in for the card reader library's (LCR) native binding of its embedded card reader (ECR) feature.
package com.squareup.cardreader.lcr

import com.squareup.cardreader.EcrFeature
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.posencryption.HieroglyphPanData
import javax.inject.Inject

/**
 * The reader library's ECR feature. The pos hands it to the payment engine; the embedded reader
 * itself is not on this device, so no card number is taken from an authorization.
 */
@SingleIn(AppScope::class)
class EcrFeatureNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun ecr_feature_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: EcrFeature
  ): SWIGTYPE_p_cr_feature_t = device.newFeature(cardreader)

  /** The card number of the issuer's [authorizationData], encrypted; null when it fails. */
  fun ecr_extract_pan(feature: SWIGTYPE_p_cr_feature_t, authorizationData: ByteArray): HieroglyphPanData? = null

  fun cr_ecr_feature_term(feature: SWIGTYPE_p_cr_feature_t): Int = 0

  fun cr_ecr_feature_free(feature: SWIGTYPE_p_cr_feature_t): Int {
    device.freeFeature(feature)
    return 0
  }
}

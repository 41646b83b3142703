// Stand-in for the card reader library's (LCR) native binding of its embedded card reader (ECR) feature.
package com.squareup.cardreader.lcr

import com.squareup.cardreader.EcrFeature
import com.squareup.posencryption.HieroglyphPanData

/**
 * The reader library's ECR feature. The pos hands it to the payment engine; the embedded reader
 * itself is not on this device, so nothing is called through it here.
 */
interface EcrFeatureNativeInterface {
  fun ecr_feature_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: EcrFeature
  ): SWIGTYPE_p_cr_feature_t

  /** The card number of the issuer's [authorizationData], encrypted; null when it fails. */
  fun ecr_extract_pan(feature: SWIGTYPE_p_cr_feature_t, authorizationData: ByteArray): HieroglyphPanData?

  fun cr_ecr_feature_term(feature: SWIGTYPE_p_cr_feature_t): Int

  fun cr_ecr_feature_free(feature: SWIGTYPE_p_cr_feature_t): Int
}

/** The ECR feature of a device with no embedded reader. */
class EcrFeatureNativePassthrough : EcrFeatureNativeInterface {
  override fun ecr_feature_initialize(cardreader: SWIGTYPE_p_cr_cardreader_t, listener: EcrFeature) =
    SWIGTYPE_p_cr_feature_t(0)

  override fun ecr_extract_pan(feature: SWIGTYPE_p_cr_feature_t, authorizationData: ByteArray): HieroglyphPanData? = null

  override fun cr_ecr_feature_term(feature: SWIGTYPE_p_cr_feature_t) = 0

  override fun cr_ecr_feature_free(feature: SWIGTYPE_p_cr_feature_t) = 0
}

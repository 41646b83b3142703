// Stand-in for the card reader library's (LCR) native binding of its simple card read module.
package com.squareup.cardreader.lcr

import com.squareup.cardreader.SimpleCardReadFeature

/** The reader library's simple card read module; [listener] hears how each read ends. */
interface SimpleCardReadFeatureNativeInterface {
  fun scr_feature_init(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: SimpleCardReadFeature
  ): SWIGTYPE_p_cr_scr_t

  fun scr_read_card(
    feature: SWIGTYPE_p_cr_scr_t,
    cardType: CrScrCardType,
    cardPresenceTimeout: Long
  ): CrScrFeatureResult

  fun cr_scr_cancel(feature: SWIGTYPE_p_cr_scr_t): CrScrFeatureResult

  fun cr_scr_term(feature: SWIGTYPE_p_cr_scr_t): CrScrFeatureResult

  fun cr_scr_free(feature: SWIGTYPE_p_cr_scr_t): CrScrFeatureResult

  fun cleanup_jni_resources_scr_feature(feature: SWIGTYPE_p_cr_scr_t)
}

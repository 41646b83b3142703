// Stand-in for the card reader library's (LCR) native binding of its simple card read module.
package com.squareup.cardreader.lcr

import com.squareup.cardreader.SimpleCardReadFeature
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

/**
 * The reader library's simple card read module; [listener] hears how each read ends. A read on a
 * stand-in reader waits for a card until it is cancelled.
 */
@SingleIn(AppScope::class)
class SimpleCardReadFeatureNativeInterface @Inject constructor(private val device: StandInCardreaderDevice) {
  fun scr_feature_init(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: SimpleCardReadFeature
  ): SWIGTYPE_p_cr_scr_t = SWIGTYPE_p_cr_scr_t(if (device.reader(cardreader) != null) device.newAddress() else 0)

  fun scr_read_card(
    feature: SWIGTYPE_p_cr_scr_t,
    cardType: CrScrCardType,
    cardPresenceTimeout: Long
  ): CrScrFeatureResult = result(feature)

  fun cr_scr_cancel(feature: SWIGTYPE_p_cr_scr_t): CrScrFeatureResult = result(feature)

  fun cr_scr_term(feature: SWIGTYPE_p_cr_scr_t): CrScrFeatureResult = result(feature)

  fun cr_scr_free(feature: SWIGTYPE_p_cr_scr_t): CrScrFeatureResult = result(feature)

  fun cleanup_jni_resources_scr_feature(feature: SWIGTYPE_p_cr_scr_t) = Unit

  private fun result(feature: SWIGTYPE_p_cr_scr_t) =
    if (feature.swigCPtr != 0L) CrScrFeatureResult.CR_SCR_RESULT_SUCCESS else CrScrFeatureResult.CR_SCR_RESULT_NOT_INITIALIZED
}

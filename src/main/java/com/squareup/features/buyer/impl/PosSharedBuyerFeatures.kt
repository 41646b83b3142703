/*
 * Answers on/off questions about buyer features by sending each AvailableBuyerFeature to one of
 * two flag sources. Most entries read the latest value of a matching Features.Feature from the
 * server settings. Two entries read BooleanFeatureFlag objects through FeatureFlagsClient. Either
 * way the returned state's value is cast to Boolean, so callers of the SharedBuyerFeatures
 * interface get a plain true or false.
 */
package com.squareup.features.buyer.impl

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.features.buyer.AvailableBuyerFeature
import com.squareup.features.buyer.AvailableBuyerFeature.CAN_PLAY_MASTERCARD_EMV_TONES
import com.squareup.features.buyer.AvailableBuyerFeature.ECR_ENABLE_INTERAC
import com.squareup.features.buyer.AvailableBuyerFeature.ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK
import com.squareup.features.buyer.AvailableBuyerFeature.ENABLE_TMN_THREADING
import com.squareup.features.buyer.AvailableBuyerFeature.HARDWARE_SECURE_TOUCH_PIN_BYPASS
import com.squareup.features.buyer.AvailableBuyerFeature.PAY_WITH_CASH_APP_X2_BRAN_SHOW_BUYER_INCENTIVE
import com.squareup.features.buyer.AvailableBuyerFeature.RECOVER_FROM_SPE_RPC_DISCONNECT
import com.squareup.features.buyer.AvailableBuyerFeature.SHOW_CCPA_NOTICE
import com.squareup.features.buyer.AvailableBuyerFeature.SPE_AUTH_USE_EXISTING_SESSION
import com.squareup.features.buyer.AvailableBuyerFeature.SPE_FWUP_CRQ
import com.squareup.features.buyer.AvailableBuyerFeature.SPE_FWUP_WITHOUT_MATCHING_TMS
import com.squareup.features.buyer.AvailableBuyerFeature.TMN_RECORD_TIMINGS
import com.squareup.features.buyer.AvailableBuyerFeature.TMN_VERBOSE_TIMINGS
import com.squareup.features.buyer.AvailableBuyerFeature.USE_ACCESSIBLE_PIN_ACCESSORY_ON_BRAN
import com.squareup.features.buyer.SharedBuyerFeatures
import com.squareup.features.buyer.impl.features.RecoverFromSpeRpcDisconnect
import com.squareup.features.buyer.impl.features.SpeAuthUseExistingSession
import com.squareup.settings.server.Features
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class PosSharedBuyerFeatures @Inject constructor(
  private val features: Features,
  private val featureFlagsClient: FeatureFlagsClient,
) : SharedBuyerFeatures {
  /**
   * Nothing is cached here. Each call asks its source for the latest state again, so a changed
   * value shows up on the next call once that source holds it.
   */
  override fun isEnabled(availableBuyerFeature: AvailableBuyerFeature): Boolean {
    // The when has no else branch and covers every enum entry, so adding an AvailableBuyerFeature
    // entry stops compilation here until it is mapped to a source.
    val featureState = when (availableBuyerFeature) {
      SPE_FWUP_WITHOUT_MATCHING_TMS -> features.latest(Features.Feature.SPE_FWUP_WITHOUT_MATCHING_TMS)
      SPE_FWUP_CRQ -> features.latest(Features.Feature.SPE_FWUP_CRQ)
      TMN_RECORD_TIMINGS -> features.latest(Features.Feature.TMN_RECORD_TIMINGS)
      TMN_VERBOSE_TIMINGS -> features.latest(Features.Feature.TMN_VERBOSE_TIMINGS)
      ENABLE_TMN_THREADING -> features.latest(Features.Feature.ENABLE_TMN_THREADING)
      SHOW_CCPA_NOTICE -> features.latest(Features.Feature.SHOW_CCPA_NOTICE)
      USE_ACCESSIBLE_PIN_ACCESSORY_ON_BRAN -> features.latest(Features.Feature.USE_ACCESSIBLE_PIN_ACCESSORY_ON_BRAN)
      HARDWARE_SECURE_TOUCH_PIN_BYPASS -> features.latest(Features.Feature.HARDWARE_SECURE_TOUCH_PIN_BYPASS)
      PAY_WITH_CASH_APP_X2_BRAN_SHOW_BUYER_INCENTIVE -> features.latest(Features.Feature.PAY_WITH_CASH_APP_X2_BRAN_SHOW_BUYER_INCENTIVE)
      CAN_PLAY_MASTERCARD_EMV_TONES -> features.latest(Features.Feature.CAN_PLAY_MASTERCARD_EMV_TONES)
      ECR_ENABLE_INTERAC -> features.latest(Features.Feature.ECR_ENABLE_INTERAC)
      ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK -> features.latest(Features.Feature.ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK)
      // These two entries read the flag objects declared in the features package. Both default to
      // false and are evaluated for the logged-in merchant token.
      SPE_AUTH_USE_EXISTING_SESSION -> featureFlagsClient.latest<Boolean>(SpeAuthUseExistingSession)
      RECOVER_FROM_SPE_RPC_DISCONNECT -> featureFlagsClient.latest<Boolean>(RecoverFromSpeRpcDisconnect)
    }

    // The branches share only an untyped value, so the cast is needed. A null or non-Boolean value
    // from any mapped source makes this cast throw instead of returning.
    return featureState.value as Boolean
  }
}

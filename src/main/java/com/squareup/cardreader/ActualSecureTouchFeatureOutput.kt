/*
 * Closed, serializable set of secure touch outputs: two carry a payload (PIN request data or a
 * feature event), and two are stateless singletons.
 */
package com.squareup.cardreader

import com.squareup.securetouch.SecureTouchFeatureEvent
import com.squareup.securetouch.SecureTouchPinRequestData
import kotlinx.serialization.Serializable

@Serializable
sealed interface ActualSecureTouchFeatureOutput : SecureTouchFeatureOutput {
  @Serializable
  data class ShowSecureTouchPinPad(
    val secureTouchPinRequestData: SecureTouchPinRequestData
  ) : ActualSecureTouchFeatureOutput

  @Serializable
  data class OnSecureTouchFeatureEvent(
    val secureTouchFeatureEvent: SecureTouchFeatureEvent
    ) : ActualSecureTouchFeatureOutput

  @Serializable
  object OnSquidTouchDriverDisabled : ActualSecureTouchFeatureOutput

  @Serializable
  object HideSecureTouchPinPad : ActualSecureTouchFeatureOutput
}

/*
 * A sealed family of payment-engine log events owned by Team.READER_SDK, with Gson @SerializedName
 * keys. Each subclass passes its nullable tracking id to the base and fixes event_value to one
 * literal text. All of them share the event_name "ACTION", so event_value is what tells the events
 * apart. The private constants hold the same texts, but the subclasses pass literals rather than
 * the constants, so editing a constant alone does not change a logged value.
 */
package com.squareup.metron.events.mobilepaymentssdk

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

private const val CHARGE_CARD_ON_FILE = "Charge card on file"

private const val CHARGE_HOUSE_ACCOUNT = "Charge house account"

private const val PAYMENT_ENGINE_ACTION_IN_WRONG_STATE =
  "PaymentEngine Received an action inside wrong state"

private const val PAYMENT_ENGINE_VAS_PAYMENT_RESPONSE =
  "PaymentEngine Received a VAS payment response"

private const val PAYMENT_ENGINE_FATAL_ERROR = "PaymentEngine Fatal Error"
private const val PAYMENT_ENGINE_NFC_TIMEOUT = "PaymentEngine NFC Timed Out"
private const val PAYMENT_ENGINE_RENDER = "PaymentEngine Render"

private const val PAYMENT_ENGINE_RETRYABLE_NETWORK_ERROR =
  "PaymentEngine Retryable Network Error"

sealed class MobilePaymentsSdkPaymentEngineLog(
  @SerializedName("payment_tracking_id") open val paymentTrackingId: String?,
  @SerializedName("event_value") val eventValue: String
) : LogEvent.Log(Team.READER_SDK) {
  /**
   * Set in the base, so no subclass can give it another value.
   */
  @SerializedName("event_name") val eventName: String = "ACTION"

  data class ErrorEvent(
    override val paymentTrackingId: String?,
    val reason: String
  ) : MobilePaymentsSdkPaymentEngineLog(paymentTrackingId, "PaymentEngine Fatal Error")

  /**
   * Has the same shape as ErrorEvent, a reason text; only the event_value differs, and it marks
   * the error as retryable.
   */
  data class RetryableNetworkErrorEvent(
    override val paymentTrackingId: String?,
    val reason: String
  ) : MobilePaymentsSdkPaymentEngineLog(paymentTrackingId, "PaymentEngine Retryable Network Error")

  data class NfcTimeoutEvent(
    override val paymentTrackingId: String?,
    val state: String
  ) : MobilePaymentsSdkPaymentEngineLog(paymentTrackingId, "PaymentEngine NFC Timed Out")

  data class PaymentEngineRenderEvent(
    override val paymentTrackingId: String?,
    val state: String
  ) : MobilePaymentsSdkPaymentEngineLog(paymentTrackingId, "PaymentEngine Render")

  /**
   * Records both the action that arrived and the state it arrived in.
   */
  data class ActionInWrongState(
    override val paymentTrackingId: String?,
    val actionName: String,
    val state: String
  ) : MobilePaymentsSdkPaymentEngineLog(
      paymentTrackingId,
      "PaymentEngine Received an action inside wrong state"
  )

  data class ChargeCardOnFileEvent(
    override val paymentTrackingId: String?,
    val cardId: String,
    val customerId: String
  ) : MobilePaymentsSdkPaymentEngineLog(paymentTrackingId, "Charge card on file")

  /**
   * Like ChargeCardOnFileEvent, but it identifies the payment source by a token instead of a card
   * id.
   */
  data class ChargeHouseAccountEvent(
    override val paymentTrackingId: String?,
    val paymentSourceToken: String,
    val customerId: String
  ) : MobilePaymentsSdkPaymentEngineLog(paymentTrackingId, "Charge house account")

  data class VasPaymentResponseEvent(
    override val paymentTrackingId: String?,
    val state: String
  ) : MobilePaymentsSdkPaymentEngineLog(
      paymentTrackingId,
      "PaymentEngine Received a VAS payment response"
  )
}

/*
 * Wraps each payment-engine event so that one value gives both log forms. toLogEvent builds the
 * metron event with the shared tracking id as its first argument. toEs1Event builds a private
 * PaymentEngineActionEvent whose name is one of the companion constants and whose other fields are
 * filled only with what the event holds. The tracking id is on the base class, not in any
 * constructor, so a caller sets it after creating an event and before converting it; an event
 * converted earlier has a null id in its metron form.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.metron.events.LogEvent
import com.squareup.metron.events.mobilepaymentssdk.MobilePaymentsSdkPaymentEngineLog
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1

/**
 * What the payment engine logs. Each event goes to Datadog as its
 * [MobilePaymentsSdkPaymentEngineLog] twin, which carries the payment tracking id, and to
 * Eventstream 1 with the same values.
 */
internal sealed class PaymentEngineLogEvent : MobilePaymentsSdkLogEventWithEs1 {

  /**
   * Declared in the sealed base and not in a constructor, so the data subclasses leave it out of
   * equals, hashCode and toString: two ErrorEvents with the same reason are equal even when their
   * tracking ids differ.
   */
  override var paymentTrackingId: String? = null

  data class ErrorEvent(val reason: String) : PaymentEngineLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkPaymentEngineLog.ErrorEvent(paymentTrackingId, reason)

    /**
     * Carries the constant for a fatal error, with only reason set; state, action_name, source_id
     * and customer_id stay null.
     */
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentEngineActionEvent(PAYMENT_ENGINE_FATAL_ERROR, reason = reason)
  }

  data class RetryableNetworkErrorEvent(val reason: String) : PaymentEngineLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkPaymentEngineLog.RetryableNetworkErrorEvent(paymentTrackingId, reason)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentEngineActionEvent(PAYMENT_ENGINE_RETRYABLE_NETWORK_ERROR, reason = reason)
  }

  data class NfcTimeoutEvent(val state: String) : PaymentEngineLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkPaymentEngineLog.NfcTimeoutEvent(paymentTrackingId, state)

    /**
     * The string goes into the state field, not into reason as it does for the two error events
     * above.
     */
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentEngineActionEvent(PAYMENT_ENGINE_NFC_TIMEOUT, state = state)
  }

  data class PaymentEngineRenderEvent(val state: String) : PaymentEngineLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkPaymentEngineLog.PaymentEngineRenderEvent(paymentTrackingId, state)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentEngineActionEvent(PAYMENT_ENGINE_RENDER, state = state)
  }

  data class ActionInWrongState(
    val actionName: String,
    val state: String
  ) : PaymentEngineLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkPaymentEngineLog.ActionInWrongState(paymentTrackingId, actionName, state)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event = PaymentEngineActionEvent(
      PAYMENT_ENGINE_ACTION_IN_WRONG_STATE, action_name = actionName, state = state
    )
  }

  data class ChargeCardOnFileEvent(
    val cardId: String,
    val customerId: String?
  ) : PaymentEngineLogEvent() {
    /**
     * A null customerId is passed through orEmpty() here, while toEs1Event below passes it on as
     * null.
     */
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkPaymentEngineLog.ChargeCardOnFileEvent(paymentTrackingId, cardId, customerId.orEmpty())

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentEngineActionEvent(CHARGE_CARD_ON_FILE, source_id = cardId, customer_id = customerId)
  }

  data class ChargeHouseAccountEvent(
    val paymentSourceToken: String,
    val customerId: String
  ) : PaymentEngineLogEvent() {
    override fun toLogEvent(): LogEvent = MobilePaymentsSdkPaymentEngineLog.ChargeHouseAccountEvent(
      paymentTrackingId, paymentSourceToken, customerId
    )

    /**
     * Here customerId is non-null, so both forms get it unchanged, unlike the card-on-file event.
     */
    override fun toEs1Event(): MobilePaymentsSdkEs1Event = PaymentEngineActionEvent(
      CHARGE_HOUSE_ACCOUNT, source_id = paymentSourceToken, customer_id = customerId
    )
  }

  data class VasPaymentResponseEvent(val state: String) : PaymentEngineLogEvent() {
    override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkPaymentEngineLog.VasPaymentResponseEvent(paymentTrackingId, state)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentEngineActionEvent(PAYMENT_ENGINE_VAS_PAYMENT_RESPONSE, state = state)
  }

  /** The Eventstream 1 form; only the values that the event has are set. */
  private data class PaymentEngineActionEvent(
    private val value: String,
    val reason: String? = null,
    val state: String? = null,
    val action_name: String? = null,
    val source_id: String? = null,
    val customer_id: String? = null
  ) : MobilePaymentsSdkEs1Event(value)

  /**
   * These are the Eventstream 1 event names, and each subclass passes exactly one of them as
   * value; for example, NfcTimeoutEvent uses PAYMENT_ENGINE_NFC_TIMEOUT. Renaming a constant
   * changes the value handed to MobilePaymentsSdkEs1Event for that event.
   */
  companion object {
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
  }
}

/*
 * Defines the payment-flow log events that the payment manager emits. Each event produces two
 * forms from one MpsdkPaymentFlow: a structured log event and an Eventstream 1 event. Each
 * subclass builds its flow once, at construction. The start event records the parameters as
 * requested, with status STARTED. Every end event goes through finishedFlow, which sets status
 * FINISHED and adds the event's own result status and error list. The Eventstream form flattens
 * the flow to the enum names of its statuses and its errors.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.metron.events.LogEvent
import com.squareup.metron.events.MpsdkPaymentFlowLog
import com.squareup.metron.events.MpsdkPaymentFlowLog.MpsdkPaymentFlow
import com.squareup.metron.events.MpsdkPaymentFlowLog.MpsdkResult
import com.squareup.metron.events.MpsdkPaymentFlowLog.PaymentFlowStatus
import com.squareup.metron.events.MpsdkPaymentFlowLog.PaymentResultStatus
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason

/**
 * The payment flow as the payment manager logs it: its start, and its end as a success, a
 * cancellation, a failure reported by the server, an error, or invalid parameters. Each event goes
 * to Datadog as an [MpsdkPaymentFlowLog] and to Eventstream 1.
 */
internal sealed class PaymentManagerLogEvent(
  private val eventValue: String
) : MobilePaymentsSdkLogEventWithEs1 {

  /**
   * Starts null, and no subclass sets it; whoever sends the event can assign it.
   */
  override var paymentTrackingId: String? = null

  /**
   * Each subclass overrides this with a property set in its own constructor. Only the two
   * conversion methods read it, never the base constructor, where the subclass field would still
   * be null.
   */
  protected abstract val flow: MpsdkPaymentFlow

  override fun toLogEvent(): LogEvent = MpsdkPaymentFlowLog(flow)

  /**
   * For a start event, result is null, so result_status is null and errors is empty. For a cancel,
   * result_status is CANCELED and errors holds the one reason string.
   */
  override fun toEs1Event(): MobilePaymentsSdkEs1Event = PaymentFlowActionEvent(
    eventValue,
    flow.status.name,
    flow.result?.status?.name,
    flow.result?.errors ?: emptyList()
  )

  class StartPaymentLogEvent(
    analytics: MobilePaymentsSdkAnalytics,
    clientTrackingId: String,
    paymentParameters: PaymentParameters,
    promptParameters: PromptParameters
  ) : PaymentManagerLogEvent(START_PAYMENT) {
    // Unlike finishedFlow, this takes the parameters as passed, with no payment to read from, and
    // sets no result.
    override val flow = MpsdkPaymentFlow(
      appContext = analytics.toAppContext(),
      parameters = paymentParameters.toMpsdkPaymentParameters(clientTrackingId),
      promptParameters = promptParameters.toMpsdkPromptParameters(),
      status = PaymentFlowStatus.STARTED
    )
  }

  class SuccessPaymentLogEvent(
    analytics: MobilePaymentsSdkAnalytics,
    payment: Payment,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean
  ) : PaymentManagerLogEvent(SUCCESS_PAYMENT) {
    /**
     * Errors stay empty, and the payment goes to both the parameter conversion and the
     * payment-details conversion.
     */
    override val flow = finishedFlow(
      analytics, payment, clientTrackingId, paymentParameters, promptParameters, processingMode,
      offlineMode, PaymentResultStatus.SUCCEEDED, emptyList()
    )
  }

  class CancelPaymentLogEvent(
    analytics: MobilePaymentsSdkAnalytics,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
    canceledReason: CanceledReason
  ) : PaymentManagerLogEvent(CANCEL_PAYMENT) {
    /**
     * Passes a null payment, so the parameters come only from clientTrackingId, processingMode and
     * paymentParameters, and the reason's log string is the only error.
     */
    override val flow = finishedFlow(
      analytics, null, clientTrackingId, paymentParameters, promptParameters, processingMode,
      offlineMode, PaymentResultStatus.CANCELED, listOf(canceledReason.toLogString())
    )
  }

  /** The server refused the payment. */
  class FailurePaymentLogEvent(
    analytics: MobilePaymentsSdkAnalytics,
    payment: Payment?,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
    reason: CanceledReason
  ) : PaymentManagerLogEvent(FAILURE_PAYMENT) {
    /**
     * Same shape as the error event below; it differs only in the result status, FAILED instead of
     * ERROR, and in the event name.
     */
    override val flow = finishedFlow(
      analytics, payment, clientTrackingId, paymentParameters, promptParameters, processingMode,
      offlineMode, PaymentResultStatus.FAILED, listOf(reason.toLogString())
    )
  }

  /** The payment ended on an error of the reader, the network or the SDK. */
  class ErrorPaymentLogEvent(
    analytics: MobilePaymentsSdkAnalytics,
    payment: Payment?,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
    reason: CanceledReason
  ) : PaymentManagerLogEvent(ERROR_PAYMENT) {
    override val flow = finishedFlow(
      analytics, payment, clientTrackingId, paymentParameters, promptParameters, processingMode,
      offlineMode, PaymentResultStatus.ERROR, listOf(reason.toLogString())
    )
  }

  /** The payment parameters were invalid. */
  class FailureParametersPaymentLogEvent(
    analytics: MobilePaymentsSdkAnalytics,
    payment: Payment?,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
    failureReason: CanceledReason.UserCanceledAfterInvalidParamsError
  ) : PaymentManagerLogEvent(FAILURE_PARAMETERS_PAYMENT) {
    /**
     * Also FAILED, like the server refusal; only the event name and the narrower reason type set
     * it apart.
     */
    override val flow = finishedFlow(
      analytics, payment, clientTrackingId, paymentParameters, promptParameters, processingMode,
      offlineMode, PaymentResultStatus.FAILED, listOf(failureReason.toLogString())
    )
  }

  /** The Eventstream 1 form: the flow's status, its result and errors. */
  private data class PaymentFlowActionEvent(
    private val value: String,
    val status: String,
    val result_status: String?,
    val errors: List<String>
  ) : MobilePaymentsSdkEs1Event(value)

  /**
   * Eventstream 1 event names, one per subclass; each reaches toEs1Event through the constructor's
   * eventValue.
   */
  companion object {
    private const val START_PAYMENT = "PaymentManager Start Payment"
    private const val SUCCESS_PAYMENT = "PaymentManager Payment Succeeded"
    private const val CANCEL_PAYMENT = "PaymentManager Payment Canceled"
    private const val FAILURE_PAYMENT = "PaymentManager Payment Failed"
    private const val ERROR_PAYMENT = "PaymentManager Payment Error"
    private const val FAILURE_PARAMETERS_PAYMENT = "PaymentManager Payment Parameters Invalid"

    /**
     * Shared by all end events. The status is always FINISHED, promptParameters becomes null when
     * absent, and the result holds the given status and errors plus the payment details for
     * offlineMode.
     */
    private fun finishedFlow(
      analytics: MobilePaymentsSdkAnalytics,
      payment: Payment?,
      clientTrackingId: String,
      paymentParameters: PaymentParameters?,
      promptParameters: PromptParameters?,
      processingMode: ProcessingMode,
      offlineMode: Boolean,
      status: PaymentResultStatus,
      errors: List<String>
    ) = MpsdkPaymentFlow(
      appContext = analytics.toAppContext(),
      parameters = payment.toMpsdkPaymentParameters(
        clientTrackingId, processingMode, paymentParameters
      ),
      promptParameters = promptParameters?.toMpsdkPromptParameters(),
      status = PaymentFlowStatus.FINISHED,
      result = MpsdkResult(
        status = status,
        errors = errors,
        payment = payment.toMpsdkPaymentDetails(offlineMode)
      )
    )
  }
}

/*
 * Runs a two-state payment flow that starts in CreatingPayment, where render runs a one-shot
 * worker that calls the payment service with the props' parameters. A successful result moves to
 * WaitingForCompletion, and a failed one is emitted as Failure output. In WaitingForCompletion,
 * render runs the poll worker built from the payment id and shows the payment link as a QR
 * display. Both renderings carry a handler that emits Canceled. No state is snapshotted, so a
 * restored workflow begins again at CreatingPayment.
 */
package com.squareup.sdk.mobilepayments.payment.engine.async

import com.squareup.protos.connect.v2.Payment
import com.squareup.qrpushpayments.qrcode.BuyerUrl
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionOutput.Canceled
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionOutput.Failure
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionOutput.Success
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionState.CreatingPayment
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionState.WaitingForCompletion
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import javax.inject.Inject

/**
 * Workflow for transactions that require the buyer to complete payment out of band, such as using a
 * payment link. It creates the payment, then starts a worker to poll for the payment's completion.
 */
class AsyncTransactionWorkflow @Inject constructor(
  private val paymentServiceClient: PaymentServiceClient,
  private val pollWorkerFactory: AsyncTransactionPollWorker.Factory,
) : StatefulWorkflow<
    AsyncTransactionWorkflow.AsyncTransactionProps,
    AsyncTransactionWorkflow.AsyncTransactionState,
    AsyncTransactionWorkflow.AsyncTransactionOutput,
    PaymentEngineRendering>() {

  data class AsyncTransactionProps(val createPaymentParameters: CreatePaymentParameters)

  sealed interface AsyncTransactionState {
    object CreatingPayment : AsyncTransactionState

    /**
     * Keeping the poll worker in state hands runningWorker the same instance on every render in
     * this state, so polling continues across re-renders instead of being rebuilt.
     */
    data class WaitingForCompletion(
      val pollWorker: AsyncTransactionPollWorker,
      val paymentPrompt: PaymentPrompt,
    ) : AsyncTransactionState {
      sealed interface PaymentPrompt {
        data class PaymentLink(val url: String) : PaymentPrompt
      }
    }
  }

  sealed interface AsyncTransactionOutput {
    data class Success(val connectPayment: Payment) : AsyncTransactionOutput
    data class Failure(val failure: CreatePaymentResult.PaymentFailure) : AsyncTransactionOutput
    object Canceled : AsyncTransactionOutput
  }

  override fun initialState(
    props: AsyncTransactionProps,
    snapshot: Snapshot?,
  ): AsyncTransactionState = CreatingPayment

  override fun snapshotState(state: AsyncTransactionState): Snapshot? = null

  override fun render(
    renderProps: AsyncTransactionProps,
    renderState: AsyncTransactionState,
    context: RenderContext,
  ): PaymentEngineRendering {
    return when (renderState) {
      CreatingPayment -> {
        // The worker is kept alive only while render keeps declaring it, so leaving
        // CreatingPayment stops it; its single emitted result drives the action below.
        context.runningWorker(
          Worker.from { paymentServiceClient.createPayment(renderProps.createPaymentParameters) }
        ) { createPaymentResult ->
          action("AsyncTransaction: handle create payment result") {
            when (createPaymentResult) {
              is CreatePaymentResult.SuccessfulPayment -> {
                // The new state makes the next render take the WaitingForCompletion branch, which
                // drops the create worker and starts polling.
                state = waitingForCompletion(createPaymentResult)
              }
              is CreatePaymentResult.PaymentFailure ->
                setOutput(Failure(createPaymentResult))
            }
          }
        }
        PaymentEngineRendering.Processing(
          reason = PaymentEngineRendering.Processing.ProcessingReason.ProcessingPayment,
          cancelHandler = context.cancelHandler()
        )
      }

      is WaitingForCompletion -> {
        // Any payment the poll worker emits ends the workflow with Success; no status check
        // happens here.
        context.runningWorker(renderState.pollWorker) { payment ->
          action("AsyncTransaction: handle completed payment result") {
            setOutput(Success(payment))
          }
        }

        when (renderState.paymentPrompt) {
          is WaitingForCompletion.PaymentPrompt.PaymentLink -> {
            // The link is wrapped as plain text for QR display, and no payment methods are listed
            // alongside it.
            PaymentEngineRendering.QrDisplay(
              buyerUrl = BuyerUrl.Text(renderState.paymentPrompt.url),
              supportedPaymentMethods = emptyList(),
              cancelHandler = context.cancelHandler()
            )
          }
        }
      }
    }
  }

  /**
   * Shared by both branches; whichever state is current, triggering it ends the workflow with
   * Canceled.
   */
  private fun RenderContext.cancelHandler() = eventHandler("Cancel AsyncTransaction") {
    setOutput(Canceled)
  }

  /**
   * Incomplete payment data throws instead of producing a Failure output. Since this runs inside
   * the create-payment action, the exception comes out of that action. For example, a payment with
   * an id but null trusted_partner_details fails with the trusted_partner_details message.
   */
  private fun waitingForCompletion(result: CreatePaymentResult.SuccessfulPayment): WaitingForCompletion {
    val paymentId = requireNotNull(result.connectPayment.id) {
      "AsyncTransaction payments require id"
    }
    // Two separate checks apply here: missing details give one message, while present details
    // lacking payment_link_details or payment_url give the payment_url message.
    val paymentPrompt = when (result.connectPayment.trusted_partner_details) {
      null -> error("AsyncTransaction payments require trusted_partner_details")
      else -> WaitingForCompletion.PaymentPrompt.PaymentLink(
        url = requireNotNull(result.connectPayment.trusted_partner_details?.payment_link_details?.payment_url) {
          "AsyncTransaction payment links require payment_link_details.payment_url"
        }
      )
    }
    return WaitingForCompletion(
      pollWorker = pollWorkerFactory.create(paymentId = paymentId),
      paymentPrompt = paymentPrompt
    )
  }
}

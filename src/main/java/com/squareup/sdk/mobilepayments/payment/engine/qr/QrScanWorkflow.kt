/*
 * Runs a push QR payment in two steps. While waiting for a scan it renders the QR code child
 * workflow and turns that child's loading, showing and error renderings into payment engine
 * renderings. When the child reports a scanned buyer, it logs a scan event and moves to
 * CreatingPayment. There a keyed worker builds parameters through the props callback, calls the
 * payment service and emits Success or PaymentFailure. Props that already carry a buyer start in
 * CreatingPayment and skip the QR step, and each cancel handler emits Canceled.
 */
package com.squareup.sdk.mobilepayments.payment.engine.qr

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.common.Money
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanOutput
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanProps
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanState
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.QrPaymentData
import com.squareup.sdk.mobilepayments.shared.toCommonMoney
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import javax.inject.Inject

/**
 * Maps the buyer to what the processing screen shows: a CashApp buyer gives its cashTag and a
 * multi-QR buyer gives its wallet.
 */
internal fun PushPaymentBuyer.toQrPaymentDetails(): PaymentEngineRendering.QrPaymentDetails {
  return when (this) {
    is PushPaymentBuyer.CashAppBuyer -> PaymentEngineRendering.QrPaymentDetails.CashApp(cashTag)
    is PushPaymentBuyer.MultiQrCodeBuyer -> PaymentEngineRendering.QrPaymentDetails.MultiQrCode(wallet)
  }
}

/**
 * Workflow for managing Push QR code payments.
 */
class QrScanWorkflow @Inject constructor(
  internal val paymentServiceClient: PaymentServiceClient,
  private val qrCodeWorkflow: QrCodeWorkflow,
  private val analytics: MobilePaymentsSdkAnalytics
) : StatefulWorkflow<QrScanWorkflow.QrScanProps, QrScanWorkflow.QrScanState, QrScanWorkflow.QrScanOutput, PaymentEngineRendering>() {
  sealed class QrScanState {
    data object WaitingForQrScan : QrScanState()
    data class CreatingPayment(val buyer: PushPaymentBuyer) : QrScanState()
  }

  data class QrScanProps(
    val amount: Money,
    val type: PushPaymentType,
    val createPaymentParameters: (qrPaymentData: QrPaymentData) -> CreatePaymentParameters,
    val buyer: PushPaymentBuyer? = null
  )

  sealed class QrScanOutput {
    data class Success(val connectPayment: Payment) : QrScanOutput()
    data class PaymentFailure(val failure: CreatePaymentResult.PaymentFailure) : QrScanOutput()
    data object Canceled : QrScanOutput()
  }

  override fun initialState(
    props: QrScanProps,
    snapshot: Snapshot?
  ): QrScanState = if (props.buyer != null) {
    QrScanState.CreatingPayment(props.buyer)
  } else {
    QrScanState.WaitingForQrScan
  }

  /**
   * No state is saved, so after a restore initialState rebuilds the state from the props alone.
   */
  override fun snapshotState(state: QrScanState) = null

  override fun render(
    renderProps: QrScanProps,
    renderState: QrScanState,
    context: RenderContext
  ): PaymentEngineRendering = when (renderState) {
    is QrScanState.WaitingForQrScan -> runQrCodeWorkflow(context, renderProps)
    is QrScanState.CreatingPayment -> processPayment(context, renderProps, renderState)
  }

  private fun runQrCodeWorkflow(
    context: RenderContext,
    renderProps: QrScanProps
  ): PaymentEngineRendering {
    // The output lambda runs when the child reports a scan, and it returns the action that moves
    // this workflow to CreatingPayment.
    val rendering = context
      .renderChild(
        qrCodeWorkflow,
        props = QrCodeWorkflow.Props(renderProps.type, renderProps.amount.toCommonMoney())
      ) { output: QrCodeWorkflow.Output ->
        with(analytics) {
          // The scan event is logged when the output arrives, before the state change applies,
          // with time_until_scan converted to milliseconds.
          logEvent(
            QrScanEvent.QrScannedEvent(
              time_until_scan = output.timeUntilScan.toMillis(),
              transaction_id = output.buyer.transactionId
            )
          )
        }

        action("QrScanWorkflow: handle QR output") {
          state = QrScanState.CreatingPayment(output.buyer)
        }
      }

    // Each rendering branch returns, and every screen it produces offers cancel, so the buyer can
    // leave at any point in the QR step.
    when (rendering) {
      QrCodeWorkflow.Rendering.Loading ->
        return PaymentEngineRendering.Processing(
          reason = PaymentEngineRendering.Processing.ProcessingReason.LoadingQrCode(renderProps.type),
          cancelHandler = context.cancelHandler()
        )
      is QrCodeWorkflow.Rendering.Showing -> {
        // Logged once while the QR code is being shown.
        context.runningSideEffect(QR_DISPLAYED_SIDE_EFFECT_KEY) {
          // The fixed side-effect key keeps the logger running once while renders stay in Showing,
          // rather than logging on every render.
          with(analytics) {
            logEvent(
              QrScanEvent.QrDisplayedEvent(
                renderProps.type.name, rendering.transactionId
              )
            )
          }
        }

        return PaymentEngineRendering.QrDisplay(
          buyerUrl = rendering.buyerUrl,
          supportedPaymentMethods = rendering.supportedPaymentMethods,
          cancelHandler = context.cancelHandler()
        )
      }
      is QrCodeWorkflow.Rendering.Error -> {
        // Retry is delegated to the child's own onRetry, so this workflow stays in
        // WaitingForQrScan while the error is shown.
        return PaymentEngineRendering.RetryableError(
          reason = RetryableErrorReason.RetryableReaderErrorReason.QrScanRetryableErrorReason(
            rendering.error
          ),
          cancelHandler = context.cancelHandler(),
          retryHandler = rendering.onRetry
        )
      }
    }
  }

  private fun processPayment(
    context: RenderContext,
    renderProps: QrScanProps,
    renderState: QrScanState.CreatingPayment
  ): PaymentEngineRendering {
    // This is called on every render in CreatingPayment, and the worker key lets one payment call
    // continue across those renders instead of a new one starting each time.
    context.createPaymentCallRequest(renderProps, renderState.buyer)

    // This rendering has no cancel handler, so once payment creation starts it can't be cancelled
    // from this screen.
    return PaymentEngineRendering.Processing(
      reason = PaymentEngineRendering.Processing.ProcessingReason.ProcessingQrCodePayment(
        qrPaymentDetails = renderState.buyer.toQrPaymentDetails()
      )
    )
  }

  private fun RenderContext.createPaymentCallRequest(
    props: QrScanProps,
    buyer: PushPaymentBuyer
  ) {
    // The props callback runs inside the worker, so parameters are built off the render pass and
    // only after a buyer is known.
    runningWorker(Worker.from {
      props.createPaymentParameters(buyer.toQrPaymentData()).let { paymentParameters ->
        paymentServiceClient.createPayment(paymentParameters)
      }
    }, key = CREATE_PAYMENT_WORKER_KEY) { result ->
      action("QrScanWorkflow: handle create payment result") {
        // Both result types become outputs, and the state stays CreatingPayment, so the parent
        // decides what happens next.
        when (result) {
          is CreatePaymentResult.PaymentFailure -> output = QrScanOutput.PaymentFailure(result)
          is CreatePaymentResult.SuccessfulPayment -> output =
            QrScanOutput.Success(result.connectPayment)
        }
      }
    }
  }

  /**
   * Every screen in this workflow shares this handler, which only emits Canceled and leaves the
   * state as it is.
   */
  private fun RenderContext.cancelHandler(): () -> Unit = eventHandler("Cancel QrScanWorkflow") {
    output = QrScanOutput.Canceled
  }

  /**
   * A CashApp buyer always gets the CashApp wallet plus its authCode, while a multi-QR buyer
   * passes its own wallet and no auth code.
   */
  private fun PushPaymentBuyer.toQrPaymentData(): QrPaymentData {
    return when (this) {
      is PushPaymentBuyer.MultiQrCodeBuyer -> QrPaymentData(
        transactionId = transactionId,
        wallet = wallet
      )
      is PushPaymentBuyer.CashAppBuyer -> QrPaymentData(
        transactionId = transactionId,
        wallet = DigitalWallet.CashApp,
        authCode = authCode
      )
    }
  }

  companion object {
    /**
     * These keys must stay stable between renders, or the side effect and the worker would
     * restart.
     */
    const val QR_DISPLAYED_SIDE_EFFECT_KEY = "qr-displayed"
    const val CREATE_PAYMENT_WORKER_KEY = "create-payment"
  }
}

package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import kotlinx.coroutines.flow.StateFlow

/** Runs the refund UI workflow and exposes its screens as a flow of renderings. */
internal interface RefundWorkflowRunner {
  /** The screen of the running refund; null when no refund runs. */
  val renderings: StateFlow<MobilePaymentsSdkScreen?>

  /**
   * Starts the refunds of [props], ending any refund still running; the outcome arrives once,
   * through [onResult].
   */
  fun startRefund(
    props: RefundEngineProperties,
    onResult: (RefundEngineOutput.Result) -> Unit
  )

  /** Whether a refund is running. */
  fun isRefundWorkflowRunning(): Boolean
}

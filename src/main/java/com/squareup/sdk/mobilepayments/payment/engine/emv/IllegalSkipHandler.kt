/*
 * Rejects a PIN skip outright while the workflow is in ECR PIN entry and, in every other state,
 * only reports the skip as arriving in the wrong state. It never sets state or output, so a skip
 * can't end ECR PIN entry.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.logging.RemoteLog
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.workflow1.WorkflowAction
import kotlin.jvm.internal.Lambda
import kotlin.reflect.full.safeCast

class IllegalSkipHandler(
  private val stringId: String,
  private val factory: EmvActionFactory
) : Lambda<Unit>(1),
  (WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    // safeCast returns null for any state other than EcrPinEntry, so only that state reaches the
    // throw.
    if (InPayment.EcrPinEntry::class.safeCast(updater.state) != null) {
      // The failure is sent to remote logging before it is thrown, so it is recorded whatever the
      // caller then does with the exception.
      RemoteLog.w(IllegalStateException("Something went wrong. PIN can not be skipped."))
      // Something is wrong, don't allow PIN to be skipped
      throw IllegalStateException("Something went wrong. PIN can not be skipped.")
    }
    // The event arrived while the workflow was in another state.
    factory.onLogUnsafeEvent(stringId, InPayment.EcrPinEntry::class, updater.state)
  }
}

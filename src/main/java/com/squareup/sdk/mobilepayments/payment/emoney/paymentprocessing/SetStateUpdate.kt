/*
 * Workflow update that replaces the whole processing state with one fixed at construction,
 * emitting no output.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.workflow1.WorkflowAction

/** Sets the state to [newState]. */
internal class SetStateUpdate(private val newState: EmoneyPaymentProcessingState) :
  (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {

  override fun invoke(action: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) {

    // Plain replacement: nothing of the previous state is kept or merged.
    action.state = newState
  }
}

/*
 * Moves an in-payment engine into EMV processing with the given input method and cancelability,
 * and emits a processing event with no extra info. It does nothing when EMV processing is already
 * under way and throws for any other in-payment state. Outside InPayment it only logs the event as
 * unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class BeginEmvProcessingAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val inputMethod: InputMethod,
  private val isCancelable: Boolean
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    WorkflowActionFactory.SafeUpdater(PaymentEngineState.InPayment::class.java, outputHandler)
      .takeIf { it.isSafe }
      ?.run {
        when (state) {
          is PaymentEngineState.InPayment.Processing.ProcessingEmv -> {
            // Do nothing if already processing EMV.
          }
          is PaymentEngineState.InPayment.WaitingForMethodSelection,
          is PaymentEngineState.InPayment.CollectingManualCardEntry -> {
            // The processing event is sent only on the transition, so a repeated begin while in
            // ProcessingEmv sends no second event.
            setOutput(
              PaymentEngineOutput.Event.Processing(
                PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo
              )
            )
            state = PaymentEngineState.InPayment.Processing.ProcessingEmv(inputMethod, isCancelable)
          }
          else -> {
            // Reaching this branch means an in-payment state other than method selection, manual
            // entry or EMV processing; the message includes that state's log string.
            throw IllegalStateException(
              "Action beginEmvProcessing triggered from unexpected state: ${state.toLogString()}"
            )
          }
        }
      }
      ?: workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}

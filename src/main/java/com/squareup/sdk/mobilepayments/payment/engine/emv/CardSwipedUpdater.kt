/*
 * Passes a successful swipe up to the parent as a CardSwiped output, together with the fallback
 * type fixed at construction, when the EMV workflow is in a state that accepts swipes.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.SwipeEvent
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.workflow1.WorkflowAction

internal class CardSwipedUpdater(
  private val swipe: SwipeEvent.SuccessfulSwipe,
  private val fallbackType: CreatePaymentParameters.FallbackType,
  private val actionFactory: EmvActionFactory,
) : (
  WorkflowAction<
    PaymentEngineProperties.CreatePaymentProperties,
    EmvWorkflowState,
    EmvWorkflowOutput,
    >.Updater,
) -> Unit {

  override fun invoke(
    updater: WorkflowAction<
      PaymentEngineProperties.CreatePaymentProperties,
      EmvWorkflowState,
      EmvWorkflowOutput,
      >.Updater,
  ) {
    val currentState = updater.state
    // Swipes are accepted while reconnecting, in swipe-only mode or in any InPayment substate. In
    // any other state the event is only logged through onLogUnsafeEvent, and no output is set.
    when (currentState) {
      is EmvWorkflowState.WaitingForReaderToReconnect,
      is EmvWorkflowState.WaitingForSwipesOnly,
      is EmvWorkflowState.InPayment,
      -> {
        updater.setOutput(EmvWorkflowOutput.Result.CardSwiped(swipe, fallbackType))
      }
      else -> actionFactory.onLogUnsafeEvent("cardSwiped", currentState)
    }
  }
}

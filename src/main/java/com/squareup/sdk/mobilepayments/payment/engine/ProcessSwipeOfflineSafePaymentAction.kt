/*
 * Turns a successful card swipe into a payload for an offline payment. The SafeUpdater guard uses
 * the broad InPayment class. When it passes, only WaitingForMethodSelection and
 * CollectingManualCardEntry change, becoming OfflinePaymentPayloadCollected, which is outside
 * InPayment. Any other InPayment state is left as it is and nothing is logged; logUnsafeEvent runs
 * only when the guard itself fails.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cdx.payment.SwipeEvent
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CollectingManualCardEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

class ProcessSwipeOfflineSafePaymentAction<PropsT>(
  private val workflowActionFactory: WorkflowActionFactory<PropsT, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val swipe: SwipeEvent.SuccessfulSwipe,
  private val fallbackType: CreatePaymentParameters.FallbackType
) : (WorkflowAction<PropsT, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<PropsT, PaymentEngineState, PaymentEngineOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(InPayment::class.java, outputHandler)
        .takeIf { it.isSafe() }
        ?.let { updater ->
          val state = updater.currentState

          // A swipe is only collected for offline use while choosing a method or entering a card manually
          if (state is WaitingForMethodSelection || state is CollectingManualCardEntry) {
            // The payload copies the swipe's card description and reader type, its card data as a
            // byte array, and the fallback type given at construction.
            val swipePayload = AuthorizingWithServerPayload.CardPayload.SwipePayload(
                cardDescription = swipe.cardDescription,
                cardBytes = swipe.cardData.toByteArray(),
                fallbackType = fallbackType,
                readerType = swipe.cardreaderType
            )
            // The new state records SWIPE as the input method and repeats the payload's card
            // description, so both come from the same swipe.
            updater.state = PaymentEngineState.OfflinePaymentPayloadCollected(
                swipePayload,
                InputMethod.SWIPE,
                swipePayload.cardDescription
            )
          }
        }
        ?: workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}

/*
 * Handles the EBT account type selection while the engine is in FetchingEbtKey. A swiped card
 * payload is rebuilt with account type EBT_FOOD, and the engine moves to AwaitingPinEntry with an
 * empty byte array. Any other payload kind is a fatal InvalidPaymentSource error. Other states are
 * only logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.SwipePayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.FetchingEbtKey
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class EbtAccountTypeSelectedSafePaymentAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val factory: PaymentEngineActionFactory
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    val updater = WorkflowActionFactory.SafeUpdater(FetchingEbtKey::class.java, outputHandler)
    if (updater.isSafe) {
      with(factory) {
        val cardPayload = updater.currentState.payload
        when (cardPayload) {
          is SwipePayload -> {
            // The rebuilt SwipePayload keeps the description, card bytes, fallback type and reader
            // type. It always sets EBT_FOOD, whatever the earlier account type was.
            // AwaitingPinEntry starts with a zero-length byte array, the card description and
            // three false flags.
            updater.state =
              PaymentEngineState.InPayment.AwaitingPinEntry(
                SwipePayload(
                  cardPayload.cardDescription,
                  cardPayload.cardBytes,
                  cardPayload.fallbackType,
                  EbtAccountType.EBT_FOOD,
                  readerType = cardPayload.readerType
                ),
                ByteArray(0),
                cardPayload.cardDescription,
                false,
                false,
                false
              )
          }
          else -> {
            // The reason carries the fixed label "EBT Card" in place of a card id.
            updater.updateStateToFatalError(
              FatalErrorReason.ClientFatalErrorReason.InvalidPaymentSource("EBT Card")
            )
          }
        }
      }
    } else {
      // Outside FetchingEbtKey the state is untouched and the event is only logged as unsafe.
      workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
    }
  }
}

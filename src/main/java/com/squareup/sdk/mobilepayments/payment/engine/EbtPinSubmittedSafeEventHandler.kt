/*
 * Handles submission of the EBT PIN while the engine is in AwaitingPinEntry. It encrypts the
 * entered PIN digits through the action factory, then wipes the plain digits. If encryption
 * returns null, the engine fails with InvalidHieroglyphKey. Otherwise it moves to
 * AuthorizingWithServer with the swipe payload updated to carry the encrypted PIN and an EBT card
 * brand. Outside AwaitingPinEntry the event is only logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardBrand
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AwaitingPinEntry
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class EbtPinSubmittedSafeEventHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val factory: PaymentEngineActionFactory
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    val updater = WorkflowActionFactory.SafeUpdater(AwaitingPinEntry::class.java, eventHandler)
    if (updater.isSafe) {
      with(factory) {
        val encryptedHieroglyphData = encryptPin(updater.currentState.pinDigits)

        // Clear the sensitive PIN bytes from memory now that we have the encrypted data.
        updater.currentState.pinDigits.zeroize()

        // The digits are wiped before this branch, so both the failure and the success path run
        // after the plain PIN buffer is cleared.
        if (encryptedHieroglyphData == null) {
          updater.updateStateToFatalError(
            FatalErrorReason.ClientFatalErrorReason.InvalidHieroglyphKey
          )
        } else {
          // The cast assumes a SwipePayload, as EbtAccountTypeSelectedSafePaymentAction sets. Only
          // the encrypted PIN data and the card brand change; all other payload fields are copied.
          updater.updateStateToAuthorizingWithServer(
            (updater.currentState.payload as CardPayload.SwipePayload).copy(
              encryptedPinData = encryptedHieroglyphData,
              cardDescription =
                (updater.currentState.payload as CardPayload.SwipePayload).cardDescription.copy(brand = CardBrand.EBT)
            )
          )
        }
      }
    } else {
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
    }
  }
}

/*
 * Turns a manual card entry made during method selection into a ManualEntryPayload holding the
 * card description and its bytes, then moves the engine to authorizing with the server. Unlike the
 * external-entry handler it has no offline branch, so processOffline is not consulted. In any
 * state other than WaitingForMethodSelection it logs via logUnsafeEvent and leaves the state
 * unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.cardreader.CardDescription
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.ManualEntryPayload
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class ManualEntryAuthorizationFlowSafeEventHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val factory: PaymentEngineActionFactory
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, Any?, Any?) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
    eventValue1: Any?,
    eventValue2: Any?
  ) {
    val maybeSafeUpdater =
      WorkflowActionFactory.SafeUpdater(
        InPayment.WaitingForMethodSelection::class.java,
        eventHandler
      ).takeIf { it.isSafe }
    with(maybeSafeUpdater ?: run {
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
      return
    }) {
      // eventValue1 must be a CardDescription and eventValue2 a ByteArray; the as casts throw for
      // anything else.
      val cardBytes = eventValue2 as ByteArray
      val card = eventValue1 as CardDescription
      factory.updateStateToAuthorizingWithServer(
        this,
        ManualEntryPayload(
          card,
          cardBytes
        )
      )
    }
  }
}

package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * Sends a [PaymentEngineOutput.Event.Processing] with the appropriate processing info
 * depending on the payload: swiped card (card description and reader type)
 * or no info for any other payload
 */
internal class SendProcessingOutputAction(
  private val receiver: WorkflowActionFactory<*, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(PaymentEngineState.InPayment.AuthorizingWithServer::class.java, updater)
      .takeIf { it.isSafe() }
      ?.run {
        // Holding the payload in a local val lets the is-check smart cast it in the SwipePayload
        // branch.
        val payload = currentState.payload
        val processingInfo = when (payload) {
          is PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.SwipePayload -> {
            // Only a swipe payload carries a card description and reader type into the Processing
            // event.
            PaymentEngineOutput.Event.Processing.ProcessingInfo.SwipedCard(
              card = payload.cardDescription,
              readerType = payload.readerType
            )
          }
          // Other payload types carry no processing info
          else -> PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo
        }
        // Only output is set here and setState is never called, so the engine stays in
        // AuthorizingWithServer.
        setOutput(PaymentEngineOutput.Event.Processing(processingInfo))
        return
      }

    receiver.logUnsafeEvent(name, updater.state)
  }
}

/*
 * Tracks whether a card left inserted after a payment has gone stale, and renders that flag as a
 * Boolean. Each render filters the reader messenger's EMV outputs down to payment-complete and
 * card-presence events. It runs them as a worker keyed "staledip", so the subscription carries
 * over between renders. Presence events update cardDipped, and payment completion derives staleDip
 * from it.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.payment.V2InPaymentState
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.filter

class StaleDipWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val initialDipState: Boolean,
  private val logger: StateLogger,
  private val paymentState: V2InPaymentState
): StatefulWorkflow<Unit, StaleDipState, Unit, Boolean>() {

  /**
   * cardDipped starts from initialDipState, so a card already inserted at start can still become
   * stale; staleDip always starts false.
   */
  override fun initialState(props: Unit, snapshot: Snapshot?): StaleDipState =
      StaleDipState(initialDipState, false)

  override fun render(
    renderProps: Unit,
    renderState: StaleDipState,
    context: RenderContext
  ): Boolean {
    logger.onRendered(renderState)
    val emvOutputs = messenger.responses
      .ofType(PaymentFeatureOutput.EmvPaymentFeatureOutput::class.java)
      .asFlow()
      .filter {
        it is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete ||
          it is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged
      }
    context.runningWorker(emvOutputs.asWorker(), "staledip") { output: PaymentFeatureOutput.EmvPaymentFeatureOutput ->
      when (output) {
        is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete -> action("StaleDipWorkflow.kt:58") {
          // A card still inserted after the payment completes is stale, unless the reader is in name-off-dip.
          state = state.copy(
            staleDip = state.cardDipped &&
              paymentState.v2InPaymentState().value != V2InPaymentState.V2PaymentState.InTransaction.NameOffDip
          )
        }
        is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged -> action("StaleDipWorkflow.kt:66") {
          // Removing the card clears staleDip as well as cardDipped. Inserting a card leaves
          // staleDip as it was.
          state =
            if (output.present) state.copy(cardDipped = true)
            else state.copy(cardDipped = false, staleDip = false)
        }
        else -> WorkflowAction.noAction()
      }
    }

    // Output is never emitted; parents read the stale flag only through this rendering.
    return renderState.staleDip
  }

  /**
   * With no snapshot, a restore restarts from the constructor's initialDipState.
   */
  override fun snapshotState(state: StaleDipState): Snapshot? = null
}

/*
 * Renders one of three screens from the props: a fatal error when no usable reader is connected,
 * an unresolved-result error with retry, or a ready-for-tap screen. On the ready-for-tap screen it
 * asks the reader to start miryo and listens to the reader's events. Each button and each
 * recognised reader message only emits an output, so the parent moves things on by changing the
 * props. The only state is a Boolean that onPropsChanged turns true, and nothing here sets it back
 * to false.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import com.squareup.cardreader.TmnMessage.TMN_MSG_CANCEL
import com.squareup.cardreader.TmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE
import com.squareup.cardreader.TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS
import com.squareup.cardreader.TmnMessage.TMN_MSG_MIRYO_RESULT_UNKNOWN
import com.squareup.cdx.payment.TmnPaymentInteractionAction.StartTmnPaymentInMiryo
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney.MiryoReadyForTap
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.NoValidReaderConnectedInMiryo
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.HasAttemptedMiryo
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.HasNotAttemptedMiryo
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.reactive.asFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Miryo (a payment whose result is unknown). Without a usable reader it can only be canceled.
 * While the result is shown as unresolved the seller can try again, which asks the reader to start
 * miryo; the state tells whether such a try was already made. Once started, the buyer retaps the
 * card and the reader's result message decides: money moved, no money moved, or start over.
 */
@ContributesBinding(LoggedInScope::class, EmoneyMiryoWorkflow::class)
class RealEmoneyMiryoWorkflow @Inject constructor() :
  EmoneyMiryoWorkflow,
  StatefulWorkflow<EmoneyMiryoProps, Boolean, EmoneyMiryoOutput, PaymentEngineRendering>() {

  /** The state is whether miryo was already started on the reader once. */
  override fun initialState(props: EmoneyMiryoProps, snapshot: Snapshot?): Boolean = false

  /**
   * Once true, the state stays true. Otherwise it turns true only when shouldShowUnresolved goes
   * from false to true. For example, old false, new true and state false gives true. Old true and
   * new true keeps false, so an unresolved screen shown from the first props does not count as an
   * attempt.
   */
  override fun onPropsChanged(
    old: EmoneyMiryoProps,
    new: EmoneyMiryoProps,
    state: Boolean
  ): Boolean = state || (!old.shouldShowUnresolved && new.shouldShowUnresolved)

  override fun render(
    renderProps: EmoneyMiryoProps,
    renderState: Boolean,
    context: RenderContext
  ): PaymentEngineRendering {
    // The reader check runs first, so a missing reader wins over shouldShowUnresolved. The early
    // return leaves the side effect and worker below undeclared, and workflow stops any that an
    // earlier render started.
    if (!renderProps.hasValidReaderConnected) {
      val reason = NoValidReaderConnectedInMiryo(renderProps.previousBalance)
      return EmoneyFatalError(
        renderProps.brandId,
        reason,
        context.eventHandler("RealEmoneyMiryoWorkflow: cancel without reader") {
          setOutput(EmoneyMiryoOutput.CancelMiryoAfterFatalError(reason))
        }
      )
    }
    if (renderProps.shouldShowUnresolved) {
      // A true state picks HasAttemptedMiryo, a false state picks HasNotAttemptedMiryo.
      val reason = if (renderState) {
        HasAttemptedMiryo(renderProps.brandId, false, renderProps.previousBalance)
      } else {
        HasNotAttemptedMiryo(renderProps.brandId, false, renderProps.previousBalance)
      }
      return EmoneyRetryableError(
        reason,
        context.eventHandler("RealEmoneyMiryoWorkflow: cancel unresolved") {
          setOutput(EmoneyMiryoOutput.CancelMiryoAfterRetryableError(reason))
        },
        context.eventHandler("RealEmoneyMiryoWorkflow: retry") {
          // Retry only reports StartMiryoOnReader; the start action below is sent only after the
          // parent clears shouldShowUnresolved.
          setOutput(EmoneyMiryoOutput.StartMiryoOnReader)
        }
      )
    }

    // Because it is keyed, the start action is sent once while consecutive renders keep reaching
    // this line. Leaving this branch cancels it, and coming back sends the start again.
    context.runningSideEffect(START_MIRYO_SIDE_EFFECT_KEY) {
      renderProps.tmnPaymentInteraction.sendAction(StartTmnPaymentInMiryo)
    }
    // Reader events go from Rx to a worker with BUFFER, so a burst of events is queued rather than
    // dropped. The key keeps one subscription across renders.
    context.runningWorker(
      renderProps.tmnPaymentInteraction.events
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
        .asWorker(),
      key = MIRYO_EVENTS_WORKER_KEY
    ) { event -> handleEvent(event) }
    return MiryoReadyForTap(renderProps.brandId)
  }

  /**
   * No snapshot is kept, so after a restore initialState starts the flag at false again.
   */
  override fun snapshotState(state: Boolean): Snapshot? = null

  private fun handleEvent(
    event: TmnPaymentInteractionEvent
  ): WorkflowAction<EmoneyMiryoProps, Boolean, EmoneyMiryoOutput> {
    // Only display requests are acted on; any other event yields no output.
    if (event !is TmnPaymentInteractionEvent.Request.DisplayRequest) return WorkflowAction.noAction()
    // Display messages outside these four are ignored as well.
    val output = when (event.displayMessage) {
      TMN_MSG_MIRYO_RESULT_SUCCESS -> EmoneyMiryoOutput.MoneyMoved(event)
      TMN_MSG_MIRYO_RESULT_FAILURE -> EmoneyMiryoOutput.NoMoneyMoved(event)
      // An unknown result asks the parent to run miryo again from the start.
      TMN_MSG_MIRYO_RESULT_UNKNOWN -> EmoneyMiryoOutput.Restart
      TMN_MSG_CANCEL -> EmoneyMiryoOutput.Cancel
      else -> return WorkflowAction.noAction()
    }
    return action("RealEmoneyMiryoWorkflow: ${event.displayMessage}") { setOutput(output) }
  }

  companion object {
    const val START_MIRYO_SIDE_EFFECT_KEY = "start-miryo"
    const val MIRYO_EVENTS_WORKER_KEY = "miryo-events"
  }
}

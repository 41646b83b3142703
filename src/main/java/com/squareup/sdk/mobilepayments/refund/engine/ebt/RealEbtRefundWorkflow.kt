/*
 * Drives one EBT refund by choosing what runs for the current state. While the key is fetched it
 * runs HieroglyphKeyWorkflow, while waiting for a swipe it runs ReadCardWorkflow, and once a card
 * is swiped it shows a PIN pad rendering. Each child output and each handler becomes an action
 * from EbtRefundActionFactory, which makes every state change; this class only maps outputs to
 * actions and states to renderings. Failure counters live in the state and are raised here before
 * the factory gets them.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.posencryption.HieroglyphKeyProperties
import com.squareup.posencryption.HieroglyphKeyResult
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyReady
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyRefreshing
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput
import com.squareup.sdk.mobilepayments.cardreader.ReadCardWorkflow
import com.squareup.sdk.mobilepayments.cardreader.toCardInfo
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionEvent.EbtRefundWorkflowRenderEvent
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.EbtRefundFatalError
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.EbtRefundWorkflowComplete
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.FetchingEbtEncryptionKey
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.WaitingForPin
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.WaitingForSwipe
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Collects an EBT refund's destination: fetches the key that encrypts the PIN, waits for the card
 * to be swiped, then takes the PIN and outputs the destination id built from both. Key fetches
 * and swipes are retried up to [EbtRefundActionFactory.ALLOWED_RETRIES] times.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, boundType = EbtRefundWorkflow::class)
internal class RealEbtRefundWorkflow @Inject constructor(
  private val hieroglyphKeyWorkflow: HieroglyphKeyWorkflow,
  private val readCardWorkflow: ReadCardWorkflow,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val actionFactory: EbtRefundActionFactory
) : StatefulWorkflow<EbtAccountType, EbtRefundWorkflowState, EbtRefundWorkflowOutput, EbtRefundWorkflowRendering>(),
  EbtRefundWorkflow {

  /**
   * Props and snapshot are both ignored, and snapshotState saves nothing, so every run begins by
   * fetching the key with zero failures.
   */
  override fun initialState(
    props: EbtAccountType,
    snapshot: Snapshot?
  ): EbtRefundWorkflowState = FetchingEbtEncryptionKey()

  /**
   * renderProps, the EBT account type, is used only by the PIN submit handler.
   */
  override fun render(
    renderProps: EbtAccountType,
    renderState: EbtRefundWorkflowState,
    context: RenderContext
  ): EbtRefundWorkflowRendering {
    // Logged once for each distinct state value.
    context.runningSideEffect(
      "$LOG_EBT_REFUND_WORKFLOW_STATE@${renderState::class.java.name}@${renderState.hashCode()}"
    ) {
      // Only the state's class name is logged, never its fields. The side-effect key uses
      // hashCode, so data-class states with equal fields share one log entry. WaitingForPin is not
      // a data class and hashes by identity, so each new instance of it logs again.
      analytics.logEvent(EbtRefundWorkflowRenderEvent(renderState::class.java.simpleName))
    }
    // Built once per render and shared by the fetching, swipe, PIN and fatal-error renderings.
    val cancelHandler = actionFactory.cancelHandler(context)
    return when (renderState) {
      is FetchingEbtEncryptionKey -> {
        // The fixed key keeps the same key-fetch child running across renders in this state, and
        // leaving the state stops it. The child's own rendering is not used.
        context.renderChild(
          hieroglyphKeyWorkflow,
          HieroglyphKeyProperties(false),
          FETCH_EBT_KEY_KEY
        ) { result: HieroglyphKeyResult ->
          when (result) {
            is HieroglyphKeyReady -> actionFactory.handleKeyFetchReady()
            is HieroglyphKeyFetchError.ServerDenied ->
              actionFactory.handleFatalError(RefundFatalErrorReason.EbtKeyFetchServerDenied)
            // Passes the failure count after this error: from attempts = 0, the first server error
            // passes 1, and the factory decides from that count whether to fetch again.
            HieroglyphKeyFetchError.ServerError ->
              actionFactory.handleKeyFetchServerError(renderState.attempts + 1)
            // A refreshing key changes nothing, so the state stays put.
            HieroglyphKeyRefreshing -> WorkflowAction.noAction()
          }
        }
        EbtRefundWorkflowRendering.FetchingEbtEncryptionKeyRendering(renderState.attempts, cancelHandler)
      }
      is WaitingForSwipe -> {
        context.renderChild(readCardWorkflow, Unit, READ_CARD_KEY) { output ->
          when (output) {
            is ReadCardOutput.CardSwiped -> actionFactory.handleSuccessfulSwipe(output)
            // A failed swipe counts toward the limit but a chip card's swipe does not: at attempts
            // = 2, a failed swipe passes 3 while a chip swipe passes 2.
            ReadCardOutput.SwipeFailed -> actionFactory.handleFailedSwipe(renderState.attempts + 1)
            // EBT cards are read by swipe only; a chip card's swipe keeps waiting for a swipe.
            ReadCardOutput.ChipCardSwiped -> actionFactory.handleNonSwipeReadCardOutput(renderState.attempts)
          }
        }
        EbtRefundWorkflowRendering.CollectingSwipeRendering(renderState.attempts, cancelHandler)
      }
      is WaitingForPin -> EbtRefundWorkflowRendering.EbtRefundPinEntryInProgress(
        renderState.cardSwiped.cardDescription.toCardInfo(),
        cancelHandler,
        actionFactory.pinClearHandler(context),
        actionFactory.pinDigitHandler(context),
        actionFactory.pinSubmittedHandler(context, renderProps),
        canSkipPinEntry = false,
        finalPinAttempt = false
      )
      // Once the workflow is complete no handler is offered, not even cancel.
      EbtRefundWorkflowComplete -> EbtRefundWorkflowRendering.EbtRefundDataCollected
      is EbtRefundFatalError ->
        EbtRefundWorkflowRendering.EbtRefundFatalErrorRendering(renderState.reason, cancelHandler)
    }
  }

  // Nothing is saved: the PIN and card data must not outlive the workflow.
  override fun snapshotState(state: EbtRefundWorkflowState): Snapshot? = null

  private companion object {
    const val FETCH_EBT_KEY_KEY = "fetch-ebt-key"
    const val READ_CARD_KEY = "read-ebt-card"
    /**
     * Prefix of the side-effect key; the state's class name and hash are appended to it.
     */
    const val LOG_EBT_REFUND_WORKFLOW_STATE = "log-ebt-refund-workflow-render-state"
  }
}

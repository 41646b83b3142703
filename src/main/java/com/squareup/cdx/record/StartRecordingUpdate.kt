/*
 * Starts a recording from WaitingToStart. It builds an analytics record of the attempt and sends
 * it to both the metrics logger and a crash breadcrumb. It then sends the reader the request that
 * the workflow builds for the current secure-storage setting, and finally moves to Started.
 * Because logging happens before sending, the attempt is recorded even if sending throws.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.analytics.SecureRecordInteractionAnalytics
import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.crash.Breadcrumb
import com.squareup.workflow1.WorkflowAction

internal class StartRecordingUpdate(
  private val workflow: RealCardreaderRecordWorkflow,
  private val reader: Cardreader.Connected.ConnectedSmart
) : (
  WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
  CardreaderRecordState.WaitingToStart
) -> Unit {

  override fun invoke(
    action: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.WaitingToStart
  ) {
    val canUseSecureStorage = currentState.canUseSecureStorage

    // Only the secret's size is logged, never its bytes; a null secret is logged as 0.
    val startingLogMessage = SecureRecordInteractionAnalytics(
      action.state.reader?.identifier.toString(),
      currentState.canUseSecureStorage,
      workflow.getMerchantIdType(workflow.request),
      workflow.getMerchantIdSecret(
        workflow.request, canUseSecureStorage
      )?.size ?: 0
    )
    workflow.analyticsLogger.logRecordMetronEvent(startingLogMessage)
    Breadcrumb.drop(startingLogMessage.toString())

    reader.sendMessage(workflow.toReaderInput(workflow.request, canUseSecureStorage))

    // The merchant secret is looked up again with the same request and flag, so Started holds the
    // secret for the mode that was sent.
    action.state = CardreaderRecordState.Started(
      reader,
      supportsImmediateCancel = currentState.supportsImmediateCancel,
      canUseSecureStorage = canUseSecureStorage,
      merchantIdSecret = workflow.getMerchantIdSecret(
        workflow.request, canUseSecureStorage
      )
    )
  }
}

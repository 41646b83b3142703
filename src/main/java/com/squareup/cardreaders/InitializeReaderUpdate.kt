/*
 * Replaces whatever state the updater holds with InitializingReader, with no check on the current
 * state's type, using the Connected status and the messenger for the new connection. It builds the
 * LCR feature workflow and the reader event workflow from factories on cardreaderWorkflow. Error
 * history, workflow key and attempt count carry over from the current state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.CardreaderConnectionStatus.Connected
import com.squareup.cardreaders.ReaderState.InitializingReader
import com.squareup.workflow1.WorkflowAction

// Transitions to InitializingReader once a reader is connected.
private class InitializeReaderUpdate(
  private val cardreaderWorkflow: CardreaderWorkflow,
  private val cardreaderConnectionId: CardreaderConnectionId,
  private val connectionState: Connected,
  private val messenger: SingleCardreaderMessenger,
) : (
  WorkflowAction<
    CardreaderInput, ReaderState, CardreaderWorkflowOutput
    >.Updater
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<
      CardreaderInput, ReaderState, CardreaderWorkflowOutput
      >.Updater
  ) {
    // One provider instance goes to both lcrFactory.create and the new state, so the feature
    // workflow and later states that copy readerTypeProvider share it.
    val readerTypeProvider = LcrReaderTypeProvider()
    // tcpBranEnabled is read from the feature flag at the moment this update runs.
    val nextState = InitializingReader(
      cardreaderConnectionId = cardreaderConnectionId,
      readerMessenger = messenger,
      readerTypeProvider = readerTypeProvider,
      lcrFeatureWorkflow = cardreaderWorkflow.lcrFactory.create(
        cardreaderConnectionId,
        cardreaderWorkflow.cardreaderInitParameters,
        connectionState.backendWorkflow,
        cardreaderWorkflow.cardreaderIdentifier,
        messenger,
        readerTypeProvider,
        tcpBranEnabled =
        cardreaderWorkflow.tcpBranFeatureFlag.shouldRunTcpBran,
      ),
      readerEventWorkflow = cardreaderWorkflow.eventWorkflowFactory.create(
        messenger,
        cardreaderWorkflow.cardreaderIdentifier,
      ),
      hardwareId = connectionState.hardwareRevisionId,
      connectionErrors = updater.state.connectionErrors,
      workflowKey = updater.state.workflowKey,
      connectionAttemptCount = updater.state.connectionAttemptCount
    )
    updater.state = nextState
  }
}

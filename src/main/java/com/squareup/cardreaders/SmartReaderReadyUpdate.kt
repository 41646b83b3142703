/*
 * Moves an InitializingReader to SmartReaderInitialized once LCR reports a smart reader. It first
 * asks the firmware update tracker to recover progress for the reader's serial number. It then
 * builds the readiness and core dump workflows from factories on cardreaderWorkflow. The
 * initializing state's messenger feeds those factories, its connection id and the messages stream.
 * The SmartReady output supplies the reader type, features, comms version, properties, status
 * workflow and the initial card presence. The connection errors are marked connected.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.LcrOutput.SmartReady
import com.squareup.cardreaders.ReaderState.InitializingReader
import com.squareup.cardreaders.ReaderState.ReaderInitialized
import com.squareup.workflow1.WorkflowAction
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

// Transitions to SmartReaderInitialized once LCR reports that a smart reader is ready.
private class SmartReaderReadyUpdate(
  private val cardreaderWorkflow: CardreaderWorkflow,
  private val lcrState: SmartReady,
) : (
  WorkflowAction<
    CardreaderInput, ReaderState, CardreaderWorkflowOutput
    >.Updater,
  InitializingReader
) -> Unit {
  /**
   * Recovery is requested before the readiness factory runs, and that factory receives the same
   * fwupProgressTracker.
   */
  override fun invoke(
    updater: WorkflowAction<
      CardreaderInput, ReaderState, CardreaderWorkflowOutput
      >.Updater,
    initializingReader: InitializingReader
  ) {
    // Recover any firmware update progress now that we know this is a smart reader.
    cardreaderWorkflow.fwupProgressTracker.recoverFirmwareUpdateProgress(
      lcrState.readerProperties.serialNumber,
      cardreaderWorkflow.cardreaderIdentifier,
    )

    // connectionAttemptCount comes from updater.state while the other carried fields come from
    // initializingReader. The outboundMessages flow replays nothing to new collectors and buffers
    // up to 64 extra events. On overflow it drops the oldest, so emitters never suspend.
    val nextState = 
        ReaderInitialized.SmartReaderInitialized(
          cardreaderConnectionId = initializingReader.cardreaderConnectionId,
          lcrFeatureWorkflow = initializingReader.lcrFeatureWorkflow,
          readerType = lcrState.readerType,
          readerMessenger = initializingReader.readerMessenger,
          readerEventWorkflow = initializingReader.readerEventWorkflow,
          readinessWorkflow =
          cardreaderWorkflow.readinessWorkflowFactory
            .create(
              initializingReader.readerMessenger,
              lcrState.features,
              lcrState.commsVersion,
              initializingReader.readerMessenger
                .connectionId(),
              cardreaderWorkflow.cardreaderIdentifier,
              lcrState
                .readerStatusWorkflow.initialStatus
                .cardPresence,
              cardreaderWorkflow.fwupProgressTracker,
              cardreaderWorkflow
                .cardreaderInitParameters
                .storeAndForwardSettingsProvider,
              cardreaderWorkflow.cardreaderInitParameters
                .outageModeMonitor
            ),
          messages = initializingReader.readerMessenger.responses,
          readerStatusWorkflow = lcrState.readerStatusWorkflow,

          readerProperties = lcrState.readerProperties,

          coreDumpWorkflow = cardreaderWorkflow.coreDumpWorkflowFactory.create(
            initializingReader.readerMessenger,
            initializingReader.readerMessenger.connectionId(),
            cardreaderWorkflow.cardreaderIdentifier
          ),

          features = lcrState.features,

          outboundMessages = MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 64,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
          ),

          connectionErrors = initializingReader.connectionErrors.connected(),
          workflowKey = initializingReader.workflowKey,
          connectionAttemptCount = updater.state.connectionAttemptCount
      )
    // Each run of this update creates a new outboundMessages flow, so nothing buffered in an
    // earlier smart reader state carries into this one.
    updater.state = nextState
  }
}

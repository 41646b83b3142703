/*
 * Decides the next step while initialization is waiting for feature flags. An instance is built
 * with the workflow and the current props, then invoked with an action's updater and the
 * WaitingForFeatureFlags state. It either finishes as Ready with a SmartReady output or moves on
 * to waiting for tamper status.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.LcrInitState.Ready
import com.squareup.cardreaders.LcrInitState.WaitingForFeatureFlags
import com.squareup.cardreaders.LcrInitState.WaitingForTamperStatus
import com.squareup.cardreaders.TamperState.NotTampered
import com.squareup.workflow1.WorkflowAction

private class FeatureFlagsStateUpdate(
  private val initializationWorkflow: LcrInitializationWorkflow,
  private val renderProps: LcrFeatureProps
) : (
  WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput>.Updater,
  WaitingForFeatureFlags
) -> Unit {
  override fun invoke(
    postAction: WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput>.Updater,
    renderState: WaitingForFeatureFlags
  ) {
    // The skip decision combines the reader type from the wait state with the identifier from the
    // props captured at construction.
    val skipTamper = initializationWorkflow.shouldSkipTamperCheck(
        renderState.readerType,
        renderProps.identifier
      )

    when {
      skipTamper -> {
        // The skipped check is reported as NotTampered, and the firmware version and serial number
        // are copied from the wait state.
        postAction.state = Ready
        postAction.setOutput(LcrInitOutput.SmartReady(renderState.readerType,
          renderState.commsVersion, ReaderProperties(
            NotTampered, renderState.firmwareVersion, renderState.serialNumber)
              ))
      }
      // This constructor takes its fields in the order commsVersion, readerType, serialNumber,
      // firmwareVersion, which differs from the order SmartReady uses, so check the argument order
      // when editing.
      !skipTamper -> postAction.state = WaitingForTamperStatus(renderState.commsVersion,
          renderState.readerType, renderState.serialNumber,
          renderState.firmwareVersion
        )
    }
  }
}

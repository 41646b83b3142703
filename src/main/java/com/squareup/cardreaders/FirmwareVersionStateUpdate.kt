/*
 * Handles the reply carrying the firmware version while initialization waits for it, reading the
 * version from the reader message captured at construction. When both feature flag lists are
 * empty, it makes the same tamper-skip choice as the feature-flags step: it either finishes as
 * Ready with a SmartReady output or waits for tamper status. Otherwise it waits for feature flags,
 * carrying the comms version, reader type, serial number and firmware version forward.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreaders.LcrInitState.Ready
import com.squareup.cardreaders.LcrInitState.WaitingForFeatureFlags
import com.squareup.cardreaders.LcrInitState.WaitingForFirmwareVersion
import com.squareup.cardreaders.LcrInitState.WaitingForTamperStatus
import com.squareup.cardreaders.TamperState.NotTampered
import com.squareup.workflow1.WorkflowAction

private class FirmwareVersionStateUpdate(
  private val initializationWorkflow: LcrInitializationWorkflow,
  private val renderProps: LcrFeatureProps,
  private val lcrMessage: ReaderMessage.ReaderOutput
) : (
  WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput>.Updater,
  WaitingForFirmwareVersion
) -> Unit {
  override fun invoke(
    postAction: WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput>.Updater,
    renderState: WaitingForFirmwareVersion
  ) {
    // Both flag lists are read from the workflow's initParameters again on each invocation.
    val featureFlags = initializationWorkflow.initParameters.featureFlags()
    val lcrFeatureFlags = initializationWorkflow.initParameters.lcrFeatureFlags()
    // The feature-flag step is skipped only when neither list has entries, so a single entry in
    // either list routes to WaitingForFeatureFlags.
    if (featureFlags.isEmpty() && lcrFeatureFlags.isEmpty()) {
      val skipTamper = initializationWorkflow.shouldSkipTamperCheck(
          renderState.readerType,
          renderProps.identifier
        )
      when {
        skipTamper -> {
          postAction.state = Ready
          postAction.setOutput(LcrInitOutput.SmartReady(renderState.readerType,
            renderState.commsVersion,
            ReaderProperties(
              NotTampered,
                (lcrMessage as SystemFeatureOutput.FirmwareVersionReceived).fwVersion,
                renderState.serialNumber
            )
          ))
        }
        !skipTamper -> postAction.state = WaitingForTamperStatus(
            renderState.commsVersion,
            renderState.readerType, renderState.serialNumber,
            (lcrMessage as SystemFeatureOutput.FirmwareVersionReceived).fwVersion
          )
      }
    } else postAction.state = WaitingForFeatureFlags(renderState.commsVersion,
        renderState.readerType, renderState.serialNumber,
        (lcrMessage as SystemFeatureOutput.FirmwareVersionReceived).fwVersion
      )
  }
}

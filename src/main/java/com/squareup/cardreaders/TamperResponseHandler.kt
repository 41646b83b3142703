/*
 * Maps the server's reply to a damaged reader report, together with the tamper status the reader
 * reported, into a final TamperState. It then builds a workflow action that moves from
 * WaitingForTamperServer to Ready and emits SmartReady. The tamper state is computed once, when
 * the handler is invoked, from the render state captured at construction. The returned action
 * checks the live state again when it runs. A successful reply for a reader that is not treated as
 * tampered also sends ClearFlaggedStatus to the reader.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.TamperFeatureMessage
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusFlagged
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusNormal
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusTampered
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusUnknown
import com.squareup.cardreaders.LcrInitState.Ready
import com.squareup.cardreaders.LcrInitState.WaitingForTamperServer
import com.squareup.cardreaders.TamperState.NotTampered
import com.squareup.cardreaders.TamperState.Tampered.TamperedUseDefaultStrings
import com.squareup.cardreaders.TamperState.Tampered.TamperedWithServerStrings
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import logcat.LogPriority
import logcat.LogcatLogger

/**
 * Turns the server's response to a damaged reader report into a tamper state and an action.
 */
private class TamperResponseHandler(
  private val renderState: LcrInitState,
  private val initializationWorkflow: LcrInitializationWorkflow
) : (SuccessOrFailure<ReportDamagedReaderResponse>) -> WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput> {
  override fun invoke(
    serverResponse: SuccessOrFailure<ReportDamagedReaderResponse>
  ): WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput> {
    // The captured render state must be WaitingForTamperServer or this cast throws. Unknown and
    // Tampered count as tampered, while Normal and Flagged do not.
    val tamperStatus = when ((renderState as WaitingForTamperServer).tamperStatus) {
      TamperStatusUnknown, TamperStatusTampered -> true
      TamperStatusNormal, TamperStatusFlagged -> false
    }
    // The outcomes work out as follows: success with a tampered status gives
    // TamperedWithServerStrings; success with a non-tampered status gives NotTampered; failure
    // gives TamperedUseDefaultStrings or NotTampered according to the reader's status alone.
    val tamperState = when (serverResponse) {
      is HandleSuccess -> {
        if (tamperStatus) {
          with(serverResponse.response) {
            // The title and description come from the response's status, and the link comes from
            // its warranty_url field.
            TamperedWithServerStrings(status.localized_title, status.localized_description, warranty_url)
          }
        } else {
          // Clearing the flag is a side effect of invoke itself, so it happens before the returned
          // action is applied, and it happens for Normal as well as Flagged readers.
          initializationWorkflow.readerMessenger.send(TamperFeatureMessage.ClearFlaggedStatus)
          NotTampered
        }
      }
      is ShowFailure -> {
        // Without a server response, fall back to the status the reader reported.
        val logger = LogcatLogger.logger
        // The warning is written only when the logcat logger accepts WARN priority.
        if (logger.isLoggable(LogPriority.WARN)) {
          logger.log(LogPriority.WARN, "LcrInitializationWorkflow", "Tamper data failed to send")
        }
        if (tamperStatus) {
          TamperedUseDefaultStrings
        } else {
          NotTampered
        }
      }
    }
    // One name serves both as the action's name and as the label passed to defaultOnFailedCast, so
    // the two always match.
    val name = "LcrInitializationWorkflow.kt:603"
    return initializationWorkflow.action({ name }) {
      // The state is checked again when the action is applied, because it need not be the render
      // state used above. Any other state goes to defaultOnFailedCast, and no output is set.
      val currentState = state as? WaitingForTamperServer
      if (currentState != null) {
        state = Ready
        // The reader type, comms version, firmware version and serial number come from the current
        // state rather than the captured render state; only the tamper state comes from invoke.
        setOutput(
          LcrInitOutput.SmartReady(
            currentState.readerType,
            currentState.commsVersion,
            ReaderProperties(
              tamperState,
              currentState.firmwareVersion,
              currentState.serialNumber
            )
          )
        )
      } else initializationWorkflow.defaultOnFailedCast(
        name, WaitingForTamperServer::class,
        state
      )
    }
  }
}

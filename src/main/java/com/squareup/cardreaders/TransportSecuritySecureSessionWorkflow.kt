/*
 * Drives the reader's transport security feature through initialization and then session
 * validation, and reports the matching readiness. In the first state it sends the initialize
 * message and watches the reader's transport security outputs for a successful initialize result.
 * In the second state it waits for a session-valid or session-invalid output. A valid session maps
 * to Online and an invalid one maps to FatalError. Neither of those final states runs a worker or
 * side effect, so once reached, the readiness no longer changes.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.StsFeatureResult
import com.squareup.cardreader.TransportSecurityFeatureMessage
import com.squareup.cardreader.TransportSecurityFeatureMessage.InitializeTransportSecurityFeature
import com.squareup.cardreader.TransportSecurityFeatureOutput
import com.squareup.cardreader.TransportSecurityFeatureOutput.OnSessionInvalid
import com.squareup.cardreader.TransportSecurityFeatureOutput.OnSessionValid
import com.squareup.cardreader.TransportSecurityFeatureOutput.TransportSecurityResult
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.Failed.FatalError
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.WaitingForSecureSession
import com.squareup.cardreaders.SecureSessionReadiness.Ready.Online
import com.squareup.cardreaders.TransportSecuritySessionState.FeatureInitialized
import com.squareup.cardreaders.TransportSecuritySessionState.WaitingForFeatureInit
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

class TransportSecuritySecureSessionWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val logger: StateLogger
) : StatefulWorkflow<Unit, TransportSecuritySessionState, Unit, SecureSessionReadiness>(), SecureSessionWorkflow {
  /**
   * Built once and shared by both waiting states, which run it under the same empty key. It sees
   * only responses of the transport security output type.
   */
  private val readerMessageOutputWorker =
    messenger.responses.ofType(TransportSecurityFeatureOutput::class.java).asFlow().asWorker()

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): TransportSecuritySessionState {
    return WaitingForFeatureInit
  }

  override fun render(
    renderProps: Unit,
    renderState: TransportSecuritySessionState,
    context: RenderContext
  ): SecureSessionReadiness {
    logger.onRendered(renderState)
    return when (renderState) {
      WaitingForFeatureInit -> {
        // Keyed by name, so the initialize message is sent once while this state lasts, not on
        // every render.
        context.runningSideEffect("initialize_feature") {
          messenger.send(InitializeTransportSecurityFeature)
        }

        // Only a SUCCESS result whose message is the initialize request moves the state forward.
        // Failed results and any other outputs are ignored, so the workflow keeps waiting here.
        context.runningWorker(readerMessageOutputWorker, "") { lcrMessage ->
          if (isSuccessfulResultOf<InitializeTransportSecurityFeature>(lcrMessage)) {
            action("TransportSecuritySecureSessionWorkflow.kt:74") {
              state = FeatureInitialized.WaitingForSession
            }
          } else {
            WorkflowAction.noAction()
          }
        }

        // Differs from the later waiting readiness only in this explicit false argument.
        WaitingForSecureSession(false)
      }

      FeatureInitialized.WaitingForSession -> {
        // Session-valid or session-invalid outputs that arrive before initialization succeeds were
        // dropped by the earlier handler, so only ones received in this state count.
        context.runningWorker(readerMessageOutputWorker, "") { output ->
          when (output) {
            is OnSessionValid -> action("TransportSecuritySecureSessionWorkflow.kt:85") {
              state = FeatureInitialized.ValidSession
            }
            is OnSessionInvalid -> action("TransportSecuritySecureSessionWorkflow.kt:86") {
              state = FeatureInitialized.InvalidSession
            }
            else -> WorkflowAction.noAction()
          }
        }

        WaitingForSecureSession()
      }

      // No worker or side effect is rendered here, so readiness stays fixed and any earlier side
      // effect is no longer run.
      FeatureInitialized.InvalidSession -> FatalError
      FeatureInitialized.ValidSession -> Online()
    }
  }

  /**
   * With no snapshot, a restored workflow starts again at WaitingForFeatureInit and re-sends the
   * initialize message.
   */
  override fun snapshotState(state: TransportSecuritySessionState): Snapshot? {
    return null
  }

  /**
   * True when [output] is a successful result for a message of type [T].
   */
  private inline fun <reified T : TransportSecurityFeatureMessage> isSuccessfulResultOf(output: TransportSecurityFeatureOutput): Boolean {
    // For example, a FAILURE result for the initialize message gives false. A SUCCESS result for
    // another message type also gives false, and so does any non-result output such as
    // OnSessionValid.
    return if (output is TransportSecurityResult) {
      output.result == StsFeatureResult.SUCCESS && output.message is T
    } else {
      false
    }
  }
}

/*
 * Turns NFC state and a preference flag into a reader connection status for the workflow runtime.
 * It starts in WaitingForConnection, emits Connected with the backend factory once NFC is On and
 * the flag is true, and returns to waiting with Disconnected.Idle when either condition lapses or
 * disconnect() is called. The state decides which workers each render runs.
 */
package com.squareup.cardreaders

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.coroutines.util.asFlow
import com.squareup.nfcutils.NfcState
import com.squareup.nfcutils.NfcStateStream
import com.squareup.settings.asStateFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import shadow.com.f2prateek.rx.preferences2.Preference

class EcrConnector(
  private val ecrBackendWorkflowFactory: EcrBackendWorkflowFactory,
  private val stateLogger: StateLogger,
  nfcStateStream: NfcStateStream,
  @EcrEnabled ecrEnabled: Preference<Boolean>
) : StatefulWorkflow<CardreaderConnectorProps, EcrConnector.EcrConnectorState, CardreaderConnectionStatus, Unit>(),
  CardreaderConnector {
  /**
   * Carries disconnect() calls into render; a PublishRelay keeps no events, so a call made while
   * no worker subscribes is lost.
   */
  private val disconnectionRequests = PublishRelay.create<Unit>()

  sealed class EcrConnectorState : DebugMessage {
    data object WaitingForConnection : EcrConnectorState()
    data object Connected : EcrConnectorState()
  }

  private data class NfcStateAndEcrFlag(val nfcState: NfcState, val isEcrEnabled: Boolean)

  /**
   * Emits once both sources have produced a value, then again on each change of either.
   */
  private val nfcStreamAndEcrFlagFlow = combine(
    nfcStateStream.nfcState(), ecrEnabled.asStateFlow()
  ) { nfcState, isEcrEnabled ->
    NfcStateAndEcrFlag(nfcState, isEcrEnabled)
  }

  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: Snapshot?
  ): EcrConnectorState = EcrConnectorState.WaitingForConnection

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: EcrConnectorState,
    context: RenderContext
  ) {
    stateLogger.onRendered(renderState)

    if (renderState == EcrConnectorState.WaitingForConnection) {
      // Connecting needs exactly NfcState.On, while staying connected only needs the value not to
      // be Off or TurningOff, so any other NfcState keeps an existing connection.
      context.runningWorker(nfcStreamAndEcrFlagFlow.filter { (nfcState, isEcrEnabled) ->
        isEcrEnabled && nfcState == NfcState.On
      }.asWorker(), "waitingforconnection") {
        action {
          setOutput(
            CardreaderConnectionStatus.Connected(
              CardreaderConnectionStatus.EMPTY_COMMS_VERSION,
              ecrBackendWorkflowFactory
            )
          )
          state = EcrConnectorState.Connected
        }
      }
    } else if (renderState == EcrConnectorState.Connected) {
      // Example: flag true with TurningOff makes the inner test false, so the filter passes and
      // the reader disconnects.
      context.runningWorker(nfcStreamAndEcrFlagFlow.filter { (nfcState, isEcrEnabled) ->
        !(isEcrEnabled && nfcState != NfcState.Off && nfcState != NfcState.TurningOff)
      }.asWorker(), "waitingfordisconnect") {
        action {
          setOutput(CardreaderConnectionStatus.Disconnected.Idle())
          state = EcrConnectorState.WaitingForConnection
        }
      }

      // Handle disconnect requests.
      context.runningWorker(disconnectionRequests.asFlow().asWorker(), "disconnectionrequest") {
        action {
          setOutput(CardreaderConnectionStatus.Disconnected.Idle())
          state = EcrConnectorState.WaitingForConnection
        }
      }
    }
  }


  /**
   * Nothing is saved, so a restored workflow starts waiting again through initialState.
   */
  override fun snapshotState(state: EcrConnectorState): Snapshot? = null

  // CardreaderConnector
  override fun disconnect() {
    disconnectionRequests.accept(Unit)
  }
}

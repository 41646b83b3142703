/*
 * Tracks one USB card reader through a loop of three states: opening the device, connected, and
 * disconnected. Opening asks the USB listener for the reader's state machine. On success it
 * outputs a Connected status built by the backend factory and then waits for the reader to be
 * unplugged. On failure or unplug it waits for the same reader name to be attached again, then
 * retries the open. No state is saved in snapshots.
 */
package com.squareup.cardreaders

import androidx.annotation.VisibleForTesting
import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@VisibleForTesting
class UsbConnector(
  private val backendFactory: UsbBackendWorkflowFactoryFactory,
  private val stateLogger: StateLogger,
  private val usbListener: UsbCardreaderConnectionListener,
  private val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger
) : StatefulWorkflow<CardreaderConnectorProps, UsbConnector.UsbConnectorState, CardreaderConnectionStatus, Unit>(), CardreaderConnector {

  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: Snapshot?
  ): UsbConnectorState = UsbConnectorState.EstablishingConnection

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: UsbConnectorState,
    context: RenderContext
  ) {
    // Records every render's state, so each transition is logged.
    stateLogger.onRendered(renderState)
    // The props must carry a USB identifier; any other kind makes this cast throw.
    val cardreaderIdentifier =
      renderProps.cardreaderConnectionId.cardreaderIdentifier as CardreaderIdentifier.UsbCardreaderIdentifier

    when (renderState) {
      UsbConnectorState.EstablishingConnection -> {
        // The fixed key keeps this running once per stay in this state, so the discovery event is
        // logged again on every retry after a replug.
        context.runningSideEffect(LOG_USB_CARDREADER_DISCOVERED) {
          cardreaderAnalyticsLogger.logUsbCardreaderDiscovered(
            CardreaderAnalytics.UsbCardreaderConnectionAnalytics(
              "",
              "",
              "",
              cardreaderIdentifier.analyticsName(),
              cardreaderIdentifier.name
            )
          )
        }

        // This worker emits a single value, so each stay in this state makes one open attempt.
        context.runningWorker(
          OpenDeviceWorker(cardreaderIdentifier)
        ) { stateMachine ->
          action("UsbConnector.kt:66") {
            // Only a found state machine produces output; a null result changes state without
            // emitting anything to the parent.
            if (stateMachine != null) {
              setOutput(
                CardreaderConnectionStatus.Connected(
                  ByteArray(0),
                  backendFactory.create(stateMachine)
                )
              )
              state = UsbConnectorState.UsbConnected
            } else {
              state = UsbConnectorState.UsbDisconnected
            }
          }
        }
      }
      UsbConnectorState.UsbConnected -> {
        // Wait for this card reader to be detached.
        context.runningWorker(
          WaitForUnplugWorker(cardreaderIdentifier.name)
        ) {
          // Only this reader's detach event reaches here, and it is reported to the parent as an
          // idle disconnect.
          action("UsbConnector.kt:79") {
            state = UsbConnectorState.UsbDisconnected
            setOutput(CardreaderConnectionStatus.Disconnected.Idle())
          }
        }
      }
      UsbConnectorState.UsbDisconnected -> {
        context.runningWorker(
          WaitForPlugWorker(cardreaderIdentifier.name)
        ) {
          // Moving back to EstablishingConnection starts a fresh open attempt and a fresh
          // discovery log.
          action("UsbConnector.kt:89") {
            state = UsbConnectorState.EstablishingConnection
          }
        }
      }
    }
  }

  /**
   * With no snapshot, a restored workflow always starts again from EstablishingConnection.
   */
  override fun snapshotState(state: UsbConnectorState): Snapshot? = null

  sealed class UsbConnectorState {

    data object EstablishingConnection : UsbConnectorState()

    data object UsbConnected : UsbConnectorState()

    data object UsbDisconnected : UsbConnectorState()
  }

  private inner class WaitForPlugWorker(val cardreaderName: String) : Worker<Unit> {

    override fun run(): Flow<Unit> {
      // Attach events for other reader names are dropped, and each matching event becomes a Unit
      // that fires the action.
      return usbListener.onCardreaderAttached()
        .filter { it == cardreaderName }
        .map {}
        .asFlow()
    }
  }

  private inner class WaitForUnplugWorker(val cardreaderName: String) : Worker<Unit> {

    override fun run(): Flow<Unit> {
      return usbListener.onCardreaderDetached()
        .filter { it == cardreaderName }
        .map {}
        .asFlow()
    }
  }

  private inner class OpenDeviceWorker(
    val cardreaderIdentifier: CardreaderIdentifier.UsbCardreaderIdentifier
  ) : Worker<UsbHidStateMachine?> {
    /**
     * Emits exactly one value and then completes.
     */
    override fun run(): Flow<UsbHidStateMachine?> = flow {
      // If no state machine is found, null is emitted, so the action moves the state to
      // UsbDisconnected.
      emit(usbListener.findReaderStateMachine(cardreaderIdentifier))
    }
  }

  companion object {
    private const val LOG_USB_CARDREADER_DISCOVERED = "log-usb-cardreader-discovered"
  }
}

/*
 * Drives one BLE cardreader connection as a workflow: it waits until Bluetooth is both enabled and
 * permitted, creates a state machine through the factory, asks it to connect when the props allow,
 * and then follows its connection events. The state moves from CheckingBluetoothState to
 * HasConnection.WaitingForConnection and on to HasConnection.Connected, with transitions built by
 * update objects such as WaitForConnectionUpdate and DisconnectedUpdate. Every HasConnection state
 * shares the same teardown: leaving that state, Bluetooth turning off, or a call to disconnect()
 * all lead to stateMachine.disconnect(). No snapshot is kept, so a restored workflow starts again
 * from the Bluetooth check.
 */
package com.squareup.cardreaders

import androidx.annotation.VisibleForTesting
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.btscan.BluetoothStatusStream
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.ble.ConnectionEvents
import com.squareup.cardreader.ble.ConnectionState
import com.squareup.cardreader.ble.DeviceInfo
import com.squareup.cardreader.ble.R12State
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.thread.Main
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.action
import com.squareup.workflow1.safeAction
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.logcat
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Connects to a BLE cardreader once Bluetooth is ready, and follows the connection state of the
 * reader's state machine until it disconnects.
 */
@VisibleForTesting
internal class BleConnector(
  /** The reader to connect to. */
  val cardreaderIdentifier: CardreaderIdentifier.BleCardreaderIdentifier,
  private val stateMachineFactory: StateMachineFactory,
  private val bluetoothStatusStream: BluetoothStatusStream,
  val bleBackendWorkflowFactoryFactory: BleBackendWorkflowFactoryFactory,
  private val logger: StateLogger,
  private val bleStateLogger: StateLogger,
  val cardreadersEventLogger: CardreadersEventLogger,
  private val bluetoothUtils: BluetoothUtils,
  private val bleSideChannelScanner: BleSideChannelScanner,
  val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
  @Main val mainContext: CoroutineContext
) : StatefulWorkflow<CardreaderConnectorProps, State, CardreaderConnectionStatus, Unit>(),
    CardreaderConnector {
  /**
   * Shared across renders: disconnect() pushes into it, and the "disconnect-on-request" side
   * effect forwards each push to the state machine. That side effect runs only while a
   * HasConnection state is rendered, so a request made while checking Bluetooth has no subscriber
   * and is dropped.
   */
  private val disconnectionRequests = PublishRelay.create<Unit>()

  public override fun disconnect() {
    disconnectionRequests.accept(Unit)
  }

  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: Snapshot?
  ): State {
    logcat { "initialState" }
    // firstTime starts true; it decides preemptiveConnect and whether a not-ready Bluetooth
    // reading triggers CheckBluetoothUpdate.
    return State.CheckingBluetoothState(true)
  }

  /**
   * Each side effect has a fixed key, so repeated renders keep one running instance instead of
   * restarting it. The three event-logger effects switch to mainContext first, while the analytics
   * one runs in the workflow's own context.
   */
  private fun renderStateMachineLoggingEffects(
    context: RenderContext,
    events: ConnectionEvents,
    cardreaderConnectionId: CardreaderConnectionId
  ) {
    context.runningSideEffect("logging-ble-state-changed-effect") {
      events.logBleStateChanged(cardreaderAnalyticsLogger, cardreaderConnectionId)
    }
    context.runningSideEffect("logging-rssi-side-effect") {
      withContext(mainContext) {
        events.logRssi(cardreadersEventLogger)
      }
    }
    context.runningSideEffect("logging-serial-number-effect") {
      withContext(mainContext) {
        events.logSerialNumber(cardreadersEventLogger)
      }
    }
    context.runningSideEffect("logging-connection-interval-effect") {
      withContext(mainContext) {
        events.logConnectionInterval(cardreadersEventLogger)
      }
    }
  }

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: State,
    context: RenderContext
  ) {
    logger.onRendered(renderState)

    // This first pass sets up what every HasConnection subtype needs. Because it is rendered the
    // same way for both subtypes, these workers keep running across the WaitingForConnection to
    // Connected transition. The second pass below handles the per-subtype transitions.
    when (renderState) {
      is State.HasConnection -> {
        val stateMachine = renderState.stateMachine

        renderStateMachineLoggingEffects(
            context, stateMachine.events, renderProps.cardreaderConnectionId
        )

        // onStopped fires once this worker is no longer rendered, that is when the state leaves
        // HasConnection or the workflow is torn down, so the reader is disconnected on every exit.
        context.runningWorker(object : LifecycleWorker() {
          override fun onStopped() {
            stateMachine.disconnect()
          }
        })

        // Only false readings pass the filter, so the action fires when Bluetooth is switched off
        // and hands the current state machine to DisableBluetoothUpdate.
        context.runningWorker(
            worker = bluetoothStatusStream.latest()
                .filter { enabled -> !enabled }
                .asWorker()
        ) {
          safeAction("BleConnector.kt:181", update = DisableBluetoothUpdate(stateMachine))
        }

        // Disconnect when requested through disconnect().
        context.runningSideEffect("disconnect-on-request") {
          // Each emission calls disconnect() again, so repeated requests reach the state machine
          // repeatedly.
          disconnectionRequests.asFlow()
              .collect { stateMachine.disconnect() }
        }
      }
      is State.CheckingBluetoothState -> {
        // Nothing to run before a connection exists; Bluetooth is checked below.
      }
    }

    when (renderState) {
      is State.CheckingBluetoothState -> {
        // Ready only when Bluetooth is on and permission is granted. distinctUntilChanged drops
        // repeats, so readings true, true, false emit only true then false.
        val worker = combine(
            bluetoothStatusStream.latest(),
            bluetoothUtils.permissionState.asFlow()
        ) { bluetoothEnabled, hasPermission -> bluetoothEnabled && hasPermission }
            .distinctUntilChanged()
            .asWorker()

        // Emits whether Bluetooth is usable for connecting.
        context.runningWorker(
            worker = worker,
            key = renderState.workerKey,
            handler = { bluetoothReady ->
              return@runningWorker if (bluetoothReady) {
                // Bluetooth is enabled.
                val stateMachine = stateMachineFactory.create(
                    cardreaderIdentifier,
                    // Connect preemptively unless this is the first attempt for a reader that
                    // was just discovered.
                    preemptiveConnect = !renderState.firstTime || !cardreaderIdentifier.isDiscovered
                )

                return@runningWorker if (renderProps.shouldConnect) {
                  // connect() runs right after creation. preemptiveConnect is false only when
                  // firstTime is true and the reader is discovered; with firstTime false it is
                  // true whatever isDiscovered is.
                  stateMachine.connect()

                  val wasDisconnected = renderState.wasDisconnected
                  // WaitForConnectionUpdate receives the machine that was already told to connect,
                  // along with wasDisconnected carried over from the check state.
                  action("BleConnector.kt:226", WaitForConnectionUpdate(stateMachine, this@BleConnector, wasDisconnected))
                } else {
                  action("BleConnector.kt:242") {
                    // With firstTime false, a later ready reading creates a machine with
                    // preemptiveConnect true, and a not-ready reading yields noAction.
                    state = State.CheckingBluetoothState(firstTime = false)
                  }
                }
              } else if (renderState.firstTime) {
                val wasDisconnected = renderState.wasDisconnected
                // Only the first not-ready reading is reported; later ones fall through to
                // noAction.
                action("BleConnector.kt:253", CheckBluetoothUpdate(wasDisconnected))
              } else {
                noAction()
              }
            }
        )
      }
      is State.HasConnection.WaitingForConnection -> {
        // CREATED or WAITING_FOR_CONNECTION_TO_READER turns side-channel scanning on. MTU request
        // or bond-status states turn it off, and the bond-status state also sets waitingForBond.
        // Each cast assumes the state is still WaitingForConnection when the action applies.
        context.runningWorker(renderState.loggingStateWorker) { loggingState ->
          bleStateLogger.onRendered(loggingState)

          when (loggingState) {
            R12State.CREATED,
            R12State.WAITING_FOR_CONNECTION_TO_READER -> action("BleConnector.kt:272") {
              state = (state as State.HasConnection.WaitingForConnection)
                  .copy(scanForSideChannelData = true)
            }
            R12State.WAITING_FOR_MTU_REQUEST -> action("BleConnector.kt:278") {
              state = (state as State.HasConnection.WaitingForConnection)
                  .copy(scanForSideChannelData = false)
            }
            R12State.WAITING_FOR_BOND_STATUS_FROM_READER -> action("BleConnector.kt:286") {
              state = (state as State.HasConnection.WaitingForConnection)
                  .copy(scanForSideChannelData = false, waitingForBond = true)
            }
            else -> noAction()
          }
        }

        // While waitingForBond is set, only the first HardwareRevisionId from deviceInfo is taken.
        if (renderState.waitingForBond) {
          context.runningWorker(renderState.stateMachine.events.deviceInfo
              .ofType(DeviceInfo.HardwareRevisionId::class.java)
              .take(1)
              .asFlow()
              .asWorker()
          ) { event ->
            action("BleConnector.kt:302") {
              // The update is applied first; the flag is cleared afterwards, so this worker is no
              // longer rendered.
              HardwareRevisionDisconnectUpdate(event).invoke(this)
              state = (state as State.HasConnection.WaitingForConnection)
                  .copy(waitingForBond = false)
            }
          }
        }

        // Connecting is ignored. The Connected safeAction is typed to WaitingForConnection, so it
        // applies only if the state is still that subtype when processed. Disconnected goes
        // through DisconnectedUpdate.
        context.runningWorker(renderState.stateWorker) { connectionState ->
          logcat(LogPriority.INFO) {
            // Locale.US keeps the log text independent of the device locale.
            String.format(Locale.US, "connectionState: %s", connectionState)
          }

          when (connectionState) {
            is ConnectionState.Connecting -> noAction()

            is ConnectionState.Connected -> safeAction("BleConnector.kt:317") {
                currentState: State.HasConnection.WaitingForConnection ->
              WaitingForConnectionConnectedUpdate(connectionState, this@BleConnector)(this, currentState)
            }

            is ConnectionState.Disconnected ->
              safeAction("BleConnector.kt:331", update = DisconnectedUpdate(connectionState))
          }
        }

        // The scan runs only while the flag is set. Clearing the flag stops rendering the side
        // effect, which cancels the scan; its fixed key avoids restarts between renders.
        if (renderState.scanForSideChannelData) {
          context.runningSideEffect("ble-side-channel-scan") {
            bleSideChannelScanner.scan()
                .collect { sideChannelData ->
                  cardreaderAnalyticsLogger.logSideChannelData(sideChannelData)
                }
          }
        }
      }
      is State.HasConnection.Connected -> {
        // Only a disconnection changes the state from here.
        context.runningWorker(renderState.stateWorker) { connectionState ->
          logcat(LogPriority.INFO) {
            String.format(Locale.US, "connectionState: %s", connectionState)
          }

          // In Connected, every state other than Disconnected is ignored.
          if (connectionState is ConnectionState.Disconnected) {
            safeAction("BleConnector.kt:381", update = DisconnectedUpdate(connectionState))
          } else {
            noAction()
          }
        }
      }
    }
  }

  /**
   * Returning null means nothing survives restoration, and initialState ignores the snapshot and
   * restarts at the Bluetooth check.
   */
  override fun snapshotState(state: State): Snapshot? = null
}

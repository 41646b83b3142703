/*
 * Drives one BLE connection to a reader. connect() launches connectBlocking on a background scope,
 * which first waits for a BLE lock or a disconnect request, then opens GATT, negotiates a session
 * and hands the connection and the shared send channel to the connection manager. writeData, the
 * reads and forgetBond only enqueue messages on that channel. Each read suspends on a
 * CompletableDeferred carried inside its message until the message's handler completes it. When
 * connectBlocking catches a BleError, ConnectionError or cancellation, or when manageConnection
 * returns, it disconnects with a timeout, stops RSSI polling and publishes a Disconnected state
 * with the error and whether negotiation ever finished.
 */
package com.squareup.cardreader.ble

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.squareup.blecoroutines.BleError
import com.squareup.blecoroutines.Connectable
import com.squareup.blecoroutines.Connection
import com.squareup.blecoroutines.Event
import com.squareup.cardreader.ble.lock.BleLock
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select
import logcat.LogPriority.INFO
import logcat.logcat

/**
 * Implements a Bluetooth Low Energy connection state machine.
 *
 * Makes BLE calls asynchronously and emits connection state changes via the [events] attribute.
 */
class RealBleConnectionStateMachine(
  private val context: Context,
  private val macAddress: String,
  override val events: RealConnectionEvents,
  private val autoConnect: Boolean,
  private val backgroundContext: CoroutineContext,
  @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) internal val connectable: Connectable,
  /**
   * Allows overriding executionEnv.
   */
  private val executionEnv: Timeouts = Timeouts(),
  /**
   * Allows overriding the negotiation phase.
   */
  private val negotiator: ConnectionNegotiator = RealConnectionNegotiator(),
  /**
   * Allows overriding the managed connection phase.
   */
  private val connectionManager: ConnectionManager = RealConnectionManager(),
  private val bleLock: BleLock
) : BleConnectionStateMachine {
  /**
   * Unlimited capacity, so trySend in writeData and forgetBond never fails for lack of space;
   * messages wait in the queue until the channel's receiver takes them.
   */
  private val sendChannel = Channel<SendMessage>(Channel.UNLIMITED)

  init {
    events.publishLoggingState(R12State.CREATED)
  }

  override fun writeData(data: ByteArray) {
    sendChannel.trySend(SendMessage.WriteData(data))
  }

  override suspend fun readAckVector(): Int = withContext(backgroundContext) {
    // The deferred travels inside the message, so this call stays suspended until the handler of
    // ReadAckVector completes it or the caller is cancelled.
    CompletableDeferred<Int>().let {
      sendChannel.send(SendMessage.ReadAckVector(it))
      it.await()
    }
  }

  override suspend fun readMtu(): Int = withContext(backgroundContext) {
    CompletableDeferred<Int>().let {
      sendChannel.send(SendMessage.ReadMtu(it))
      it.await()
    }
  }


  override fun forgetBond() {
    sendChannel.trySend(SendMessage.ForgetBond())
  }

  private val scope: CoroutineScope = CoroutineScope(backgroundContext)
  /**
   * A one-shot signal that stays completed once set, so the select in connectBlocking sees it
   * whether it arrives before or during the wait for the lock.
   */
  private val disconnectRequested = CompletableDeferred<Unit>()

  override fun connect() {
    scope.launch {
      connectBlocking()
    }
  }

  override fun disconnect() {
    scope.launch {
      // Completed before disconnecting so that a connectBlocking still waiting for the lock takes
      // the CANCELLED_WAITING_FOR_LOCK branch instead of going on to connect.
      disconnectRequested.complete(Unit)
      connectable.disconnectWithTimeout(executionEnv.disconnectionTimeoutMs)
      scope.cancel()
    }
  }

  /**
   * Fires once, after rssiPeriodMs, queueing a single ReadConnInterval request; a cancellation
   * during the delay is swallowed.
   */
  private fun readConnectionIntervalAfterDelay(): Job =
    scope.launch {
      try {
        delay(executionEnv.rssiPeriodMs)
        sendChannel.send(SendMessage.ReadConnInterval())
      } catch (e: CancellationException) {
        // Do nothing.
      }
    }

  private fun readRssiUntilCancelled(): Deferred<Unit> =
    scope.async {
      // Polls once per rssiPeriodMs; a read that throws BleError yields null and nothing is
      // published for that round.
      while (isActive) {
        // A timeout from withTimeout is a CancellationException, so this catch keeps the loop
        // polling; on real cancellation isActive turns false and the loop ends.
        try {
          val rssi = withTimeout(executionEnv.defaultTimeoutMs) {
            try {
              connectable.readRemoteRssi()
            } catch (e: BleError) {
              null
            }
          }
          rssi?.let {
            events.publishRssi(it)
          }
          delay(executionEnv.rssiPeriodMs)
        } catch (e: CancellationException) {
          // Do nothing.
        }
      }
    }

  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  internal suspend fun connectBlocking() {
    var exception: BleError? = null
    var connectionError: ConnectionError? = null
    var connectionEstablished = false
    // Started before the lock request, so RSSI is published while waiting and connecting too; it
    // is cancelled only in teardown.
    val rssiJob = readRssiUntilCancelled()
    try {
      // requestConnectToDevice suspends until the lock is granted. Execute async
      // and wait for either the disconnect signal or the lock.
      val lockJob =
        scope.async {
          bleLock.requestConnectToDevice(
            macAddress,
            events,
            connectable,
            scope,
            executionEnv
          )
        }
      select<Unit> {
        // Whichever completes first wins: a disconnect request cancels the pending lock request
        // and ends the attempt with a ConnectionError, otherwise the flow continues once the lock
        // is granted.
        disconnectRequested.onAwait {
          lockJob.cancel()
          throw ConnectionError(Error.CANCELLED_WAITING_FOR_LOCK)
        }
        lockJob.onAwait {}
      }

      events.publishState(ConnectionState.Connecting(autoConnect))

      val connection = establishConnection()

      val connectionSessionAndInfo =
        negotiator.negotiateConnection(events, connection, context, executionEnv)

      events.publishState(ConnectionState.Connected(connectionSessionAndInfo.commsVersion))

      events.publishLoggingState(R12State.READY)

      // Set only after negotiation succeeds, so any failure up to here is reported with
      // disconnectedWhileConnecting = true.
      connectionEstablished = true
      readConnectionIntervalAfterDelay()

      // Suspends while the connection is managed; when it returns or throws, control falls through
      // to teardown.
      connectionManager.manageConnection(
        connection,
        connectionSessionAndInfo,
        events,
        sendChannel,
        executionEnv
      )
    } catch (e: BleError) {
      logcat(INFO, "BleConnectionStateMachineV2") { e.stackTraceToString() }
      exception = e
    } catch (e: ConnectionError) {
      logcat(INFO, "BleConnectionStateMachineV2") { e.stackTraceToString() }
      connectionError = e
    } catch (e: CancellationException) {
      // This also catches an expiry of the connection timeout in establishConnection, which is
      // then reported as a TIMEOUT BleError.
      logcat(INFO, "BleConnectionStateMachineV2") { e.stackTraceToString() }
      // Coroutine timed out, ending the connection.
      exception = BleError(Event.TIMEOUT)
    }

      // Logging state at the time of disconnection.
      val reason = events.lastLoggingState
      // Stays null when the disconnect does not finish within disconnectionTimeoutMs.
      var disconnectStatus: Int? = null
      try {
        events.publishLoggingState(R12State.WAITING_FOR_DISCONNECTION)
        disconnectStatus = connectable.disconnectWithTimeout(executionEnv.disconnectionTimeoutMs)
      } catch (e: CancellationException) {
        logcat(INFO, "BleConnectionStateMachineV2") { "Timed out waiting for disconnection" }
      }
      rssiJob.cancel()
      events.publishLoggingState(R12State.DISCONNECTED)
      events.publishState(
        ConnectionState.Disconnected(
          disconnectedWhileConnecting = !connectionEstablished,
          autoConnectOnDisconnection = autoConnect,
          exception = exception,
          connectionError = connectionError,
          disconnectStatus = disconnectStatus,
          disconnectingFromLoggingState = reason
        )
      )
  }

  @Suppress("DEPRECATION")
  private suspend fun establishConnection(): Connection {
    logcat(INFO, "BleConnectionStateMachineV2") { "connectGatt autoConnect = $autoConnect" }
    events.publishLoggingState(R12State.WAITING_FOR_CONNECTION_TO_READER)
    // With autoConnect no timeout is applied here; without it, connectGatt is bounded by
    // connectionTimeoutMs.
    return if (autoConnect) {
      connectable.connectGatt(context, true)
    } else {
      withTimeout(executionEnv.connectionTimeoutMs) {
        connectable.connectGatt(context, false)
      }
    }
  }
}

/*
 * Runs a negotiated connection. A child coroutine carries out queued requests one at a time, while
 * the calling coroutine publishes each notification from the reader as received data. When the
 * notifications end, the request loop is cancelled and manageConnection returns. Read results go
 * back through each request's CompletableDeferred or through the events object.
 */
package com.squareup.cardreader.ble

import com.squareup.blecoroutines.Connection
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/** Runs a negotiated connection until the link goes down. */
interface ConnectionManager {
  suspend fun manageConnection(
    connection: Connection,
    connectionSessionAndInfo: ConnectionSessionAndInfo,
    events: RealConnectionEvents,
    sendChannel: ReceiveChannel<SendMessage>,
    timeouts: Timeouts
  )
}

/**
 * Publishes what the reader sends, and carries out the queued requests in order, until the
 * reader's notifications end.
 */
class RealConnectionManager : ConnectionManager {
  override suspend fun manageConnection(
    connection: Connection,
    connectionSessionAndInfo: ConnectionSessionAndInfo,
    events: RealConnectionEvents,
    sendChannel: ReceiveChannel<SendMessage>,
    timeouts: Timeouts
  ) = coroutineScope {
    val sender = launch {
      for (message in sendChannel) {
        try {
        when (message) {
          is SendMessage.WriteData -> withTimeout(timeouts.defaultTimeoutMs) {
            connection.writeCharacteristic(
              R12Gatt.UUID_LCR_SERVICE, R12Gatt.UUID_CHARACTERISTIC_WRITE, message.data
            )
          }
          is SendMessage.ReadAckVector -> message.result.complete(
            readInt(connection, R12Gatt.UUID_CHARACTERISTIC_ACK_VECTOR, timeouts)
          )
          is SendMessage.ReadMtu -> message.result.complete(connectionSessionAndInfo.mtu)
          is SendMessage.ReadConnInterval -> events.publishConnectionInterval(
            readInt(connection, R12Gatt.UUID_CHARACTERISTIC_CONN_INTERVAL, timeouts)
          )
          is SendMessage.ForgetBond -> withTimeout(timeouts.defaultTimeoutMs) {
            connection.removeBond()
          }
        }
        } catch (e: TimeoutCancellationException) {
          // A timed-out request is dropped and the loop goes on; only an ack vector read has a
          // caller waiting on a result, so only it is failed with the exception.
          if (message is SendMessage.ReadAckVector) message.result.completeExceptionally(e)
        }
      }
    }
    connection.notifications(R12Gatt.UUID_LCR_SERVICE, R12Gatt.UUID_CHARACTERISTIC_READ)
      .collect { events.publishDataReceived(it) }
    // Without this cancel, the loop would keep waiting on the channel and coroutineScope would
    // never return.
    sender.cancel()
  }

  /** Reads a little-endian unsigned value of up to four bytes. */
  private suspend fun readInt(
    connection: Connection,
    characteristic: java.util.UUID,
    timeouts: Timeouts
  ): Int {
    val bytes = withTimeout(timeouts.defaultTimeoutMs) {
      connection.readCharacteristic(R12Gatt.UUID_LCR_SERVICE, characteristic)
    }
    // copyOf(4) pads a short read with zero bytes and drops bytes past the fourth: bytes 10 02
    // become 10 02 00 00, read as 0x0210 = 528.
    return ByteBuffer.wrap(bytes.copyOf(4)).order(ByteOrder.LITTLE_ENDIAN).int
  }
}

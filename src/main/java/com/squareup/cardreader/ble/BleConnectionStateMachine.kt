package com.squareup.cardreader.ble

/**
 * The connection to one BLE reader. Calls return at once; what happens is published on [events].
 */
interface BleConnectionStateMachine {
  val events: ConnectionEvents

  fun connect()

  fun disconnect()

  /** Queues [data] to be written to the reader once the connection is managed. */
  fun writeData(data: ByteArray)

  suspend fun readAckVector(): Int

  suspend fun readMtu(): Int

  /** Asks to remove the bond with the reader. */
  fun forgetBond()
}

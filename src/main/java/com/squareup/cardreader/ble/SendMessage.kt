package com.squareup.cardreader.ble

import kotlinx.coroutines.CompletableDeferred

/** A request for the managed connection, queued in order. */
sealed class SendMessage {
  class WriteData(val data: ByteArray) : SendMessage()

  class ReadAckVector(val result: CompletableDeferred<Int>) : SendMessage()

  class ReadMtu(val result: CompletableDeferred<Int>) : SendMessage()

  class ReadConnInterval : SendMessage()

  class ForgetBond : SendMessage()
}

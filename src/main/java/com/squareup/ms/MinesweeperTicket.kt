package com.squareup.ms

import com.squareup.protos.client.flipper.SealedTicket
import java.io.File
import javax.inject.Provider
import okio.ByteString.Companion.toByteString

/**
 * The last ticket the server issued, kept in a file so it outlives the process. A ticket whose
 * nonce is not the one Minesweeper holds now, or that has expired, is not handed out; Minesweeper
 * is asked for a fresh one instead.
 */
class MinesweeperTicket(
  private val ticketFile: File,
  private val minesweeper: Provider<Minesweeper>,
  private val currentTimeMillis: () -> Long = System::currentTimeMillis
) {
  private var ticketWithNonce: TicketWithNonce? = null
  private var loaded = false

  @Synchronized
  fun getTicket(): SealedTicket? {
    if (!loaded) {
      loaded = true
      ticketWithNonce = read()
    }
    val current = ticketWithNonce ?: return null
    val expiration = current.ticket.expiration
    if (expiration != null && expiration < currentTimeMillis()) {
      minesweeper.get().updateTicketAsync()
      return null
    }
    val ms = minesweeper.get()
    if (ms.isInitialized && ms.nonce != current.nonce) {
      ms.updateTicketAsync()
      return null
    }
    return current.ticket
  }

  @Synchronized
  fun setTicket(ticket: TicketWithNonce) {
    ticketWithNonce = ticket
    loaded = true
    write(ticket)
  }

  private fun read(): TicketWithNonce? = try {
    if (!ticketFile.exists()) {
      null
    } else {
      val bytes = ticketFile.readBytes()
      val nonce = java.nio.ByteBuffer.wrap(bytes, 0, Long.SIZE_BYTES).long
      val ticket = SealedTicket.ADAPTER.decode(
        bytes.copyOfRange(Long.SIZE_BYTES, bytes.size).toByteString()
      )
      TicketWithNonce(ticket, nonce)
    }
  } catch (e: Exception) {
    null
  }

  private fun write(ticket: TicketWithNonce) {
    try {
      ticketFile.parentFile?.mkdirs()
      val encoded = SealedTicket.ADAPTER.encode(ticket.ticket)
      ticketFile.writeBytes(
        java.nio.ByteBuffer.allocate(Long.SIZE_BYTES).putLong(ticket.nonce).array() + encoded
      )
    } catch (e: Exception) {
      // The ticket stays in memory; the next process asks the server again.
    }
  }
}

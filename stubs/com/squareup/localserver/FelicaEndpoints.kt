// Stands in for the e-money (FeliCa) processor's server: it runs a reader's e-money transactions through the packets the pos passes on.
package com.squareup.localserver

import com.squareup.cardreader.TmnAudio
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnRequestType
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cardreader.felica.FELICA_PROXY_MESSAGE_PATH
import com.squareup.cardreader.felica.FELICA_SET_TRANSACTION_STATUS_PATH
import com.squareup.cardreader.lcr.FelicaFrames
import com.squareup.cardreader.lcr.TmnPackets
import com.squareup.localserver.LocalServer.BadRequest
import com.squareup.localserver.LocalServer.Reply
import com.squareup.localserver.LocalServer.Request
import com.squareup.localserver.LocalServer.Route
import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.protos.client.felica.Status
import com.squareup.protos.connect.v2.resources.Card
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import okio.ByteString.Companion.toByteString

/**
 * One e-money transaction as the server saw it: [transactionId] is the reader's, [cardId] the
 * card's IDm in hex, [clientId] the caller's payment proposal; [status] is OPEN, WRITING (the card was told to write), SETTLED (the card
 * answered the write), DECLINED, or the status the pos reported (FAILURE, FAILURE_MIRYO).
 */
data class FelicaTransaction(
  val transactionId: String,
  val requestType: TmnRequestType,
  val brandId: TmnBrandId,
  val amount: Long,
  val cardId: String?,
  val balanceBefore: Long?,
  val balanceAfter: Long?,
  val status: String,
  val clientId: String? = null,
)

/**
 * Bodies are binary protocol buffers. A proxy message without a connection id opens a connection
 * for the reader's packet; later packets name it. The server decides as the processor would, from
 * what the card answers: it has the reader poll and read the tapped card, declines when the
 * balance is short (or a refund would go over the limit), else has the card written with the new
 * balance, and settles once the card answers the write; a settled payment pays the proposal that the
 * pos named as its client id, and the answer that settles it names that payment. A transaction
 * whose end the reader does not know is settled by reading the card again. Answers the server
 * cannot give (an unknown connection, a packet out of turn) come back with their error text.
 */
internal class FelicaEndpoints(private val server: LocalServer) {
  private val connections = ConcurrentHashMap<String, Connection>()
  private val transactions = ConcurrentHashMap<String, FelicaTransaction>()
  private val lock = Any()

  /** The reader's transaction under way on a connection, and what it waits for. */
  private class Connection(
    val id: String,
    val transactionId: String,
    /** The transaction a miryo connection settles; null on a transaction's own connection. */
    val miryoOf: String? = null,
    var awaiting: Int,
  )

  fun routes(): List<Route> = listOf(
    Route("POST", FELICA_PROXY_MESSAGE_PATH) { request, _ -> proxyMessage(request) },
    Route("POST", FELICA_SET_TRANSACTION_STATUS_PATH) { request, _ -> setTransactionStatus(request) },
  )

  fun transaction(transactionId: String): FelicaTransaction? = transactions[transactionId]

  private fun proxyMessage(request: Request): Reply {
    val message = decode(ProxyMessageRequest.ADAPTER, request)
    val packet = message.packet_data?.toByteArray() ?: return proxyError(null, "The packet data is required.")
    val transactionId = request.header(TRANSACTION_ID_HEADER)
      ?: return proxyError(message.connection_id, "The $TRANSACTION_ID_HEADER header is required.")
    return synchronized(lock) {
      val connectionId = message.connection_id
      if (connectionId == null) {
        open(transactionId, packet, message.client_id)
      } else {
        val connection = connections[connectionId]
          ?: return@synchronized proxyError(connectionId, "No such connection: $connectionId")
        if (TmnPackets.kindOf(packet) != connection.awaiting) {
          return@synchronized proxyError(connectionId, "Packet ${TmnPackets.kindOf(packet)} out of turn.")
        }
        if (connection.miryoOf != null) settleMiryo(connection, packet) else next(connection, packet)
      }
    }
  }

  /** A reader's first packet: a new transaction, or the settling of one whose end is unknown. */
  private fun open(transactionId: String, packet: ByteArray, clientId: String?): Reply = when (TmnPackets.kindOf(packet)) {
    TmnPackets.OPEN -> {
      val head = TmnPackets.head(packet, 10)
      val requestType = TmnRequestType.entries.getOrNull(head.get().toInt())
      val brandId = TmnBrandId.entries.getOrNull(head.get().toInt())
      val amount = head.getLong()
      if (requestType == null || brandId == null || brandId == TmnBrandId.TMN_BRAND_ID_UNKNOWN) {
        proxyError(null, "The reader asked for no known brand or request.")
      } else if (transactions.containsKey(transactionId)) {
        proxyError(null, "Transaction $transactionId was already run.")
      } else {
        transactions[transactionId] =
          FelicaTransaction(transactionId, requestType, brandId, amount, null, null, null, OPEN, clientId)
        val connection = newConnection(transactionId, null, TmnPackets.CARD_ANSWERS)
        if (requestType == TmnRequestType.TMN_REQUEST_ONLINE_TEST) {
          // The test only checks the way to the server: no card takes part.
          connections.remove(connection.id)
          update(transactionId) { it.copy(status = SETTLED) }
          proxy(connection, result(TmnTransactionResult.TMN_RESULT_SUCCESS, TmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE, null, null))
        } else {
          proxy(connection, TmnPackets.packet(TmnPackets.CARD_COMMANDS, frames = listOf(FelicaFrames.polling())))
        }
      }
    }
    TmnPackets.MIRYO -> {
      val miryo = ByteBuffer.wrap(packet, 1, packet.size - 1)
      val id = ByteArray(miryo.get().toInt() and 0xFF).also { miryo.get(it) }
      val original = transactions[String(id, Charsets.US_ASCII)]
      if (original?.cardId == null) {
        proxyError(null, "The transaction to settle is not known.")
      } else {
        val connection = newConnection(transactionId, original.transactionId, TmnPackets.CARD_ANSWERS)
        proxy(connection, TmnPackets.packet(TmnPackets.CARD_COMMANDS, frames = listOf(FelicaFrames.polling())))
      }
    }
    else -> proxyError(null, "A transaction starts with the reader's request.")
  }

  /** The card's answers on a transaction's own connection. */
  private fun next(connection: Connection, packet: ByteArray): Reply {
    val transaction = transactions.getValue(connection.transactionId)
    val answers = TmnPackets.frames(packet)
    if (TmnPackets.kindOf(packet) == TmnPackets.WRITTEN) {
      connections.remove(connection.id)
      val written = answers.singleOrNull()
      return if (FelicaFrames.codeOf(written) == FelicaFrames.WRITE + 1 && written!![10] == 0.toByte()) {
        val paymentId = settle(transaction)
        val message = if (transaction.requestType == TmnRequestType.TMN_REQUEST_CHECK_BALANCE) {
          TmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL
        } else {
          TmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE
        }
        proxy(connection, result(TmnTransactionResult.TMN_RESULT_SUCCESS, message, transaction.amount, transaction.balanceAfter), paymentId)
      } else {
        // The card may or may not hold the new balance: only reading it again will tell.
        proxy(connection, result(TmnTransactionResult.TMN_RESULT_MIRYO, TmnMessage.TMN_MSG_WRITE_ERROR, transaction.amount, null))
      }
    }
    val card = answers.singleOrNull()
    return when (FelicaFrames.codeOf(card)) {
      // The card answered the polling: read its purse.
      FelicaFrames.POLLING + 1 -> {
        val idm = card!!.copyOfRange(2, 10)
        update(transaction.transactionId) { it.copy(cardId = FelicaFrames.hex(idm)) }
        proxy(connection, TmnPackets.packet(TmnPackets.CARD_COMMANDS, frames = listOf(FelicaFrames.read(idm))))
      }
      FelicaFrames.READ + 1 -> decide(connection, transaction, card!!)
      // No card answered the polling, or it left: the reader is told to have it tapped again.
      else -> {
        connections.remove(connection.id)
        update(transaction.transactionId) { it.copy(status = DECLINED) }
        proxy(connection, result(TmnTransactionResult.TMN_RESULT_FAILURE, TmnMessage.TMN_MSG_READ_ERROR, transaction.amount, null))
      }
    }
  }

  /** The card's purse was read: approve and have it written, or decline. */
  private fun decide(connection: Connection, transaction: FelicaTransaction, readAnswer: ByteArray): Reply {
    val idm = readAnswer.copyOfRange(2, 10)
    val block = readAnswer.copyOfRange(13, 29)
    val balance = FelicaFrames.balanceOf(block)
    val writeCount = FelicaFrames.writeCountOf(block)
    val after = when (transaction.requestType) {
      TmnRequestType.TMN_REQUEST_TRANSACTION -> balance - transaction.amount
      TmnRequestType.TMN_REQUEST_CANCELLATION -> balance + transaction.amount
      else -> balance
    }
    update(transaction.transactionId) { it.copy(balanceBefore = balance) }
    val declined = when {
      transaction.requestType == TmnRequestType.TMN_REQUEST_CHECK_BALANCE -> null
      transaction.amount <= 0 -> TmnMessage.TMN_MSG_COMMON_ERROR
      after < 0 -> TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE
      after > BALANCE_LIMIT -> TmnMessage.TMN_MSG_EXCEEDED_LIMIT_AMOUNT
      else -> null
    }
    if (transaction.requestType == TmnRequestType.TMN_REQUEST_CHECK_BALANCE) {
      connections.remove(connection.id)
      update(transaction.transactionId) { it.copy(balanceAfter = balance, status = SETTLED) }
      return proxy(connection, result(TmnTransactionResult.TMN_RESULT_SUCCESS, TmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL, null, balance))
    }
    if (declined != null) {
      connections.remove(connection.id)
      update(transaction.transactionId) { it.copy(status = DECLINED) }
      return proxy(connection, result(TmnTransactionResult.TMN_RESULT_FAILURE, declined, transaction.amount, balance))
    }
    update(transaction.transactionId) { it.copy(balanceAfter = after, status = WRITING) }
    connection.awaiting = TmnPackets.WRITTEN
    return proxy(connection, TmnPackets.write(balance, transaction.amount, FelicaFrames.write(idm, after, writeCount + 1)))
  }

  /**
   * The card of a transaction whose end was unknown was read again: the money moved when it
   * holds the new balance, and did not when it holds the old one.
   */
  private fun settleMiryo(connection: Connection, packet: ByteArray): Reply {
    val original = transactions.getValue(connection.miryoOf!!)
    val card = TmnPackets.frames(packet).singleOrNull()
    return when (FelicaFrames.codeOf(card)) {
      FelicaFrames.POLLING + 1 -> {
        val idm = card!!.copyOfRange(2, 10)
        if (FelicaFrames.hex(idm) != original.cardId) {
          connections.remove(connection.id)
          proxy(connection, result(TmnTransactionResult.TMN_RESULT_MIRYO, TmnMessage.TMN_MSG_DIFFERENT_CARD, original.amount, null))
        } else {
          proxy(connection, TmnPackets.packet(TmnPackets.CARD_COMMANDS, frames = listOf(FelicaFrames.read(idm))))
        }
      }
      FelicaFrames.READ + 1 -> {
        connections.remove(connection.id)
        val balance = FelicaFrames.balanceOf(card!!.copyOfRange(13, 29))
        when (balance) {
          original.balanceAfter -> {
            val paymentId = settle(original)
            proxy(connection, result(TmnTransactionResult.TMN_RESULT_SUCCESS, TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS, original.amount, balance), paymentId)
          }
          original.balanceBefore -> {
            update(original.transactionId) { it.copy(balanceAfter = balance, status = DECLINED) }
            proxy(connection, result(TmnTransactionResult.TMN_RESULT_FAILURE, TmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE, original.amount, balance))
          }
          else ->
            proxy(connection, result(TmnTransactionResult.TMN_RESULT_MIRYO, TmnMessage.TMN_MSG_MIRYO_RESULT_UNKNOWN, original.amount, balance))
        }
      }
      else -> {
        connections.remove(connection.id)
        proxy(connection, result(TmnTransactionResult.TMN_RESULT_MIRYO, TmnMessage.TMN_MSG_READ_ERROR, original.amount, null))
      }
    }
  }

  /** The pos reports how a transaction ended on its side; a settled one stays settled. */
  private fun setTransactionStatus(request: Request): Reply {
    val message = decode(SetTransactionStatusRequest.ADAPTER, request)
    val transactionId = message.transaction_id ?: throw BadRequest("The transaction id is required.")
    val status = message.status ?: throw BadRequest("The status is required.")
    synchronized(lock) {
      message.connection_id?.let { connections.remove(it) }
      if (transactions[transactionId]?.status != SETTLED && status != Status.UNKNOWN) {
        update(transactionId) { it.copy(status = status.name) }
      }
    }
    return Reply.proto(SetTransactionStatusResponse.ADAPTER.encode(SetTransactionStatusResponse()))
  }

  /** Settles [transaction]; returns the id of the payment it made for its proposal, if it paid one. */
  private fun settle(transaction: FelicaTransaction): String? {
    update(transaction.transactionId) { it.copy(status = SETTLED) }
    return if (transaction.requestType == TmnRequestType.TMN_REQUEST_TRANSACTION && transaction.clientId != null) {
      server.payments.payProposal(transaction.clientId, Card.Brand.FELICA)
    } else {
      null
    }
  }

  private fun newConnection(transactionId: String, miryoOf: String?, awaiting: Int): Connection =
    Connection(LocalServer.newId("felica-conn-"), transactionId, miryoOf, awaiting).also { connections[it.id] = it }

  private fun update(transactionId: String, change: (FelicaTransaction) -> FelicaTransaction) {
    transactions.computeIfPresent(transactionId) { _, transaction -> change(transaction) }
  }

  private fun result(result: TmnTransactionResult, message: TmnMessage, amount: Long?, balance: Long?): ByteArray {
    val audio = when {
      result != TmnTransactionResult.TMN_RESULT_SUCCESS -> TmnAudio.TMN_AUDIO_FAILURE
      message == TmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL -> TmnAudio.TMN_AUDIO_SUICA_SUCCESS_2
      else -> TmnAudio.TMN_AUDIO_SUICA_SUCCESS
    }
    return TmnPackets.result(result.ordinal, message.ordinal, audio.ordinal, amount, balance)
  }

  /** The [packet] for the reader; [paymentId] names the payment that a settled transaction made. */
  private fun proxy(connection: Connection, packet: ByteArray, paymentId: String? = null): Reply = Reply.proto(
    ProxyMessageResponse.ADAPTER.encode(
      ProxyMessageResponse(
        packet_data = packet.toByteString(),
        connection_id = connection.id,
        server_id = paymentId,
      )
    )
  )

  private fun proxyError(connectionId: String?, error: String): Reply = Reply.proto(
    ProxyMessageResponse.ADAPTER.encode(
      ProxyMessageResponse(packet_data = okio.ByteString.EMPTY, connection_id = connectionId, error = error)
    )
  )

  private fun <M> decode(adapter: com.squareup.wire.ProtoAdapter<M>, request: Request): M =
    try {
      adapter.decode(request.body)
    } catch (e: IOException) {
      throw BadRequest("The body is not a protocol buffer of the call: ${e.message}")
    } catch (e: IllegalStateException) {
      throw BadRequest("The body is not a protocol buffer of the call: ${e.message}")
    }

  private companion object {
    const val TRANSACTION_ID_HEADER = "X-Felica-Transaction-Id"

    /** The most an e-money card may hold. */
    const val BALANCE_LIMIT = 20_000L

    const val OPEN = "OPEN"
    const val WRITING = "WRITING"
    const val SETTLED = "SETTLED"
    const val DECLINED = "DECLINED"
  }
}

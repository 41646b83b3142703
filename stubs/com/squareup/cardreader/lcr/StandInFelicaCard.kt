// Stand-in for an e-money (FeliCa) card, and for the packets a reader's e-money (TMN) client and the e-money server pass each other through the pos.
package com.squareup.cardreader.lcr

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * An e-money card a test taps on a stand-in reader (see [StandInCardreaderDevice.tapCard]). It
 * answers three FeliCa commands, unencrypted: polling, and reading and writing block 0 of its
 * purse service, which holds the balance (bytes 0-3, little-endian) and the count of writes
 * (bytes 14-15). Each command and answer is a frame: its length byte (counting itself), its
 * code, then its body.
 *
 * [tearsOnWrite] makes the buyer lift the card while it is written: it takes the write but its
 * answer never reaches the reader, so no one knows whether the money moved ("miryo").
 */
class StandInFelicaCard(
  val idm: ByteArray = bytes(0x01, 0x01, 0x12, 0x10, 0x8B, 0x2C, 0x55, 0x17),
  balance: Long = 10_000,
  val tearsOnWrite: Boolean = false,
) {
  @Volatile
  var balance: Long = balance
    private set

  @Volatile
  var writeCount: Int = 0
    private set

  /** The card's answer to [command]; null when it does not answer (not for it, unknown, torn). */
  fun transceive(command: ByteArray): ByteArray? {
    if (command.size < 2 || (command[0].toInt() and 0xFF) != command.size) return null
    val code = command[1].toInt() and 0xFF
    if (code == FelicaFrames.POLLING) {
      val systemCode = ((command[2].toInt() and 0xFF) shl 8) or (command[3].toInt() and 0xFF)
      if (systemCode != FelicaFrames.SYSTEM_CODE && systemCode != 0xFFFF) return null
      return FelicaFrames.frame(FelicaFrames.POLLING + 1, idm + PMM)
    }
    if (command.size < 10 || !command.copyOfRange(2, 10).contentEquals(idm)) return null
    return when (code) {
      FelicaFrames.READ -> FelicaFrames.frame(code + 1, idm + byteArrayOf(0, 0, 1) + block())
      FelicaFrames.WRITE -> {
        val data = command.copyOfRange(command.size - 16, command.size)
        balance = FelicaFrames.balanceOf(data)
        writeCount++
        if (tearsOnWrite) null else FelicaFrames.frame(code + 1, idm + byteArrayOf(0, 0))
      }
      else -> null
    }
  }

  private fun block(): ByteArray = FelicaFrames.block(balance, writeCount)

  private companion object {
    val PMM = bytes(0x10, 0x0B, 0x4B, 0x42, 0x84, 0x85, 0xD0, 0xFF)
  }
}

private fun bytes(vararg values: Int): ByteArray = ByteArray(values.size) { values[it].toByte() }

/** FeliCa frames: the commands the e-money server has a reader run on a card, and the answers. */
object FelicaFrames {
  const val POLLING = 0x00
  const val READ = 0x06
  const val WRITE = 0x08

  /** The system code of e-money cards, and the service code of the purse. */
  const val SYSTEM_CODE = 0x0003
  const val PURSE_SERVICE = 0x008B

  fun frame(code: Int, body: ByteArray): ByteArray = byteArrayOf((body.size + 2).toByte(), code.toByte()) + body

  fun polling(): ByteArray =
    frame(POLLING, byteArrayOf((SYSTEM_CODE shr 8).toByte(), SYSTEM_CODE.toByte(), 0, 0))

  fun read(idm: ByteArray): ByteArray = frame(READ, idm + service() + byteArrayOf(1, 0x80.toByte(), 0))

  fun write(idm: ByteArray, balance: Long, writeCount: Int): ByteArray =
    frame(WRITE, idm + service() + byteArrayOf(1, 0x80.toByte(), 0) + block(balance, writeCount))

  private fun service(): ByteArray = byteArrayOf(1, PURSE_SERVICE.toByte(), (PURSE_SERVICE shr 8).toByte())

  fun block(balance: Long, writeCount: Int): ByteArray = ByteArray(16).also {
    ByteBuffer.wrap(it).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(0, balance.toInt())
    it[14] = (writeCount shr 8).toByte()
    it[15] = writeCount.toByte()
  }

  fun balanceOf(block: ByteArray): Long =
    ByteBuffer.wrap(block).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt(0).toLong() and 0xFFFFFFFFL

  fun writeCountOf(block: ByteArray): Int = ((block[14].toInt() and 0xFF) shl 8) or (block[15].toInt() and 0xFF)

  /** [bytes] (a card's IDm) in hex. */
  fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

  /** The code of [frame]; -1 when it is not a whole frame. */
  fun codeOf(frame: ByteArray?): Int =
    if (frame == null || frame.size < 2 || (frame[0].toInt() and 0xFF) != frame.size) -1 else frame[1].toInt() and 0xFF
}

/**
 * The packets of an e-money (TMN) transaction: a kind byte, a fixed head, then FeliCa frames.
 *
 * From the reader: [OPEN] (request type and brand, both in the order of the pos's TMN enums, and
 * the amount) starts a transaction; [CARD_ANSWERS] are the card's answers to the server's
 * commands; [WRITTEN] the card's answers to the write; [MIRYO] the data the reader gave with its
 * write notify, to find out how a transaction whose end is unknown ended.
 *
 * From the server: [CARD_COMMANDS] to run on the card once it is tapped; [WRITE] (the balance
 * before and the amount, then the write) to run once the pos has acknowledged the write notify;
 * [RESULT] (the TmnTransactionResult, the TmnMessage and TmnAudio to show and play, the amount
 * and the balance) ends the transaction.
 */
object TmnPackets {
  const val OPEN = 0x01
  const val CARD_ANSWERS = 0x02
  const val WRITTEN = 0x03
  const val MIRYO = 0x04
  const val CARD_COMMANDS = 0x11
  const val WRITE = 0x12
  const val RESULT = 0x13

  /** A frame left out (the card did not answer) is sent as an empty frame (a lone 0). */
  fun packet(kind: Int, head: ByteArray = ByteArray(0), frames: List<ByteArray?> = emptyList()): ByteArray {
    val out = ByteArrayOutputStream()
    out.write(kind)
    out.write(head)
    frames.forEach { frame -> if (frame == null) out.write(0) else out.write(frame) }
    return out.toByteArray()
  }

  fun kindOf(packet: ByteArray): Int = if (packet.isEmpty()) -1 else packet[0].toInt() and 0xFF

  /** The [headSize] bytes after the kind. */
  fun head(packet: ByteArray, headSize: Int): ByteBuffer = ByteBuffer.wrap(packet, 1, headSize).slice()

  /** The frames after the kind and a head of [headSize] bytes; an empty frame is null. */
  fun frames(packet: ByteArray, headSize: Int = 0): List<ByteArray?> {
    val frames = ArrayList<ByteArray?>()
    var i = 1 + headSize
    while (i < packet.size) {
      val length = packet[i].toInt() and 0xFF
      if (length == 0) {
        frames.add(null)
        i++
      } else {
        frames.add(packet.copyOfRange(i, minOf(i + length, packet.size)))
        i += length
      }
    }
    return frames
  }

  fun open(requestType: Int, brandId: Int, amount: Long): ByteArray =
    packet(OPEN, ByteBuffer.allocate(10).put(requestType.toByte()).put(brandId.toByte()).putLong(amount).array())

  fun write(balanceBefore: Long, amount: Long, frame: ByteArray): ByteArray =
    packet(WRITE, ByteBuffer.allocate(16).putLong(balanceBefore).putLong(amount).array(), listOf(frame))

  fun result(result: Int, message: Int, audio: Int, amount: Long?, balance: Long?): ByteArray =
    packet(
      RESULT,
      ByteBuffer.allocate(19).put(result.toByte()).put(message.toByte()).put(audio.toByte())
        .putLong(amount ?: -1).putLong(balance ?: -1).array()
    )

  /**
   * What a reader keeps of a written card to settle it later: the transaction id, the card's IDm,
   * the balance before and the amount.
   */
  fun miryoData(transactionId: String, idm: ByteArray, balanceBefore: Long, amount: Long): ByteArray {
    val id = transactionId.toByteArray(Charsets.US_ASCII)
    return ByteBuffer.allocate(1 + id.size + 8 + 16).put(id.size.toByte()).put(id).put(idm)
      .putLong(balanceBefore).putLong(amount).array()
  }
}

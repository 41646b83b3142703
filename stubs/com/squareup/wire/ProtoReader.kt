// Stand-in for the protobuf runtime's ProtoReader: reads protobuf wire format, one field at a time, and keeps the fields a message does not know as its unknown fields.
package com.squareup.wire

import java.io.EOFException
import java.net.ProtocolException
import okio.Buffer
import okio.ByteString

class ProtoReader internal constructor(private val source: ByteArray) {
  private var pos = 0

  /** End of the message being read. */
  private var limit = source.size

  /** What the next read consumes: a tag, a field value, or one element of a packed field. */
  private var state = STATE_TAG

  /** Byte length of a length-delimited field value, read with its key. */
  private var pendingLength = 0

  /** End of the packed field being read. */
  private var packedLimit = 0

  private var lastTag = -1
  private var nextFieldEncoding: FieldEncoding? = null

  /** Unknown fields of each message begun and not yet ended, innermost last. */
  private val unknownFields = ArrayList<Buffer?>()

  /**
   * Starts reading a message: the whole input at the top, or the length-delimited field value just
   * announced by [nextTag]. Pass the token to [endMessageAndGetUnknownFields].
   */
  fun beginMessage(): Long {
    val token = limit.toLong()
    when {
      state == STATE_LENGTH_DELIMITED -> limit = pos + pendingLength
      state == STATE_TAG && unknownFields.isEmpty() -> Unit
      else -> throw IllegalStateException("Unexpected call to beginMessage()")
    }
    if (unknownFields.size >= RECURSION_LIMIT) throw ProtocolException("Too many nested messages")
    unknownFields.add(null)
    state = STATE_TAG
    return token
  }

  /**
   * The field number of the next field of the current message, or -1 at its end. Each element of
   * a packed field is announced as one field of its own.
   */
  fun nextTag(): Int {
    if (state == STATE_PACKED) {
      if (pos < packedLimit) return lastTag
      state = STATE_TAG
    }
    check(state == STATE_TAG) { "Unexpected call to nextTag(): the last field was not read" }
    if (pos == limit) return -1
    val key = readRawVarint64().toInt()
    lastTag = key ushr 3
    if (lastTag == 0) throw ProtocolException("Unexpected field number 0")
    val encoding = FieldEncoding.get(key and 7)
      ?: throw ProtocolException("Unexpected wire type ${key and 7} for field $lastTag")
    nextFieldEncoding = encoding
    state = when (encoding) {
      FieldEncoding.VARINT -> STATE_VARINT
      FieldEncoding.FIXED32 -> STATE_FIXED32
      FieldEncoding.FIXED64 -> STATE_FIXED64
      FieldEncoding.LENGTH_DELIMITED -> {
        val length = readRawVarint64()
        if (length < 0 || length > limit - pos) throw ProtocolException("Bad length $length")
        pendingLength = length.toInt()
        STATE_LENGTH_DELIMITED
      }
    }
    return lastTag
  }

  /** Ends the message begun with the [token]'s [beginMessage] and gives its unknown fields. */
  fun endMessageAndGetUnknownFields(token: Long): ByteString {
    check(state == STATE_TAG && unknownFields.isNotEmpty()) {
      "Unexpected call to endMessageAndGetUnknownFields()"
    }
    if (pos != limit) throw ProtocolException("Expected to end at $limit but was $pos")
    limit = token.toInt()
    val buffer = unknownFields.removeAt(unknownFields.size - 1)
    return buffer?.readByteString() ?: ByteString.EMPTY
  }

  /** Reads the current field's value, whatever it is, and keeps it as an unknown field. */
  fun readUnknownField(tag: Int) {
    val encoding = nextFieldEncoding!!
    val value: Any = when (encoding) {
      FieldEncoding.VARINT -> readVarint64()
      FieldEncoding.FIXED32 -> readFixed32()
      FieldEncoding.FIXED64 -> readFixed64()
      FieldEncoding.LENGTH_DELIMITED -> readBytes()
    }
    addUnknownField(tag, encoding, value)
  }

  /** Keeps [value] under [tag] among the unknown fields of the current message. */
  fun addUnknownField(tag: Int, fieldEncoding: FieldEncoding, value: Any?) {
    val index = unknownFields.size - 1
    val buffer = unknownFields[index] ?: Buffer().also { unknownFields[index] = it }
    writeField(ProtoWriter(buffer), tag, fieldEncoding, value)
  }

  inline fun forEachTag(tagHandler: (Int) -> Any): ByteString {
    val token = beginMessage()
    while (true) {
      val tag = nextTag()
      if (tag == -1) break
      tagHandler(tag)
    }
    return endMessageAndGetUnknownFields(token)
  }

  internal fun readVarint32(): Int = readVarint64().toInt()

  internal fun readVarint64(): Long {
    beginScalar(STATE_VARINT)
    return endScalar(readRawVarint64())
  }

  internal fun readFixed32(): Int {
    beginScalar(STATE_FIXED32)
    var result = 0
    for (i in 0 until 4) result = result or ((readRawByte().toInt() and 0xff) shl (8 * i))
    return endScalar(result)
  }

  internal fun readFixed64(): Long {
    beginScalar(STATE_FIXED64)
    var result = 0L
    for (i in 0 until 8) result = result or ((readRawByte().toLong() and 0xff) shl (8 * i))
    return endScalar(result)
  }

  internal fun readBytes(): ByteString = ByteString.of(*readLengthDelimited())

  internal fun readString(): String = String(readLengthDelimited(), Charsets.UTF_8)

  private fun readLengthDelimited(): ByteArray {
    if (state != STATE_LENGTH_DELIMITED) {
      throw ProtocolException("Expected LENGTH_DELIMITED but was $nextFieldEncoding")
    }
    val result = source.copyOfRange(pos, pos + pendingLength)
    pos += pendingLength
    state = STATE_TAG
    return result
  }

  /**
   * A scalar is read from its own field, or from a packed field: a length-delimited field holding
   * one value after another.
   */
  private fun beginScalar(expected: Int) {
    when (state) {
      expected -> state = STATE_TAG
      STATE_LENGTH_DELIMITED -> {
        packedLimit = pos + pendingLength
        state = STATE_PACKED
        nextFieldEncoding = when (expected) {
          STATE_FIXED32 -> FieldEncoding.FIXED32
          STATE_FIXED64 -> FieldEncoding.FIXED64
          else -> FieldEncoding.VARINT
        }
      }
      STATE_PACKED -> Unit
      else -> throw ProtocolException("Unexpected encoding $nextFieldEncoding for field $lastTag")
    }
  }

  private fun <T> endScalar(value: T): T {
    if (state == STATE_PACKED && pos > packedLimit) {
      throw ProtocolException("Packed field $lastTag overruns its length")
    }
    return value
  }

  private fun readRawByte(): Byte {
    if (pos >= limit) throw EOFException()
    return source[pos++]
  }

  private fun readRawVarint64(): Long {
    var result = 0L
    var shift = 0
    while (shift < 64) {
      val b = readRawByte().toInt()
      result = result or ((b and 0x7f).toLong() shl shift)
      if (b and 0x80 == 0) return result
      shift += 7
    }
    throw ProtocolException("Malformed varint")
  }

  internal companion object {
    private const val STATE_TAG = 0
    private const val STATE_VARINT = 1
    private const val STATE_FIXED32 = 2
    private const val STATE_FIXED64 = 3
    private const val STATE_LENGTH_DELIMITED = 4
    private const val STATE_PACKED = 5
    private const val RECURSION_LIMIT = 100

    fun writeField(writer: ProtoWriter, tag: Int, fieldEncoding: FieldEncoding, value: Any?) {
      writer.writeTag(tag, fieldEncoding)
      when (fieldEncoding) {
        FieldEncoding.VARINT -> writer.writeVarint64((value as Number).toLong())
        FieldEncoding.FIXED32 -> writer.writeFixed32((value as Number).toInt())
        FieldEncoding.FIXED64 -> writer.writeFixed64((value as Number).toLong())
        FieldEncoding.LENGTH_DELIMITED -> {
          val bytes = value as ByteString
          writer.writeVarint32(bytes.size)
          writer.writeBytes(bytes)
        }
      }
    }
  }
}

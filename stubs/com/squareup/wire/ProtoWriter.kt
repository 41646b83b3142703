// Stand-in for the protobuf runtime's ProtoWriter: writes protobuf wire format front to back.
package com.squareup.wire

import okio.Buffer
import okio.ByteString

class ProtoWriter(private val sink: Buffer) {

  fun writeBytes(value: ByteString) {
    sink.write(value)
  }

  internal fun writeRaw(value: ByteArray) {
    sink.write(value)
  }

  internal fun writeTag(fieldNumber: Int, fieldEncoding: FieldEncoding) {
    writeVarint32(makeTag(fieldNumber, fieldEncoding))
  }

  /** Writes [value] as an unsigned 32-bit varint. */
  internal fun writeVarint32(value: Int) {
    writeVarint64(value.toLong() and 0xffffffffL)
  }

  /** Writes [value] as a two's-complement varint: a negative value takes ten bytes. */
  internal fun writeSignedVarint32(value: Int) {
    writeVarint64(value.toLong())
  }

  internal fun writeVarint64(value: Long) {
    var v = value
    while (v and 0x7fL.inv() != 0L) {
      sink.writeByte(((v and 0x7f) or 0x80).toInt())
      v = v ushr 7
    }
    sink.writeByte(v.toInt())
  }

  internal fun writeFixed32(value: Int) {
    for (shift in 0 until 32 step 8) sink.writeByte(value ushr shift)
  }

  internal fun writeFixed64(value: Long) {
    for (shift in 0 until 64 step 8) sink.writeByte((value ushr shift).toInt())
  }

  internal companion object {
    fun makeTag(fieldNumber: Int, fieldEncoding: FieldEncoding): Int =
      (fieldNumber shl 3) or fieldEncoding.value

    fun tagSize(fieldNumber: Int): Int = varint32Size(makeTag(fieldNumber, FieldEncoding.VARINT))

    /** Bytes taken by [value] as an unsigned 32-bit varint. */
    fun varint32Size(value: Int): Int = varint64Size(value.toLong() and 0xffffffffL)

    /** Bytes taken by [value] as a two's-complement varint. */
    fun signedVarint32Size(value: Int): Int = varint64Size(value.toLong())

    fun varint64Size(value: Long): Int {
      var v = value
      var size = 1
      while (v and 0x7fL.inv() != 0L) {
        size++
        v = v ushr 7
      }
      return size
    }

    fun encodeZigZag32(n: Int): Int = (n shl 1) xor (n shr 31)

    fun decodeZigZag32(n: Int): Int = (n ushr 1) xor -(n and 1)

    fun encodeZigZag64(n: Long): Long = (n shl 1) xor (n shr 63)

    fun decodeZigZag64(n: Long): Long = (n ushr 1) xor -(n and 1)
  }
}

// Stand-in for the protobuf runtime's ReverseProtoWriter: writes wire format back to front, so a length prefix is written after the bytes it counts.
package com.squareup.wire

import okio.ByteString

class ReverseProtoWriter {
  private var array = ByteArray(64)

  /** Index of the first written byte; bytes fill [array] from its end towards its start. */
  private var start = array.size

  /** The number of bytes written so far. */
  internal val byteCount: Int
    get() = array.size - start

  private fun require(byteCount: Int) {
    if (start >= byteCount) return
    val written = this.byteCount
    val grown = ByteArray(maxOf(array.size * 2, written + byteCount))
    System.arraycopy(array, start, grown, grown.size - written, written)
    array = grown
    start = grown.size - written
  }

  fun writeBytes(value: ByteString) {
    writeRaw(value.toByteArray())
  }

  internal fun writeRaw(value: ByteArray) {
    require(value.size)
    start -= value.size
    System.arraycopy(value, 0, array, start, value.size)
  }

  internal fun writeTag(fieldNumber: Int, fieldEncoding: FieldEncoding) {
    writeVarint32(ProtoWriter.makeTag(fieldNumber, fieldEncoding))
  }

  internal fun writeVarint32(value: Int) {
    writeVarint64(value.toLong() and 0xffffffffL)
  }

  internal fun writeSignedVarint32(value: Int) {
    writeVarint64(value.toLong())
  }

  internal fun writeVarint64(value: Long) {
    val size = ProtoWriter.varint64Size(value)
    require(size)
    start -= size
    var v = value
    var i = start
    while (v and 0x7fL.inv() != 0L) {
      array[i++] = ((v and 0x7f) or 0x80).toByte()
      v = v ushr 7
    }
    array[i] = v.toByte()
  }

  internal fun writeFixed32(value: Int) {
    require(4)
    start -= 4
    for (i in 0 until 4) array[start + i] = (value ushr (8 * i)).toByte()
  }

  internal fun writeFixed64(value: Long) {
    require(8)
    start -= 8
    for (i in 0 until 8) array[start + i] = (value ushr (8 * i)).toByte()
  }

  internal fun toByteArray(): ByteArray = array.copyOfRange(start, array.size)
}

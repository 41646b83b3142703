// Stand-in for the I/O library's Buffer: a growable byte queue, written at the end and read from the front.
package okio

class Buffer {
  private var data = ByteArray(32)
  private var head = 0
  private var tail = 0

  /** The number of bytes that can be read. */
  val size: Long
    get() = (tail - head).toLong()

  private fun require(byteCount: Int) {
    if (tail + byteCount <= data.size) return
    val length = tail - head
    val grown = if (length + byteCount > data.size / 2) {
      ByteArray(maxOf(data.size * 2, length + byteCount))
    } else {
      data
    }
    System.arraycopy(data, head, grown, 0, length)
    data = grown
    head = 0
    tail = length
  }

  fun writeByte(b: Int): Buffer {
    require(1)
    data[tail++] = b.toByte()
    return this
  }

  fun write(source: ByteArray): Buffer = write(source, 0, source.size)

  fun write(source: ByteArray, offset: Int, byteCount: Int): Buffer {
    require(byteCount)
    System.arraycopy(source, offset, data, tail, byteCount)
    tail += byteCount
    return this
  }

  fun write(byteString: ByteString): Buffer = write(byteString.data)

  fun readByteArray(byteCount: Long): ByteArray {
    if (byteCount < 0 || byteCount > size) throw java.io.EOFException()
    val result = data.copyOfRange(head, head + byteCount.toInt())
    head += byteCount.toInt()
    return result
  }

  fun readByteArray(): ByteArray = readByteArray(size)

  fun readByteString(): ByteString = ByteString(readByteArray())
}

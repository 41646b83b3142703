// Stand-in for the I/O library's ByteString: an immutable sequence of bytes.
package okio

import java.util.Base64

class ByteString internal constructor(internal val data: ByteArray) {

  val size: Int
    get() = data.size

  /** The same as [size], for callers that call it. */
  fun size(): Int = data.size

  fun toByteArray(): ByteArray = data.copyOf()

  private fun hex(): String = data.joinToString("") { "%02x".format(it.toInt() and 0xff) }

  override fun equals(other: Any?): Boolean =
    other === this || (other is ByteString && data.contentEquals(other.data))

  override fun hashCode(): Int = data.contentHashCode()

  override fun toString(): String = if (data.isEmpty()) "[size=0]" else "[hex=${hex()}]"

  companion object {
    @JvmField
    val EMPTY: ByteString = ByteString(ByteArray(0))

    @JvmStatic
    fun of(vararg data: Byte): ByteString = ByteString(data.copyOf())

    /** The bytes this Base64 text encodes (line breaks and spaces ignored); null when it is not Base64. */
    @JvmStatic
    fun String.decodeBase64(): ByteString? = try {
      ByteString(Base64.getDecoder().decode(filterNot { it.isWhitespace() }))
    } catch (e: IllegalArgumentException) {
      null
    }

    @JvmStatic
    fun ByteArray.toByteString(offset: Int = 0, byteCount: Int = size - offset): ByteString =
      ByteString(copyOfRange(offset, offset + byteCount))
  }
}

// Stand-in for the HTTP client library's ResponseBody (the bytes a response brought back).
package okhttp3

import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.InputStream
import java.io.Reader

/** A response's body, held in memory. */
abstract class ResponseBody : Closeable {
  abstract fun contentType(): MediaType?

  abstract fun contentLength(): Long

  abstract fun bytes(): ByteArray

  fun byteStream(): InputStream = ByteArrayInputStream(bytes())

  fun charStream(): Reader = byteStream().reader(charset())

  /** The body as text in its media type's charset, UTF-8 when it names none. */
  fun string(): String = String(bytes(), charset())

  private fun charset() = contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8

  override fun close() {}

  companion object {
    @JvmStatic
    @JvmName("create")
    fun ByteArray.toResponseBody(contentType: MediaType? = null): ResponseBody {
      val bytes = this
      return object : ResponseBody() {
        override fun contentType(): MediaType? = contentType

        override fun contentLength(): Long = bytes.size.toLong()

        override fun bytes(): ByteArray = bytes
      }
    }

    @JvmStatic
    @JvmName("create")
    fun String.toResponseBody(contentType: MediaType? = null): ResponseBody =
      toByteArray(contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8).toResponseBody(contentType)

    @JvmStatic
    fun create(contentType: MediaType?, content: ByteArray): ResponseBody = content.toResponseBody(contentType)

    @JvmStatic
    fun create(contentType: MediaType?, content: String): ResponseBody = content.toResponseBody(contentType)
  }
}

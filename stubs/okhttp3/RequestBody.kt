// Stand-in for the HTTP client library's RequestBody (the bytes sent with a request).
package okhttp3

import java.io.OutputStream

abstract class RequestBody {
  abstract fun contentType(): MediaType?

  /** The number of bytes, or -1 when not known. */
  open fun contentLength(): Long = -1L

  abstract fun writeTo(out: OutputStream)

  companion object {
    @JvmStatic
    @JvmName("create")
    fun ByteArray.toRequestBody(contentType: MediaType? = null): RequestBody {
      val bytes = this
      return object : RequestBody() {
        override fun contentType(): MediaType? = contentType

        override fun contentLength(): Long = bytes.size.toLong()

        override fun writeTo(out: OutputStream) = out.write(bytes)
      }
    }

    /** [this] in the media type's charset, UTF-8 when it names none. */
    @JvmStatic
    @JvmName("create")
    fun String.toRequestBody(contentType: MediaType? = null): RequestBody =
      toByteArray(contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8).toRequestBody(contentType)

    @JvmStatic
    fun create(contentType: MediaType?, content: ByteArray): RequestBody = content.toRequestBody(contentType)

    @JvmStatic
    fun create(contentType: MediaType?, content: String): RequestBody = content.toRequestBody(contentType)
  }
}

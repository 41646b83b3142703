// Stand-in for the HTTP client library's MediaType (a Content-Type value such as "application/json; charset=utf-8").
package okhttp3

import java.nio.charset.Charset

class MediaType private constructor(
  private val mediaType: String,
  @get:JvmName("type") val type: String,
  @get:JvmName("subtype") val subtype: String,
  private val charsetName: String?,
) {
  @JvmOverloads
  fun charset(defaultValue: Charset? = null): Charset? =
    try {
      charsetName?.let { Charset.forName(it) } ?: defaultValue
    } catch (e: IllegalArgumentException) {
      defaultValue
    }

  override fun toString(): String = mediaType

  override fun equals(other: Any?): Boolean = other is MediaType && other.mediaType == mediaType

  override fun hashCode(): Int = mediaType.hashCode()

  companion object {
    /** Reads "type/subtype; name=value"; throws on a value that is not a media type. */
    @JvmStatic
    @JvmName("get")
    fun String.toMediaType(): MediaType {
      val parts = split(';').map { it.trim() }
      val typeAndSubtype = parts[0].split('/')
      require(typeAndSubtype.size == 2 && typeAndSubtype.all { it.isNotEmpty() }) {
        "No subtype found for: \"$this\""
      }
      // A parameter without '=' is skipped; OkHttp throws IllegalArgumentException on a badly
      // formed parameter.
      val charset = parts.drop(1)
        .map { it.split('=', limit = 2) }
        .firstOrNull { it.size == 2 && it[0].trim().equals("charset", ignoreCase = true) }
        ?.get(1)?.trim()?.trim('"')
      return MediaType(
        this,
        typeAndSubtype[0].lowercase(),
        typeAndSubtype[1].lowercase(),
        charset,
      )
    }

    @JvmStatic
    @JvmName("parse")
    fun String.toMediaTypeOrNull(): MediaType? =
      try {
        toMediaType()
      } catch (e: IllegalArgumentException) {
        null
      }
  }
}

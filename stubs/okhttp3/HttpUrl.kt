// Stand-in for the HTTP client library's HttpUrl (an http or https URL).
package okhttp3

import java.net.URI

class HttpUrl private constructor(private val uri: URI) {
  @get:JvmName("scheme") val scheme: String get() = uri.scheme

  @get:JvmName("host") val host: String get() = uri.host

  @get:JvmName("port") val port: Int
    get() = if (uri.port != -1) uri.port else if (isHttps) 443 else 80

  @get:JvmName("isHttps") val isHttps: Boolean get() = scheme == "https"

  /** The path as written in the URL, "/" when there is none. */
  @get:JvmName("encodedPath") val encodedPath: String get() = uri.rawPath.ifEmpty { "/" }

  @get:JvmName("encodedQuery") val encodedQuery: String? get() = uri.rawQuery

  /** The last value of the query parameter [name], decoded. */
  fun queryParameter(name: String): String? =
    uri.rawQuery?.split('&')
      ?.map { it.split('=', limit = 2) }
      ?.lastOrNull { decode(it[0]) == name }
      ?.let { if (it.size == 2) decode(it[1]) else "" }

  /** [link] read relative to this URL, or null when it is not an http(s) URL. */
  fun resolve(link: String): HttpUrl? =
    try {
      val resolved = uri.resolve(link)
      if (resolved.scheme == "http" || resolved.scheme == "https") HttpUrl(resolved) else null
    } catch (e: IllegalArgumentException) {
      null
    }

  /** A copy with `name=value` added to the query. */
  fun withQueryParameter(name: String, value: String?): HttpUrl {
    val pair = encode(name) + (value?.let { "=" + encode(it) } ?: "")
    val query = uri.rawQuery?.let { "$it&$pair" } ?: pair
    val base = uri.toString().substringBefore('?').substringBefore('#')
    return HttpUrl(URI("$base?$query"))
  }

  fun toUri(): URI = uri

  override fun toString(): String = uri.toString()

  override fun equals(other: Any?): Boolean = other is HttpUrl && other.uri == uri

  override fun hashCode(): Int = uri.hashCode()

  companion object {
    @JvmStatic
    @JvmName("get")
    fun String.toHttpUrl(): HttpUrl {
      val uri = URI(this)
      require(uri.scheme == "http" || uri.scheme == "https") { "Expected URL scheme 'http' or 'https': $this" }
      requireNotNull(uri.host) { "Invalid URL host: $this" }
      return HttpUrl(uri)
    }

    @JvmStatic
    @JvmName("parse")
    fun String.toHttpUrlOrNull(): HttpUrl? =
      try {
        toHttpUrl()
      } catch (e: Exception) {
        null
      }

    internal fun encode(text: String): String =
      java.net.URLEncoder.encode(text, "UTF-8").replace("+", "%20")

    private fun decode(text: String): String = java.net.URLDecoder.decode(text, "UTF-8")
  }
}

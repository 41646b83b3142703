// Stand-in for the HTTP client library's Request (URL, method, headers and body of one HTTP request).
package okhttp3

import okhttp3.HttpUrl.Companion.toHttpUrl

class Request private constructor(builder: Builder) {
  @get:JvmName("url") val url: HttpUrl = checkNotNull(builder.url) { "url == null" }

  @get:JvmName("method") val method: String = builder.method

  @get:JvmName("headers") val headers: Headers = builder.headers.build()

  @get:JvmName("body") val body: RequestBody? = builder.body

  private val tags: Map<Class<*>, Any> = LinkedHashMap(builder.tags)

  @get:JvmName("isHttps") val isHttps: Boolean get() = url.isHttps

  fun header(name: String): String? = headers[name]

  fun headers(name: String): List<String> = headers.values(name)

  /** The tag of [type] attached to this request, or null. */
  fun <T> tag(type: Class<out T>): T? = type.cast(tags[type])

  fun newBuilder(): Builder = Builder(this)

  override fun toString(): String = "Request{method=$method, url=$url}"

  class Builder {
    internal var url: HttpUrl? = null
    internal var method: String = "GET"
    internal var headers: Headers.Builder = Headers.Builder()
    internal var body: RequestBody? = null
    internal val tags = LinkedHashMap<Class<*>, Any>()

    constructor()

    internal constructor(request: Request) {
      url = request.url
      method = request.method
      headers = request.headers.newBuilder()
      body = request.body
      tags.putAll(request.tags)
    }

    fun url(url: HttpUrl): Builder = apply { this.url = url }

    /**
     * Only http and https parse; OkHttp also accepts ws and wss, turning them into http and https.
     */
    fun url(url: String): Builder = apply { this.url = url.toHttpUrl() }

    /** Sets [name] to [value], replacing any earlier values. */
    fun header(name: String, value: String): Builder = apply { headers.set(name, value) }

    /** Adds a value for [name], keeping earlier ones. */
    fun addHeader(name: String, value: String): Builder = apply { headers.add(name, value) }

    fun removeHeader(name: String): Builder = apply { headers.removeAll(name) }

    fun headers(headers: Headers): Builder = apply { this.headers = headers.newBuilder() }

    fun method(method: String, body: RequestBody?): Builder = apply {
      require(method.isNotEmpty()) { "method.isEmpty() == true" }
      // A POST or PUT without a body passes here; OkHttp requires a body for them.
      require(body == null || (method != "GET" && method != "HEAD")) { "method $method must not have a request body." }
      this.method = method
      this.body = body
    }

    fun get(): Builder = method("GET", null)

    fun post(body: RequestBody): Builder = method("POST", body)

    fun put(body: RequestBody): Builder = method("PUT", body)

    /**
     * The default is no body; OkHttp's default DELETE sends an empty one.
     */
    fun delete(body: RequestBody? = null): Builder = method("DELETE", body)

    fun <T : Any> tag(type: Class<in T>, tag: T?): Builder = apply {
      if (tag == null) tags.remove(type) else tags[type] = tag
    }

    fun build(): Request = Request(this)
  }
}

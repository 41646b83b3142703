// Stand-in for the HTTP client library's Response (status, headers and body of one HTTP response).
package okhttp3

class Response private constructor(builder: Builder) {
  @get:JvmName("request") val request: Request = checkNotNull(builder.request) { "request == null" }

  @get:JvmName("code") val code: Int = builder.code

  @get:JvmName("message") val message: String = builder.message

  @get:JvmName("headers") val headers: Headers = builder.headers.build()

  @get:JvmName("body") val body: ResponseBody? = builder.body

  @get:JvmName("sentRequestAtMillis") val sentRequestAtMillis: Long = builder.sentRequestAtMillis

  @get:JvmName("receivedResponseAtMillis") val receivedResponseAtMillis: Long = builder.receivedResponseAtMillis

  /** True for codes 200 to 299. */
  val isSuccessful: Boolean get() = code in 200..299

  @JvmOverloads
  fun header(name: String, defaultValue: String? = null): String? = headers[name] ?: defaultValue

  fun headers(name: String): List<String> = headers.values(name)

  fun newBuilder(): Builder = Builder(this)

  fun close() {
    // A null body is ignored here; OkHttp throws IllegalStateException.
    body?.close()
  }

  override fun toString(): String = "Response{code=$code, message=$message, url=${request.url}}"

  class Builder {
    internal var request: Request? = null
    internal var code: Int = -1
    internal var message: String = ""
    internal var headers: Headers.Builder = Headers.Builder()
    internal var body: ResponseBody? = null
    internal var sentRequestAtMillis = 0L
    internal var receivedResponseAtMillis = 0L

    constructor()

    internal constructor(response: Response) {
      request = response.request
      code = response.code
      message = response.message
      headers = response.headers.newBuilder()
      body = response.body
      sentRequestAtMillis = response.sentRequestAtMillis
      receivedResponseAtMillis = response.receivedResponseAtMillis
    }

    fun request(request: Request): Builder = apply { this.request = request }

    fun code(code: Int): Builder = apply { this.code = code }

    fun message(message: String): Builder = apply { this.message = message }

    fun header(name: String, value: String): Builder = apply { headers.set(name, value) }

    fun addHeader(name: String, value: String): Builder = apply { headers.add(name, value) }

    fun removeHeader(name: String): Builder = apply { headers.removeAll(name) }

    fun headers(headers: Headers): Builder = apply { this.headers = headers.newBuilder() }

    fun body(body: ResponseBody?): Builder = apply { this.body = body }

    fun sentRequestAtMillis(millis: Long): Builder = apply { sentRequestAtMillis = millis }

    fun receivedResponseAtMillis(millis: Long): Builder = apply { receivedResponseAtMillis = millis }

    fun build(): Response {
      // Only request and code are checked; OkHttp also requires a protocol and a message, which
      // defaults to empty here.
      check(code >= 0) { "code < 0: $code" }
      return Response(this)
    }
  }
}

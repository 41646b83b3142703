// Stand-in for the HTTP client library's OkHttpClient: runs the interceptors, then sends through the JDK's java.net.http client.
package okhttp3

import java.io.IOException
import java.io.InterruptedIOException
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.security.SecureRandom
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody

open class OkHttpClient internal constructor(builder: Builder) : Call.Factory {
  constructor() : this(Builder())

  @get:JvmName("interceptors") val interceptors: List<Interceptor> = builder.interceptors.toList()

  @get:JvmName("networkInterceptors") val networkInterceptors: List<Interceptor> =
    builder.networkInterceptors.toList()

  @get:JvmName("connectTimeoutMillis") val connectTimeoutMillis: Int = builder.connectTimeout

  @get:JvmName("readTimeoutMillis") val readTimeoutMillis: Int = builder.readTimeout

  /**
   * The write and call timeouts are kept and copied but never applied to a call, unlike OkHttp.
   */
  @get:JvmName("writeTimeoutMillis") val writeTimeoutMillis: Int = builder.writeTimeout

  @get:JvmName("callTimeoutMillis") val callTimeoutMillis: Int = builder.callTimeout

  @get:JvmName("followRedirects") val followRedirects: Boolean = builder.followRedirects

  @get:JvmName("connectionPool") val connectionPool: ConnectionPool = builder.connectionPool

  @get:JvmName("sslSocketFactory") val sslSocketFactory: SSLSocketFactory? = builder.sslSocketFactory

  @get:JvmName("x509TrustManager") val x509TrustManager: X509TrustManager? = builder.trustManager

  /** The JDK client for this setup, shared through the connection pool. */
  internal val httpClient: HttpClient
    get() = connectionPool.httpClient(listOf(connectTimeoutMillis, followRedirects, x509TrustManager ?: Unit)) {
      // Only the trust manager shapes TLS; the given SSLSocketFactory is kept but never used.
      val sslContext = x509TrustManager?.let { trustManager ->
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), SecureRandom()) }
      }
      // The JDK's NORMAL redirect policy never goes from https to http; OkHttp follows such
      // redirects by default.
      HttpClient.newBuilder()
        .apply { if (connectTimeoutMillis > 0) connectTimeout(Duration.ofMillis(connectTimeoutMillis.toLong())) }
        .followRedirects(if (followRedirects) HttpClient.Redirect.NORMAL else HttpClient.Redirect.NEVER)
        .apply { sslContext?.let { sslContext(it) } }
        .build()
    }

  override fun newCall(request: Request): Call = RealCall(this, request)

  open fun newBuilder(): Builder = Builder(this)

  class Builder() {
    internal val interceptors = ArrayList<Interceptor>()
    internal val networkInterceptors = ArrayList<Interceptor>()
    internal var connectTimeout = 10_000
    internal var readTimeout = 10_000
    internal var writeTimeout = 10_000
    internal var callTimeout = 0
    internal var followRedirects = true
    internal var connectionPool = ConnectionPool()
    internal var sslSocketFactory: SSLSocketFactory? = null
    internal var trustManager: X509TrustManager? = null

    internal constructor(client: OkHttpClient) : this() {
      interceptors += client.interceptors
      networkInterceptors += client.networkInterceptors
      connectTimeout = client.connectTimeoutMillis
      readTimeout = client.readTimeoutMillis
      writeTimeout = client.writeTimeoutMillis
      callTimeout = client.callTimeoutMillis
      followRedirects = client.followRedirects
      connectionPool = client.connectionPool
      sslSocketFactory = client.sslSocketFactory
      trustManager = client.x509TrustManager
    }

    /** The interceptors that run first, in order, for each call; changes here change the builder. */
    fun interceptors(): MutableList<Interceptor> = interceptors

    fun addInterceptor(interceptor: Interceptor): Builder = apply { interceptors += interceptor }

    fun networkInterceptors(): MutableList<Interceptor> = networkInterceptors

    fun addNetworkInterceptor(interceptor: Interceptor): Builder = apply { networkInterceptors += interceptor }

    fun connectTimeout(timeout: Long, unit: TimeUnit): Builder = apply { connectTimeout = millis(timeout, unit) }

    fun readTimeout(timeout: Long, unit: TimeUnit): Builder = apply { readTimeout = millis(timeout, unit) }

    fun writeTimeout(timeout: Long, unit: TimeUnit): Builder = apply { writeTimeout = millis(timeout, unit) }

    fun callTimeout(timeout: Long, unit: TimeUnit): Builder = apply { callTimeout = millis(timeout, unit) }

    fun followRedirects(followRedirects: Boolean): Builder = apply { this.followRedirects = followRedirects }

    fun connectionPool(connectionPool: ConnectionPool): Builder = apply { this.connectionPool = connectionPool }

    /** TLS connections trust what [trustManager] trusts. */
    fun sslSocketFactory(sslSocketFactory: SSLSocketFactory, trustManager: X509TrustManager): Builder = apply {
      this.sslSocketFactory = sslSocketFactory
      this.trustManager = trustManager
    }

    fun build(): OkHttpClient = OkHttpClient(this)

    private fun millis(timeout: Long, unit: TimeUnit): Int {
      require(timeout >= 0) { "timeout < 0" }
      // Over-long timeouts are capped at Int.MAX_VALUE milliseconds; OkHttp throws for these and
      // for nonzero ones under a millisecond.
      return unit.toMillis(timeout).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    }
  }

  internal companion object {
    /** Runs enqueued calls. */
    val dispatcher: ExecutorService = Executors.newCachedThreadPool { runnable ->
      Thread(runnable, "OkHttp Dispatcher").apply { isDaemon = true }
    }

    /** Headers that the JDK client sets itself and refuses from callers. */
    val restrictedHeaders = setOf("connection", "content-length", "expect", "host", "upgrade")
  }
}

/** One call: the client's interceptors, its network interceptors, then the JDK client. */
private class RealCall(
  private val client: OkHttpClient,
  private val originalRequest: Request,
) : Call {
  @Volatile private var canceled = false
  @Volatile private var inFlight: Future<*>? = null
  private var executed = false

  override fun request(): Request = originalRequest

  override fun execute(): Response {
    synchronized(this) {
      check(!executed) { "Already Executed" }
      executed = true
    }
    return responseWithInterceptorChain()
  }

  override fun enqueue(responseCallback: Callback) {
    synchronized(this) {
      check(!executed) { "Already Executed" }
      executed = true
    }
    // Each enqueued call starts at once on an unbounded pool; OkHttp's dispatcher queues beyond 64
    // calls, or 5 per host.
    OkHttpClient.dispatcher.execute {
      // Only an IOException reaches onFailure; anything else ends the task with no callback, where
      // OkHttp still calls onFailure.
      val response = try {
        responseWithInterceptorChain()
      } catch (e: IOException) {
        responseCallback.onFailure(this, e)
        return@execute
      }
      responseCallback.onResponse(this, response)
    }
  }

  override fun cancel() {
    canceled = true
    inFlight?.cancel(true)
  }

  override fun isExecuted(): Boolean = synchronized(this) { executed }

  override fun isCanceled(): Boolean = canceled

  override fun clone(): Call = RealCall(client, originalRequest)

  private fun responseWithInterceptorChain(): Response {
    // Network interceptors run once, before the redirects that the JDK client follows; OkHttp runs
    // them for each hop.
    val interceptors = client.interceptors + client.networkInterceptors + Interceptor { chain ->
      send(chain.request())
    }
    return Chain(interceptors, 0, originalRequest).proceed(originalRequest)
  }

  private inner class Chain(
    private val interceptors: List<Interceptor>,
    private val index: Int,
    private val request: Request,
  ) : Interceptor.Chain {
    override fun request(): Request = request

    override fun call(): Call = this@RealCall

    override fun proceed(request: Request): Response {
      if (canceled) throw IOException("Canceled")
      return interceptors[index].intercept(Chain(interceptors, index + 1, request))
    }
  }

  private fun send(request: Request): Response {
    val builder = HttpRequest.newBuilder(request.url.toUri())
    // The read timeout bounds the whole response here, not each read as in OkHttp.
    if (client.readTimeoutMillis > 0) builder.timeout(Duration.ofMillis(client.readTimeoutMillis.toLong()))
    for ((name, value) in request.headers) {
      if (name.lowercase() !in OkHttpClient.restrictedHeaders) builder.header(name, value)
    }
    val body = request.body
    val contentType = body?.contentType()
    if (contentType != null && request.header("Content-Type") == null) {
      builder.header("Content-Type", contentType.toString())
    }
    val publisher = if (body == null) {
      HttpRequest.BodyPublishers.noBody()
    } else {
      val out = java.io.ByteArrayOutputStream()
      body.writeTo(out)
      HttpRequest.BodyPublishers.ofByteArray(out.toByteArray())
    }
    builder.method(request.method, publisher)

    val sentAt = System.currentTimeMillis()
    val future = client.httpClient.sendAsync(builder.build(), HttpResponse.BodyHandlers.ofByteArray())
    inFlight = future
    val httpResponse = try {
      if (canceled) future.cancel(true)
      future.get()
    } catch (e: CancellationException) {
      throw IOException("Canceled", e)
    } catch (e: InterruptedException) {
      future.cancel(true)
      throw InterruptedIOException("interrupted").apply { initCause(e) }
    } catch (e: ExecutionException) {
      val cause = e.cause
      throw cause as? IOException ?: IOException(cause)
    } finally {
      inFlight = null
    }

    val headers = Headers.Builder()
    httpResponse.headers().map().forEach { (name, values) ->
      if (!name.startsWith(":")) values.forEach { headers.add(name, it) }
    }
    val responseType = httpResponse.headers().firstValue("Content-Type").orElse(null)?.toMediaTypeOrNull()
    // Message stays empty; OkHttp gives HTTP/1 responses their status line's reason phrase.
    return Response.Builder()
      .request(request)
      .code(httpResponse.statusCode())
      .headers(headers.build())
      .body(httpResponse.body().toResponseBody(responseType))
      .sentRequestAtMillis(sentAt)
      .receivedResponseAtMillis(System.currentTimeMillis())
      .build()
  }
}

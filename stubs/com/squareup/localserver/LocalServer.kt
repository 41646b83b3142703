// Stands in for the payment company's servers: a small HTTP server on this machine that answers the SDK's calls from what each request says.
package com.squareup.localserver

import com.google.gson.Gson
import com.squareup.gson.GsonModule
import com.squareup.protos.connect.v2.common.Currency
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream

/**
 * Plain HTTP on 127.0.0.1, on a free port. [url] is the base URL to give the SDK (it ends in "/").
 * Everything it is told is kept in memory for as long as it runs: authorization codes, sessions,
 * payments, proposals, refunds, payments stored offline, e-money transactions and QR codes. A test starts one, points the SDK at [url], and closes it.
 *
 * [country] and [currency] are those of every location the server knows of; [acceptsQrPayments]
 * says whether accounts take QR payments, by default where a wallet the server serves is used
 * (Cash App in the US, PayPay in Japan).
 */
class LocalServer(
  val country: String = "US",
  val currency: Currency = Currency.USD,
  val acceptsQrPayments: Boolean = country in setOf("US", "JP"),
) : Closeable {
  private val http: HttpServer =
    HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
  private val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
    Thread(runnable, "local-server").apply { isDaemon = true }
  }

  /** The JSON form the SDK reads and writes: messages by field name, bytes as base64. */
  internal val gson: Gson = GsonModule.provideWireGson()

  /** The key the account status gives for payments stored offline; the server decrypts with it. */
  internal val storeAndForwardKey = StoreAndForwardKey()

  internal val authorization = AuthorizationEndpoints(this)
  internal val payments = PaymentEndpoints(this)
  internal val support = SupportEndpoints(this)
  internal val felica = FelicaEndpoints(this)
  internal val pushPayments = PushPaymentEndpoints(this)
  internal val keys = KeyEndpoints(this)

  private val routes: List<Route> =
    authorization.routes() + payments.routes() + support.routes() + felica.routes() + pushPayments.routes() + keys.routes()

  /** While false, every call is dropped unanswered, as when the servers can't be reached. */
  @Volatile var reachable = true

  /** The base URL of this server, "http://127.0.0.1:PORT/". */
  val url: String
    get() = "http://127.0.0.1:${http.address.port}/"

  /** Whether the account status allows Tap to Pay (accept_tap_to_pay_payments_rsdk2). */
  @Volatile var acceptsTapToPay: Boolean = false

  /** Starts answering; returns this server. */
  fun start(): LocalServer = apply {
    http.createContext("/") { exchange -> handle(exchange) }
    http.executor = executor
    http.start()
  }

  override fun close() {
    http.stop(0)
    executor.shutdownNow()
  }

  /** A payment the server has made, by its id; null when there is none. */
  fun payment(id: String): com.squareup.protos.connect.v2.Payment? = payments.payment(id)

  /** How many payments the server has made. */
  fun paymentCount(): Int = payments.paymentCount()

  /** The payments the server has made, as they are now. */
  fun payments(): List<com.squareup.protos.connect.v2.Payment> = payments.payments()

  /** The payment proposals the server has made. */
  fun paymentProposals(): List<com.squareup.protos.connect.v2.PaymentProposal> = payments.proposals()

  /** The refunds the server has made, oldest first. */
  fun refunds(): List<com.squareup.protos.connect.v2.PaymentRefund> = payments.refunds()

  /** The payments stored offline that the server has taken, oldest first. */
  fun queuedPayments(): List<com.squareup.sdk.mobilepayments.services.queuebert.QueuedPayment> =
    payments.queuedPayments()

  /** The e-money transaction a reader ran with [transactionId] (the reader's id); null when there is none. */
  fun felicaTransaction(transactionId: String): FelicaTransaction? = felica.transaction(transactionId)

  /** How many unified eventing messages and CDP messages have been received. */
  fun unifiedEventCount(): Int = support.unifiedEventCount.get()

  fun cdpMessageCount(): Int = support.cdpMessageCount.get()

  /** The CDP messages received, oldest first, as their JSON. */
  fun cdpMessages(): List<com.google.gson.JsonElement> = support.cdpMessages.toList()

  /**
   * Gives the flag [flagKey] the [value] of [valueType] ("bool", "int", "float", "string" or
   * "json") in later flag answers; flags never given are answered as missing.
   */
  fun setFlag(flagKey: String, valueType: String, value: String) {
    support.flags[flagKey] = valueType to value
  }

  private fun handle(exchange: HttpExchange) {
    if (!reachable) return exchange.close()
    val reply = try {
      val request = Request.read(exchange)
      val match = routes.firstNotNullOfOrNull { route -> route.match(request) }
      match ?: Reply.text(404, "No such call: ${request.method} ${request.path}")
    } catch (e: BadRequest) {
      Reply.text(400, e.message.orEmpty())
    } catch (e: com.google.gson.JsonParseException) {
      Reply.text(400, "The body is not the JSON of the call: ${e.message}")
    } catch (e: Exception) {
      Reply.text(500, e.toString())
    }
    exchange.responseHeaders.add("Content-Type", reply.contentType)
    exchange.responseHeaders.add("Date", HTTP_DATE.format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)))
    if (reply.body.isEmpty()) {
      exchange.sendResponseHeaders(reply.code, -1)
    } else {
      exchange.sendResponseHeaders(reply.code, reply.body.size.toLong())
      exchange.responseBody.use { it.write(reply.body) }
    }
    exchange.close()
  }

  /** One request as received: its method, path (no query), headers and whole body. */
  internal class Request(
    val method: String,
    val path: String,
    private val headers: Map<String, List<String>>,
    val body: ByteArray,
  ) {
    fun header(name: String): String? =
      headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    /** The token of an "Authorization: Bearer TOKEN" header; null when there is none. */
    val bearerToken: String?
      get() = header("Authorization")
        ?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
        ?.substring("Bearer ".length)
        ?.trim()
        ?.takeIf { it.isNotEmpty() }

    val text: String
      get() = String(body, Charsets.UTF_8)

    companion object {
      fun read(exchange: HttpExchange): Request {
        var body = exchange.requestBody.use { it.readBytes() }
        // Gzipped bodies (the event batches may be) are read unzipped.
        if (body.size >= 2 && body[0] == 0x1f.toByte() && body[1] == 0x8b.toByte()) {
          body = GZIPInputStream(ByteArrayInputStream(body)).use { it.readBytes() }
        }
        return Request(
          exchange.requestMethod.uppercase(),
          exchange.requestURI.rawPath,
          exchange.requestHeaders,
          body,
        )
      }
    }
  }

  /** The answer to one request. */
  internal class Reply(val code: Int, val contentType: String, val body: ByteArray) {
    companion object {
      fun text(code: Int, text: String) =
        Reply(code, "text/plain; charset=utf-8", text.toByteArray(Charsets.UTF_8))

      fun json(code: Int, json: String) =
        Reply(code, "application/json; charset=utf-8", json.toByteArray(Charsets.UTF_8))

      fun proto(bytes: ByteArray) = Reply(200, "application/x-protobuf", bytes)

      fun bytes(bytes: ByteArray) = Reply(200, "application/octet-stream", bytes)
    }
  }

  /** A call the server takes: its method and a path pattern, where "{name}" matches one segment. */
  internal class Route(
    private val method: String,
    pathPattern: String,
    private val answer: (Request, Map<String, String>) -> Reply,
  ) {
    private val names = Regex("\\{([a-z_]+)}").findAll(pathPattern).map { it.groupValues[1] }.toList()
    private val regex = Regex(
      "^" + pathPattern.split(Regex("\\{[a-z_]+}")).joinToString("([^/]+)") { Regex.escape(it) } + "$"
    )

    fun match(request: Request): Reply? {
      if (request.method != method) return null
      val result = regex.find(request.path) ?: return null
      val values = names.zip(result.groupValues.drop(1).map { java.net.URLDecoder.decode(it, "UTF-8") }).toMap()
      return answer(request, values)
    }
  }

  /** A request the server cannot read. */
  internal class BadRequest(message: String) : Exception(message)

  internal companion object {
    /** The HTTP date of the Date header, which the SDK reads to see how far its clock is off. */
    private val HTTP_DATE =
      java.time.format.DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", java.util.Locale.US)

    /** A new id: [prefix] and 24 letters and digits. */
    fun newId(prefix: String): String =
      prefix + UUID.randomUUID().toString().replace("-", "").take(24)

    /** Now, as RFC 3339 text. */
    fun now(): String = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()

    fun later(seconds: Long): String =
      Instant.now().plusSeconds(seconds).truncatedTo(ChronoUnit.MILLIS).toString()
  }
}

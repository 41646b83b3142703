// Stand-in for the HTTP service library's reading of one service method (its annotations become a request).
package retrofit2

import java.lang.reflect.Method
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** One service method: how its arguments make a request, and how the call is handed back. */
internal class ServiceMethod(private val retrofit: Retrofit, private val method: Method) {
  val retrofitCallFactory: okhttp3.Call.Factory get() = retrofit.callFactory()
  private val httpMethod: String
  private val relativeUrl: String
  private val headers: Headers
  private val parameterHandlers: List<(RequestBuilder, Any?) -> Unit>
  private val hasBody: Boolean
  private val callAdapter: CallAdapter<Any?, Any?>
  private val responseConverter: okhttp3.ResponseBody.() -> Any?

  init {
    val methodAnnotations = method.annotations
    var verb: String? = null
    var url = ""
    val headerLines = Headers.Builder()
    for (annotation in methodAnnotations) {
      when (annotation) {
        is GET -> { verb = "GET"; url = annotation.value }
        is POST -> { verb = "POST"; url = annotation.value }
        is PUT -> { verb = "PUT"; url = annotation.value }
        is DELETE -> { verb = "DELETE"; url = annotation.value }
        is retrofit2.http.Headers -> annotation.value.forEach { headerLines.add(it) }
      }
    }
    httpMethod = checkNotNull(verb) { "HTTP method annotation is required on ${method.name}" }
    relativeUrl = url
    headers = headerLines.build()

    var bodySeen = false
    parameterHandlers = method.genericParameterTypes.mapIndexed { index, type ->
      val annotations = method.parameterAnnotations[index]
      // Unlike the library, this code does not stop a @Body on a GET or DELETE method or on a
      // second parameter, while the library refuses both. When there are several, the last body
      // parameter set is the one sent.
      when (val annotation = annotations.firstOrNull { it is Body || it is Path || it is Query || it is Header }) {
        is Body -> {
          bodySeen = true
          val converter = retrofit.requestBodyConverter<Any?>(type, annotations, methodAnnotations)
          handler { builder: RequestBuilder, value: Any? -> builder.body = converter.convert(requireNotNull(value) { "Body parameter value must not be null." }) }
        }
        is Path -> {
          val converter = retrofit.stringConverter<Any?>(type, annotations)
          handler { builder: RequestBuilder, value: Any? ->
            val text = converter.convert(requireNotNull(value) { "Path parameter \"${annotation.value}\" value must not be null." })!!
            builder.path = builder.path.replace(
              "{${annotation.value}}",
              if (annotation.encoded) text else HttpUrl.encode(text),
            )
          }
        }
        is Query -> {
          val converter = retrofit.stringConverter<Any?>(type, annotations)
          handler { builder: RequestBuilder, value: Any? ->
            val values = if (value is Iterable<*>) value.toList() else listOf(value)
            values.filterNotNull().forEach { builder.query += annotation.value to converter.convert(it)!! }
          }
        }
        is Header -> {
          val converter = retrofit.stringConverter<Any?>(type, annotations)
          // This stub always adds a single header, even when the value is an Iterable or an array.
          // The library adds one header for each element.
          handler { builder: RequestBuilder, value: Any? ->
            if (value != null) builder.headers.add(annotation.value, converter.convert(value)!!)
          }
        }
        else -> throw IllegalArgumentException("No annotation found on parameter $index of ${method.name}")
      }
    }
    hasBody = bodySeen

    @Suppress("UNCHECKED_CAST")
    callAdapter = retrofit.callAdapter(method.genericReturnType, methodAnnotations) as CallAdapter<Any?, Any?>
    val converter = retrofit.responseBodyConverter<Any?>(callAdapter.responseType(), methodAnnotations)
    responseConverter = { converter.convert(this) }
  }

  fun invoke(args: Array<out Any?>): Any? = callAdapter.adapt(HttpCall(this, args))

  /** The request for one invocation with [args]. */
  fun toRequest(args: Array<out Any?>): Request {
    val builder = RequestBuilder(relativeUrl, headers.newBuilder())
    parameterHandlers.forEachIndexed { index, handler -> handler(builder, args[index]) }
    var url = checkNotNull(retrofit.baseUrl().resolve(builder.path)) {
      "Malformed URL. Base: ${retrofit.baseUrl()}, Relative: ${builder.path}"
    }
    builder.query.forEach { (name, value) -> url = url.withQueryParameter(name, value) }
    // Methods that carry a body send an empty one when the service gives none.
    val body = builder.body ?: if (httpMethod == "POST" || httpMethod == "PUT") ByteArray(0).toRequestBody(null) else null
    return Request.Builder()
      .url(url)
      .headers(builder.headers.build())
      .method(httpMethod, body)
      .build()
  }

  /** The converted body of a response, or the error body when it is not successful. */
  fun parseResponse(raw: okhttp3.Response): Response<Any?> {
    val body = raw.body ?: ByteArray(0).let { okhttp3.ResponseBody.create(null, it) }
    // This stub passes the error body on just as the raw response gives it. The library reads the
    // whole body into a buffer first.
    if (!raw.isSuccessful) return Response.error(body, raw)
    if (raw.code == 204 || raw.code == 205) {
      body.close()
      return Response.success(null, raw)
    }
    return Response.success(body.responseConverter(), raw)
  }

  private fun handler(handle: (RequestBuilder, Any?) -> Unit) = handle

  internal class RequestBuilder(var path: String, val headers: Headers.Builder) {
    var body: RequestBody? = null
    val query = ArrayList<Pair<String, String>>()
  }
}

/** A [Call] for one invocation of a service method, sent through the retrofit's call factory. */
internal class HttpCall(
  private val serviceMethod: ServiceMethod,
  private val args: Array<out Any?>,
) : Call<Any?> {
  private val request: Request by lazy { serviceMethod.toRequest(args) }
  @Volatile private var canceled = false
  private var executed = false
  private var rawCall: okhttp3.Call? = null

  private val callFactory: okhttp3.Call.Factory
    get() = serviceMethod.retrofitCallFactory

  override fun request(): Request = request

  override fun execute(): Response<Any?> {
    val call = start()
    return serviceMethod.parseResponse(call.execute())
  }

  override fun enqueue(callback: Callback<Any?>) {
    val call = try {
      start()
    } catch (t: Throwable) {
      callback.onFailure(this, t)
      return
    }
    call.enqueue(object : okhttp3.Callback {
      override fun onFailure(call: okhttp3.Call, e: java.io.IOException) {
        callback.onFailure(this@HttpCall, e)
      }

      override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        val parsed = try {
          serviceMethod.parseResponse(response)
        } catch (t: Throwable) {
          callback.onFailure(this@HttpCall, t)
          return
        }
        callback.onResponse(this@HttpCall, parsed)
      }
    })
  }

  private fun start(): okhttp3.Call = synchronized(this) {
    check(!executed) { "Already executed." }
    executed = true
    callFactory.newCall(request).also {
      rawCall = it
      if (canceled) it.cancel()
    }
  }

  override fun isExecuted(): Boolean = synchronized(this) { executed }

  override fun cancel() {
    canceled = true
    synchronized(this) { rawCall }?.cancel()
  }

  override fun isCanceled(): Boolean = canceled

  override fun clone(): Call<Any?> = HttpCall(serviceMethod, args)
}

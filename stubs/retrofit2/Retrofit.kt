// Stand-in for the HTTP service library's Retrofit: builds each call from a service interface's annotations and sends it through the HTTP client stand-in.
package retrofit2

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Turns a service interface into calls: each method's annotations give the HTTP method, URL,
 * headers and body; converters turn the body and the response; call adapters turn the [Call]
 * into the method's return type. Factories are asked in the order they were added.
 */
class Retrofit private constructor(
  private val callFactory: okhttp3.Call.Factory,
  private val baseUrl: HttpUrl,
  private val converterFactories: List<Converter.Factory>,
  private val callAdapterFactories: List<CallAdapter.Factory>,
) {
  private val serviceMethods = ConcurrentHashMap<Method, ServiceMethod>()

  fun baseUrl(): HttpUrl = baseUrl

  fun callFactory(): okhttp3.Call.Factory = callFactory

  fun converterFactories(): List<Converter.Factory> = converterFactories

  fun callAdapterFactories(): List<CallAdapter.Factory> = callAdapterFactories

  /** An implementation of the interface [service] whose methods send HTTP calls. */
  fun <T> create(service: Class<T>): T {
    require(service.isInterface) { "API declarations must be interfaces." }
    val handler = InvocationHandler { proxy, method, args ->
      if (method.declaringClass == Any::class.java) {
        when (method.name) {
          "equals" -> proxy === args?.get(0)
          "hashCode" -> System.identityHashCode(proxy)
          "toString" -> "Proxy of ${service.name}"
          else -> throw UnsupportedOperationException(method.name)
        }
      } else {
        serviceMethods.getOrPut(method) { ServiceMethod(this, method) }.invoke(args ?: emptyArray())
      }
    }
    @Suppress("UNCHECKED_CAST")
    return Proxy.newProxyInstance(service.classLoader, arrayOf(service), handler) as T
  }

  /** The first call adapter that takes [returnType]. */
  fun callAdapter(returnType: Type, annotations: Array<Annotation>): CallAdapter<*, *> {
    for (factory in callAdapterFactories) {
      factory.get(returnType, annotations, this)?.let { return it }
    }
    if (Types.rawType(returnType) == Call::class.java) {
      val responseType = Types.parameterUpperBound(0, returnType as java.lang.reflect.ParameterizedType)
      return object : CallAdapter<Any?, Call<Any?>> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<Any?>): Call<Any?> = call
      }
    }
    throw IllegalArgumentException("Could not locate call adapter for $returnType.")
  }

  /** The first converter that turns [type] into a request body. */
  @Suppress("UNCHECKED_CAST")
  fun <T> requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<Annotation>,
    methodAnnotations: Array<Annotation>,
  ): Converter<T, RequestBody> {
    // A RequestBody is sent as it is, before any factory is asked.
    if (type == RequestBody::class.java) return Converter<T, RequestBody> { it as RequestBody }
    for (factory in converterFactories) {
      factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, this)
        ?.let { return it as Converter<T, RequestBody> }
    }
    throw IllegalArgumentException("Could not locate RequestBody converter for $type.")
  }

  /** The first converter that turns a response body into [type]. */
  @Suppress("UNCHECKED_CAST")
  fun <T> responseBodyConverter(type: Type, annotations: Array<Annotation>): Converter<ResponseBody, T> {
    // ResponseBody, Unit and Void are read before any factory is asked.
    when (type) {
      ResponseBody::class.java -> return Converter<ResponseBody, T> { it as T }
      Unit::class.java, Void::class.java -> return Converter<ResponseBody, T> { body ->
        body.close()
        (if (type == Unit::class.java) Unit else null) as T
      }
    }
    for (factory in converterFactories) {
      factory.responseBodyConverter(type, annotations, this)
        ?.let { return it as Converter<ResponseBody, T> }
    }
    throw IllegalArgumentException("Could not locate ResponseBody converter for $type.")
  }

  /** The first converter that turns [type] into a string; toString() when none does. */
  @Suppress("UNCHECKED_CAST")
  fun <T> stringConverter(type: Type, annotations: Array<Annotation>): Converter<T, String> {
    for (factory in converterFactories) {
      factory.stringConverter(type, annotations, this)?.let { return it as Converter<T, String> }
    }
    return Converter<T, String> { it.toString() }
  }

  fun newBuilder(): Builder = Builder(this)

  class Builder() {
    private var callFactory: okhttp3.Call.Factory? = null
    private var baseUrl: HttpUrl? = null
    private val converterFactories = ArrayList<Converter.Factory>()
    private val callAdapterFactories = ArrayList<CallAdapter.Factory>()

    internal constructor(retrofit: Retrofit) : this() {
      callFactory = retrofit.callFactory
      baseUrl = retrofit.baseUrl
      converterFactories += retrofit.converterFactories
      callAdapterFactories += retrofit.callAdapterFactories
    }

    fun client(client: OkHttpClient): Builder = callFactory(client)

    fun callFactory(factory: okhttp3.Call.Factory): Builder = apply { callFactory = factory }

    fun baseUrl(baseUrl: String): Builder = baseUrl(baseUrl.toHttpUrl())

    /** The URL that service paths are read against; its path must end in "/". */
    fun baseUrl(baseUrl: HttpUrl): Builder = apply {
      require(baseUrl.encodedPath.endsWith("/")) { "baseUrl must end in /: $baseUrl" }
      this.baseUrl = baseUrl
    }

    fun addConverterFactory(factory: Converter.Factory): Builder = apply { converterFactories += factory }

    fun addCallAdapterFactory(factory: CallAdapter.Factory): Builder = apply { callAdapterFactories += factory }

    fun build(): Retrofit = Retrofit(
      callFactory ?: OkHttpClient(),
      checkNotNull(baseUrl) { "Base URL required." },
      converterFactories.toList(),
      callAdapterFactories.toList(),
    )
  }
}

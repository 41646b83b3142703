package com.squareup.receiving.retrofit

import com.squareup.receiving.ReceivedResponse
import com.squareup.server.SessionExpiredHandler
import com.squareup.server.StandardResponse
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import retrofit2.Call
import okhttp3.ResponseBody
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Adapts service methods that return a [StandardResponse] subclass: the subclass is made with a
 * factory that runs the call (on an IO thread, when subscribed) and turns its outcome into a
 * [ReceivedResponse]. HTTP 401 is also reported to [sessionExpiredHandler].
 */
class StandardResponseCallAdapterFactory(
  private val mainScheduler: Scheduler,
  private val mainContext: CoroutineContext,
  private val computationContext: CoroutineContext,
  private val sessionExpiredHandler: SessionExpiredHandler
) : CallAdapter.Factory() {
  override fun get(
    returnType: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit,
  ): CallAdapter<*, *>? {
    val rawType = getRawType(returnType)
    // Single<ReceivedResponse<T>> (the payment, refund and upload services): an error body is read as T.
    val received = (returnType as? ParameterizedType)?.takeIf { rawType == Single::class.java }
      ?.let { getParameterUpperBound(0, it) as? ParameterizedType }
      ?.takeIf { getRawType(it) == ReceivedResponse::class.java }
    if (received != null) {
      val bodyType = getParameterUpperBound(0, received)
      val errorConverter = retrofit.responseBodyConverter<Any>(bodyType, annotations)
      return object : CallAdapter<Any, Single<ReceivedResponse<Any>>> {
        override fun responseType(): Type = bodyType
        override fun adapt(call: Call<Any>): Single<ReceivedResponse<Any>> =
          Single.fromCallable { receive(call.clone(), { true }, errorConverter) }.subscribeOn(Schedulers.io())
      }
    }
    if (!StandardResponse::class.java.isAssignableFrom(rawType)) return null
    val responseType = standardResponseBodyType(rawType)
    return Adapter<Any>(rawType, responseType)
  }

  private inner class Adapter<T : Any>(
    private val standardResponseType: Class<*>,
    private val responseType: Type
  ) : CallAdapter<T, StandardResponse<T>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): StandardResponse<T> {
      val factory = StandardResponse.Factory<T> { isSuccessful ->
        Single.fromCallable { receive(call.clone(), isSuccessful) }
          .subscribeOn(Schedulers.io())
      }
      val constructor = standardResponseType.getDeclaredConstructor(StandardResponse.Factory::class.java)
      constructor.isAccessible = true
      @Suppress("UNCHECKED_CAST")
      return constructor.newInstance(factory) as StandardResponse<T>
    }
  }

  private fun <T : Any> receive(
    call: Call<T>,
    isSuccessful: (T) -> Boolean,
    errorConverter: Converter<ResponseBody, T>? = null
  ): ReceivedResponse<T> {
    val response = try {
      call.execute()
    } catch (e: IOException) {
      return ReceivedResponse.Error.NetworkError
    }
    val code = response.code()
    val body = response.body()
      ?: response.errorBody()?.let { runCatching { errorConverter?.convert(it) }.getOrNull() }
    return when {
      response.isSuccessful() && body != null ->
        if (isSuccessful(body)) {
          ReceivedResponse.Okay.Accepted(body)
        } else {
          ReceivedResponse.Okay.Rejected(body)
        }
      response.isSuccessful() -> ReceivedResponse.Error.ServerError(code)
      code == 401 -> {
        sessionExpiredHandler.onSessionExpired()
        ReceivedResponse.Error.SessionExpired(body)
      }
      code in 400..499 -> ReceivedResponse.Error.ClientError(body, code)
      else -> ReceivedResponse.Error.ServerError(code)
    }
  }

  private companion object {
    /** The T of the StandardResponse<T> that [type] extends. */
    fun standardResponseBodyType(type: Class<*>): Type {
      var current: Type? = type
      while (current != null) {
        val raw = if (current is ParameterizedType) current.rawType as Class<*> else current as Class<*>
        if (current is ParameterizedType && raw == StandardResponse::class.java) {
          return getParameterUpperBound(0, current)
        }
        current = raw.genericSuperclass
      }
      throw IllegalArgumentException("$type does not extend StandardResponse<T>")
    }
  }
}

/*
 * Retrofit calls get() once per service method to pick an adapter. A Single<ReceivedResponse<T>>
 * gets a SingleAdapter, a StandardResponse subclass gets an Adapter, and any other type gets null.
 * Both adapters wrap the call in a lazy Single on the IO scheduler, and each subscription runs
 * receive() on a fresh clone of the call. receive() sorts the HTTP result into the
 * ReceivedResponse cases.
 */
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
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Adapts service methods that return a [StandardResponse] subclass: the subclass is made with a
 * factory that runs the call (on an IO thread, when subscribed) and turns its outcome into a
 * [ReceivedResponse]. Methods that return a Single<ReceivedResponse<T>> get that outcome at once.
 * The body of an HTTP 4xx is read as the response type. HTTP 401 is also reported to
 * [sessionExpiredHandler].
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
    // Generics are stripped here, so Single<ReceivedResponse<Foo>> gives Single.class.
    val rawType = getRawType(returnType)
    // A Single<ReceivedResponse<T>> gets the outcome itself; every parsed response is accepted.
    if (rawType == Single::class.java && returnType is ParameterizedType) {
      // This is the T of Single<T>, with any wildcard bound already resolved.
      val outcomeType = getParameterUpperBound(0, returnType)
      if (getRawType(outcomeType) == ReceivedResponse::class.java && outcomeType is ParameterizedType) {
        return SingleAdapter<Any>(getParameterUpperBound(0, outcomeType), annotations, retrofit)
      }
      // A Single of any other type is left to the other call adapter factories.
      return null
    }
    if (!StandardResponse::class.java.isAssignableFrom(rawType)) return null
    // For class FooResponse : StandardResponse<Foo>, the body converter parses Foo.
    val responseType = standardResponseBodyType(rawType)
    return Adapter<Any>(rawType, responseType, annotations, retrofit)
  }

  private inner class SingleAdapter<T : Any>(
    private val responseType: Type,
    private val annotations: Array<Annotation>,
    private val retrofit: Retrofit
  ) : CallAdapter<T, Single<ReceivedResponse<T>>> {
    override fun responseType(): Type = responseType

    /**
     * A Retrofit Call can run only once, so each subscription clones it and makes its own request.
     */
    override fun adapt(call: Call<T>): Single<ReceivedResponse<T>> =
      Single.fromCallable { receive(call.clone(), errorBodyReader(responseType, annotations, retrofit)) { true } }
        .subscribeOn(Schedulers.io())
  }

  private inner class Adapter<T : Any>(
    private val standardResponseType: Class<*>,
    private val responseType: Type,
    private val annotations: Array<Annotation>,
    private val retrofit: Retrofit
  ) : CallAdapter<T, StandardResponse<T>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): StandardResponse<T> {
      val readErrorBody = errorBodyReader<T>(responseType, annotations, retrofit)
      // The predicate the factory receives decides between Accepted and Rejected for each parsed
      // 2xx body.
      val factory = StandardResponse.Factory<T> { isSuccessful ->
        Single.fromCallable { receive(call.clone(), readErrorBody, isSuccessful) }
          .subscribeOn(Schedulers.io())
      }
      // Every StandardResponse subclass needs a constructor that takes exactly one
      // StandardResponse.Factory, or adapt throws NoSuchMethodException. Setting isAccessible lets
      // a non-public constructor be used.
      val constructor = standardResponseType.getDeclaredConstructor(StandardResponse.Factory::class.java)
      constructor.isAccessible = true
      @Suppress("UNCHECKED_CAST")
      return constructor.newInstance(factory) as StandardResponse<T>
    }
  }

  /** Reads the body of an HTTP failure as the call's response type; null when it cannot. */
  private fun <T : Any> errorBodyReader(
    responseType: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): (Response<T>) -> T? {
    val converter = retrofit.responseBodyConverter<T>(responseType, annotations)
    return { response ->
      try {
        // A missing error body, or one that fails to parse, gives null. A 4xx with an unreadable
        // body still becomes ClientError(null, code).
        response.errorBody()?.let { converter.convert(it) }
      } catch (e: Exception) {
        null
      }
    }
  }

  private fun <T : Any> receive(
    call: Call<T>,
    readErrorBody: (Response<T>) -> T?,
    isSuccessful: (T) -> Boolean
  ): ReceivedResponse<T> {
    val response = try {
      // This call blocks, which is why it runs only on the IO scheduler. Exceptions other than
      // IOException are not caught and reach the Single as an error.
      call.execute()
    } catch (e: IOException) {
      return ReceivedResponse.Error.NetworkError
    }
    val code = response.code()
    val body = response.body()
    return when {
      response.isSuccessful() && body != null ->
        if (isSuccessful(body)) {
          ReceivedResponse.Okay.Accepted(body)
        } else {
          ReceivedResponse.Okay.Rejected(body)
        }
      // A 2xx without a body, such as a 204, where Retrofit gives a null body, is reported as
      // ServerError(204).
      response.isSuccessful() -> ReceivedResponse.Error.ServerError(code)
      // 401 is checked before the general 4xx range so that it never becomes a ClientError.
      code == 401 -> {
        sessionExpiredHandler.onSessionExpired()
        ReceivedResponse.Error.SessionExpired(readErrorBody(response))
      }
      // For example, 429 becomes a retryable ClientError and 404 does not. Anything else, such as
      // a 3xx or 5xx, falls through to ServerError.
      code in 400..499 -> ReceivedResponse.Error.ClientError(readErrorBody(response), code)
      else -> ReceivedResponse.Error.ServerError(code)
    }
  }

  private companion object {
    /** The T of the StandardResponse<T> that [type] extends. */
    fun standardResponseBodyType(type: Class<*>): Type {
      // The walk climbs superclasses only; interfaces are not searched. For A : B() with B :
      // StandardResponse<Foo>, it visits A, then B, then the parameterized StandardResponse<Foo>,
      // and returns Foo.
      var current: Type? = type
      while (current != null) {
        // A generic superclass is either a plain Class or a ParameterizedType, so one of these two
        // casts always applies.
        val raw = if (current is ParameterizedType) current.rawType as Class<*> else current as Class<*>
        if (current is ParameterizedType && raw == StandardResponse::class.java) {
          return getParameterUpperBound(0, current)
        }
        current = raw.genericSuperclass
      }
      // This is reached after Object, whose superclass is null. It is thrown from get(), so
      // Retrofit fails when it creates that service method.
      throw IllegalArgumentException("$type does not extend StandardResponse<T>")
    }
  }
}

// Stand-in for the HTTP service library's RxJava 2 call adapter (service methods that return Observable, Single, Maybe, Flowable or Completable).
package retrofit2.adapter.rxjava2

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Each subscription sends its own copy of the call, on [scheduler] when one is given. A stream of
 * `Response<T>` gets every response; a stream of `T` gets the body of a successful one and an
 * [HttpException] otherwise.
 */
class RxJava2CallAdapterFactory private constructor(private val scheduler: Scheduler?) : CallAdapter.Factory() {
  override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
    val rawType = getRawType(returnType)
    if (rawType == Completable::class.java) return RxCallAdapter(Void::class.java, rawType, false, scheduler)
    if (rawType != Observable::class.java && rawType != Single::class.java &&
      rawType != Maybe::class.java && rawType != Flowable::class.java
    ) {
      return null
    }
    require(returnType is ParameterizedType) { "${rawType.simpleName} return type must be parameterized" }
    val observableType = getParameterUpperBound(0, returnType)
    if (getRawType(observableType) == Response::class.java) {
      require(observableType is ParameterizedType) { "Response must be parameterized as Response<Foo>" }
      return RxCallAdapter(getParameterUpperBound(0, observableType), rawType, true, scheduler)
    }
    return RxCallAdapter(observableType, rawType, false, scheduler)
  }

  private class RxCallAdapter(
    private val responseType: Type,
    private val rawType: Class<*>,
    private val wantsResponse: Boolean,
    private val scheduler: Scheduler?,
  ) : CallAdapter<Any?, Any> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<Any?>): Any {
      var responses: Observable<Response<Any?>> = Observable.defer {
        val copy = call.clone()
        Observable.fromCallable { copy.execute() }.doOnDispose { copy.cancel() }
      }
      if (scheduler != null) responses = responses.subscribeOn(scheduler)
      val items: Observable<Any> = if (wantsResponse) {
        responses.map { it }
      } else {
        responses.flatMap { response ->
          when {
            !response.isSuccessful() -> Observable.error(HttpException(response))
            response.body() == null -> Observable.empty()
            else -> Observable.just(response.body()!!)
          }
        }
      }
      return when (rawType) {
        Completable::class.java -> items.ignoreElements()
        Single::class.java -> items.singleOrError()
        Maybe::class.java -> items.singleElement()
        Flowable::class.java -> items.toFlowable(BackpressureStrategy.LATEST)
        else -> items
      }
    }
  }

  companion object {
    /** Calls run on the thread that subscribes. */
    @JvmStatic
    fun create(): RxJava2CallAdapterFactory = RxJava2CallAdapterFactory(null)

    /** Calls run on [scheduler]. */
    @JvmStatic
    fun createWithScheduler(scheduler: Scheduler): RxJava2CallAdapterFactory = RxJava2CallAdapterFactory(scheduler)
  }
}

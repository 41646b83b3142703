// Stand-in for the HTTP service library's CallAdapter (turns a Call into the type a service method returns).
package retrofit2

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

interface CallAdapter<R, T> {
  /** The body type the response converter makes. */
  fun responseType(): Type

  fun adapt(call: Call<R>): T

  /** Makes adapters for the return types it knows; null for the others. */
  abstract class Factory {
    abstract fun get(
      returnType: Type,
      annotations: Array<Annotation>,
      retrofit: Retrofit,
    ): CallAdapter<*, *>?

    companion object {
      @JvmStatic
      fun getParameterUpperBound(index: Int, type: ParameterizedType): Type =
        Types.parameterUpperBound(index, type)

      @JvmStatic
      fun getRawType(type: Type): Class<*> = Types.rawType(type)
    }
  }
}

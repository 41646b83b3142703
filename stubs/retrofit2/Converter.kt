// Stand-in for the HTTP service library's Converter (turns bodies and parameters into and out of HTTP form).
package retrofit2

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody

fun interface Converter<F, T> {
  fun convert(value: F): T?

  /** Makes converters for the types it knows; null for the others. */
  abstract class Factory {
    open fun responseBodyConverter(
      type: Type,
      annotations: Array<Annotation>,
      retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = null

    open fun requestBodyConverter(
      type: Type,
      parameterAnnotations: Array<Annotation>,
      methodAnnotations: Array<Annotation>,
      retrofit: Retrofit,
    ): Converter<*, RequestBody>? = null

    open fun stringConverter(
      type: Type,
      annotations: Array<Annotation>,
      retrofit: Retrofit,
    ): Converter<*, String>? = null

    companion object {
      @JvmStatic
      fun getParameterUpperBound(index: Int, type: java.lang.reflect.ParameterizedType): Type =
        Types.parameterUpperBound(index, type)

      @JvmStatic
      fun getRawType(type: Type): Class<*> = Types.rawType(type)
    }
  }
}

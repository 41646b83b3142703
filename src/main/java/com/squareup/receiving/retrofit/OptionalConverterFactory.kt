/*
 * Lets a service method return Optional<T>: the body is parsed by whichever converter handles T,
 * and an empty body reads as Optional.empty() rather than failing to parse.
 */
package com.squareup.receiving.retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Optional
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/** Reads an Optional<T> body with the converter of T; an empty body reads as empty. */
class OptionalConverterFactory : Converter.Factory() {
  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit,
  ): Converter<ResponseBody, *>? {
    // Returning null passes any other type, or a raw Optional without a type argument, on to the
    // next factory.
    if (getRawType(type) != Optional::class.java || type !is ParameterizedType) return null
    // The delegate for T is looked up once per service method, not once per response.
    val delegate = retrofit.responseBodyConverter<Any>(getParameterUpperBound(0, type), annotations)
    // Only a body of known length 0 counts as empty; an unknown length (-1) still goes to the
    // delegate.
    return Converter<ResponseBody, Optional<Any>> { body ->
      if (body.contentLength() == 0L) Optional.empty() else Optional.ofNullable(delegate.convert(body))
    }
  }
}

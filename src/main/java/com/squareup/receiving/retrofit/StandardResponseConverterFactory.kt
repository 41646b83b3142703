package com.squareup.receiving.retrofit

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Placed first, ahead of the body converters: the body of a call whose response carries nothing
 * (Unit) is closed and not parsed, so a StandardResponse<Unit> call accepts an empty body. Other
 * types are left to the next factory.
 */
class StandardResponseConverterFactory : Converter.Factory() {
  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit,
  ): Converter<ResponseBody, *>? =
    if (type == Unit::class.java) {
      Converter<ResponseBody, Unit> { body -> body.close() }
    } else {
      null
    }
}

package com.squareup.server

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Sends and reads any type as JSON through [gson]; it takes every type, so it comes last. The
 * whole body is read before it is parsed, with or without [streamingConverterEnabled].
 */
class SquareGsonConverterFactory(
  private val gson: Gson,
  private val streamingConverterEnabled: Boolean
) : Converter.Factory() {
  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit,
  ): Converter<ResponseBody, *> = Converter<ResponseBody, Any> { body ->
    body.use { gson.fromJson<Any>(it.charStream(), type) }
  }

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<Annotation>,
    methodAnnotations: Array<Annotation>,
    retrofit: Retrofit,
  ): Converter<*, RequestBody> = Converter<Any, RequestBody> { value ->
    gson.toJson(value, type).toRequestBody(JSON_MEDIA_TYPE)
  }
}

package com.squareup.server

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Sends and reads Wire messages as binary protocol buffers, through each message class's ADAPTER.
 * The whole body is read before it is decoded, with or without [streamingConverterEnabled].
 */
class SquareWireConverterFactory(
  private val streamingConverterEnabled: Boolean
) : Converter.Factory() {
  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit,
  ): Converter<ResponseBody, *>? {
    val adapter = wireMessageClass(type)?.let(::wireAdapter) ?: return null
    return Converter<ResponseBody, Any> { body -> body.use { adapter.decode(it.bytes()) } }
  }

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<Annotation>,
    methodAnnotations: Array<Annotation>,
    retrofit: Retrofit,
  ): Converter<*, RequestBody>? {
    val adapter = wireMessageClass(type)?.let(::wireAdapter) ?: return null
    return Converter<Any, RequestBody> { value -> adapter.encode(value).toRequestBody(PROTOBUF_MEDIA_TYPE) }
  }
}

/*
 * Lets Retrofit calls whose body or result is a raw ByteString or ByteArray skip message parsing.
 * The bytes go out tagged as protobuf and come back unchanged.
 */
package com.squareup.server

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.ByteString
import okio.ByteString.Companion.toByteString
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Passes encoded protocol buffer bodies through unread: a ByteString or ByteArray is sent as is,
 * and read back as the bytes received.
 */
class BlindProtoConverterFactory : Converter.Factory() {
  /**
   * Returning null for any other type leaves it to the next converter factory Retrofit holds.
   */
  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit,
  ): Converter<ResponseBody, *>? = when (type) {
    // body.use closes the response body once its bytes are read, and also when reading throws.
    ByteString::class.java -> Converter<ResponseBody, ByteString> { body -> body.use { it.bytes().toByteString() } }
    ByteArray::class.java -> Converter<ResponseBody, ByteArray> { body -> body.use { it.bytes() } }
    else -> null
  }

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<Annotation>,
    methodAnnotations: Array<Annotation>,
    retrofit: Retrofit,
  ): Converter<*, RequestBody>? = when (type) {
    // The match is exact equality with the class, so a parameterized type or a subclass of
    // ByteString falls to the else branch.
    ByteString::class.java -> Converter<ByteString, RequestBody> { it.toByteArray().toRequestBody(PROTOBUF_MEDIA_TYPE) }
    ByteArray::class.java -> Converter<ByteArray, RequestBody> { it.toRequestBody(PROTOBUF_MEDIA_TYPE) }
    else -> null
  }
}

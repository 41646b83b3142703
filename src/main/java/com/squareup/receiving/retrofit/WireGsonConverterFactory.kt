/*
 * Sends and reads JSON only when two things hold: the body type is a Wire message class, and the
 * method's @Headers mention application/json. Both body converters delegate to a single
 * SquareGsonConverterFactory, and every other case returns null for the later factories.
 */
package com.squareup.receiving.retrofit

import com.google.gson.Gson
import com.squareup.server.SquareGsonConverterFactory
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.Headers

/**
 * Sends and reads Wire messages as JSON (through [gson], which knows Wire messages) for the
 * service methods whose headers ask for JSON; other methods are left to the next factory.
 */
class WireGsonConverterFactory(
  gson: Gson,
  streamingConverterEnabled: Boolean
) : Converter.Factory() {
  /**
   * The JSON delegate is built once per factory and shared by requests and responses.
   */
  private val json = SquareGsonConverterFactory(gson, streamingConverterEnabled)

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit,
  ): Converter<ResponseBody, *>? =
    if (isWireMessage(type) && asksForJson(annotations)) {
      json.responseBodyConverter(type, annotations, retrofit)
    } else {
      null
    }

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<Annotation>,
    methodAnnotations: Array<Annotation>,
    retrofit: Retrofit,
  ): Converter<*, RequestBody>? =
    if (isWireMessage(type) && asksForJson(methodAnnotations)) {
      // @Headers is a method annotation, so the method annotations are checked here, not the
      // parameter annotations.
      json.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    } else {
      null
    }

  /**
   * Only a plain Class can match, so a parameterized type such as List<SomeMessage> is not treated
   * as a Wire message.
   */
  private fun isWireMessage(type: Type): Boolean =
    (type as? Class<*>)?.let { com.squareup.wire.Message::class.java.isAssignableFrom(it) } == true

  /**
   * The match is case-insensitive, so both "Accept: application/json" and "Content-Type:
   * Application/JSON" ask for JSON.
   */
  private fun asksForJson(annotations: Array<Annotation>): Boolean =
    annotations.filterIsInstance<Headers>()
      .any { headers -> headers.value.any { it.contains("application/json", ignoreCase = true) } }
}

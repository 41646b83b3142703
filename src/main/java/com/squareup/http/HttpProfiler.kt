package com.squareup.http

import java.io.IOException

/**
 * Measures HTTP calls. [beforeCall] runs before each call; what it returns is handed back to
 * [afterCall] or [afterError] when the call ends.
 */
interface HttpProfiler<T> {
  fun beforeCall(): T

  fun afterCall(
    callInformation: CallInformation,
    durationMs: Long,
    statusCode: Int,
    beforeCallData: T
  )

  fun afterError(
    callInformation: CallInformation,
    error: IOException,
    durationMs: Long,
    beforeCallData: T
  )

  /**
   * What is known of a call: the request's method, protocol, host and path, the lengths of request
   * and response in bytes (-1 when unknown), its content type and its trace id.
   */
  data class CallInformation(
    val method: String,
    val protocol: String,
    val host: String,
    val path: String,
    val requestLength: Long,
    val responseLength: Long,
    val contentType: String?,
    val traceId: String?
  )
}

package com.squareup.server.analytics

import com.squareup.protos.sawmill.LogEventStreamRequest
import com.squareup.protos.sawmill.LogEventStreamV2Request
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** The event stream server: version 1 and version 2 batches of log events. */
interface EventStreamService {
  @POST(ES1_PATH)
  fun logEvents(@Body request: LogEventStreamRequest): EventStreamResponse

  @POST(ES2_PATH)
  fun logEvents(@Body request: LogEventStreamV2Request): EventStreamResponse

  /** The server answers a batch with an empty body; only its status counts. */
  class EventStreamResponse(
    factory: StandardResponse.Factory<Unit>
  ) : StandardResponse<Unit>(factory)

  companion object {
    const val ES1_PATH = "/1.0/log/eventstream"
    const val ES2_PATH = "/1.0/log/eventstream_v2"
  }
}

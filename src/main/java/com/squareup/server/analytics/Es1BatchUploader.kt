/*
 * Uploads a batch of log events by wrapping them in one LogEventStreamRequest and sending it
 * through EventStreamService. EventStreamHelper then maps the received response to a batch result.
 */
package com.squareup.server.analytics

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.protos.sawmill.LogEvent
import com.squareup.protos.sawmill.LogEventStreamRequest
import javax.inject.Inject

@SingleIn(AppScope::class)
class Es1BatchUploader @Inject constructor(
  private val service: EventStreamService
) : LogBatchUploader<LogEvent> {
  override suspend fun upload(logs: List<LogEvent>): LogBatchUploader.Result {
    val request = LogEventStreamRequest.Builder()
      .events(logs)
      .build()
    // Suspends until the call yields a response; turning it into success or failure is left
    // entirely to EventStreamHelper.
    val response = service.logEvents(request).awaitReceivedResponse()
    return EventStreamHelper.getResult(response)
  }
}

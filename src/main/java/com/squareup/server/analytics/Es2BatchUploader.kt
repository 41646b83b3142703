/*
 * Follows the same flow as Es1BatchUploader but wraps the batch in a LogEventStreamV2Request. Only
 * the request type differs: both keep one instance per app scope and share the same result
 * mapping.
 */
package com.squareup.server.analytics

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.protos.sawmill.LogEvent
import com.squareup.protos.sawmill.LogEventStreamV2Request
import javax.inject.Inject

@SingleIn(AppScope::class)
class Es2BatchUploader @Inject constructor(
  private val service: EventStreamService
) : LogBatchUploader<LogEvent> {
  override suspend fun upload(logs: List<LogEvent>): LogBatchUploader.Result {
    // All events go into a single request, and nothing guards an empty list, so an empty batch
    // still builds and sends a request.
    val request = LogEventStreamV2Request.Builder()
      .events(logs)
      .build()
    val response = service.logEvents(request).awaitReceivedResponse()
    return EventStreamHelper.getResult(response)
  }
}

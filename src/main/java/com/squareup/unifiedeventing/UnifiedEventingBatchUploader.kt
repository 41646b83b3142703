/*
 * Sends a batch of queued unified-eventing messages to the server and reports the outcome as a
 * health event. upload filters the batch, posts it through UnifiedEventingService and times the
 * round trip with the injected clock. It then maps the received response to a LogBatchUploader
 * result and tells the observer about final outcomes or runtime failures.
 */
package com.squareup.unifiedeventing

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logdriver.HealthEvent
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchRequest
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage
import com.squareup.util.Clock

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

@SingleIn(AppScope::class)
class UnifiedEventingBatchUploader @Inject constructor(
  private val service: UnifiedEventingService,
  private val clock: Clock,
  private val observer: UnifiedEventingLogObserver
) : LogBatchUploader<UnifiedEventingMessage> {

  /**
   * Returns SUCCESS, FAILURE or RETRY, derived from the received response. A runtime exception
   * during the call is reported and then rethrown, not turned into a result.
   */
  override suspend fun upload(logs: List<UnifiedEventingMessage>): LogBatchUploader.Result {
    val serverTimeMillis = System.currentTimeMillis()

    // Only messages carrying a track payload are sent.
    val uploadLogs = logs.filter { it.track != null }
    // batch_size in every health event comes from this filtered list, so 10 logs of which 7 have a
    // track report 7.
    val request = SendUnifiedEventingBatchRequest(uploadLogs, serverTimeMillis)

    try {
      // The measured duration covers both the request and waiting for the received response; for
      // example, a start of 5000 and an end of 5320 give 320 ms.
      val uploadStartMillis = clock.getUptimeMillis()
      val response = service.logEvents(request)
      val receivedResponse = response.awaitReceivedResponse()
      val callDurationMillis = clock.getUptimeMillis() - uploadStartMillis
      val result = receivedResponse.getResult()
      // A RETRY result produces no health event, so only SUCCESS and FAILURE outcomes are reported
      // here.
      if (result != LogBatchUploader.Result.RETRY) {
        val message = when (result) {
          LogBatchUploader.Result.SUCCESS -> MESSAGE_SUCCESS
          else -> MESSAGE_FAILED
        }
        observer.onHealth(
          HealthEvent.BatchEvent(
            message = message,
            lib_name = UnifiedEventingEventFactory.LIB_NAME,
            lib_ver = UnifiedEventingEventFactory.LIB_VER,
            schema_ver = "v2",
            batch_size = request.ue_messages.size,
            http_status = receivedResponse.asHttpStatus(),
            call_duration_ms = callDurationMillis
          )
        )
      }
      return result
    } catch (e: CancellationException) {
      throw e
    } catch (e: RuntimeException) {
      // The failure event has no HTTP status or duration because no response was received, and the
      // exception still reaches the caller afterwards.
      observer.onHealth(
        HealthEvent.BatchEvent(
          message = MESSAGE_FAILED,
          lib_name = UnifiedEventingEventFactory.LIB_NAME,
          lib_ver = UnifiedEventingEventFactory.LIB_VER,
          schema_ver = "v2",
          batch_size = request.ue_messages.size,
          failed_reason = "got runtime ex ${e.message}; dropped events",
          http_status = null,
          call_duration_ms = null
        )
      )
      throw e
    }
  }
}

package com.squareup.server.analytics

import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.receiving.ReceivedResponse

/** What the event stream uploaders make of the server's answer to a batch. */
object EventStreamHelper {
  /**
   * A parsed answer means the batch was taken. A retryable error or an expired session keeps the
   * batch to send again; any other error drops it.
   */
  fun getResult(response: ReceivedResponse<*>): LogBatchUploader.Result =
    when (response) {
      is ReceivedResponse.Okay -> LogBatchUploader.Result.SUCCESS
      is ReceivedResponse.Error ->
        if (response.retryable || response is ReceivedResponse.Error.SessionExpired) {
          LogBatchUploader.Result.RETRY
        } else {
          LogBatchUploader.Result.FAILURE
        }
    }
}

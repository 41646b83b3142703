/*
 * Holds the health-event message strings and the mappings the batch uploader uses to turn a
 * received server response into an upload result and an HTTP-style status.
 */
@file:JvmName("UnifiedEventingBatchUploaderKt")

package com.squareup.unifiedeventing

import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.receiving.ReceivedResponse

internal const val MESSAGE_FAILED = "cdp-batch-failed"
internal const val MESSAGE_SUCCESS = "cdp-batch-completed"

/**
 * Errors marked retryable and expired sessions both yield RETRY; every other error yields FAILURE.
 */
internal fun ReceivedResponse<*>.getResult(): LogBatchUploader.Result =
  when (this) {
    is ReceivedResponse.Okay -> LogBatchUploader.Result.SUCCESS
    is ReceivedResponse.Error -> if (retryable || this is ReceivedResponse.Error.SessionExpired)
      LogBatchUploader.Result.RETRY
    else
      LogBatchUploader.Result.FAILURE
  }

/**
 * A NetworkError carries no HTTP status, so it is reported as -1, and SessionExpired is always
 * reported as 401.
 */
internal fun ReceivedResponse<*>.asHttpStatus(): Int =
  when (this) {
    is ReceivedResponse.Okay -> 200
    is ReceivedResponse.Error -> when (this) {
      is ReceivedResponse.Error.SessionExpired -> 401
      is ReceivedResponse.Error.NetworkError -> -1
      is ReceivedResponse.Error.ServerError -> statusCode
      is ReceivedResponse.Error.ClientError -> statusCode
    }
  }

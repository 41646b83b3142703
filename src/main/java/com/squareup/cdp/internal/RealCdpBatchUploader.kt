/*
 * Wraps the whole list in one batch stamped with the send time, runs the blocking Retrofit call on
 * the IO dispatcher and maps the HTTP outcome to a logdriver Result.
 */
package com.squareup.cdp.internal

import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.logdriver.uploading.LogBatchUploader.Result
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads CDP messages through [service], authorized by [authApiKey]. Network errors, server
 * errors and throttling are retried; other refusals drop the batch.
 */
class RealCdpBatchUploader @Inject constructor(
  private val service: CdpRetrofitService,
  private val authApiKey: String
) : LogBatchUploader<CdpMessageJson> {
  override suspend fun upload(logs: List<CdpMessageJson>): Result = withContext(Dispatchers.IO) {
    val batch = CdpRetrofitService.CdpBatch(logs, System.currentTimeMillis())
    try {
      // execute() blocks the calling thread, which is why the body runs inside
      // withContext(Dispatchers.IO).
      val response = service.upload(authApiKey, batch).execute()
      // Closes the body, whose content is never read, so the connection is released.
      response.body()?.close()
      val code = response.code()
      when {
        // isSuccessful covers any 2xx code.
        response.isSuccessful() -> Result.SUCCESS
        // 408 and 429 and every 5xx count as temporary; for example 503 gives RETRY, while 400 or
        // 401 gives FAILURE.
        code == 429 || code == 408 || code >= 500 -> Result.RETRY
        else -> Result.FAILURE
      }
    } catch (e: IOException) {
      // Only IOException is caught here; any other exception from the call reaches the caller.
      Result.RETRY
    }
  }
}

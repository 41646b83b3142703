package com.squareup.logdriver.batch

import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.logdriver.LogDatabaseWrapper
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.logdriver.uploading.LogBatchUploader.Result
import kotlin.coroutines.cancellation.CancellationException

/**
 * Uploads the stored logs batch after batch through [logBatchUploader]. A batch that was accepted
 * or refused is removed; a batch to retry stays stored, and processing stops until the next
 * upload.
 */
class RealBatchProcessor<T>(
  private val logDatabaseWrapper: LogDatabaseWrapper<T>,
  private val logBatchUploader: LogBatchUploader<T>,
  private val logger: LogDriverDiagnosticLogger
) : BatchProcessor {
  override suspend fun processBatches(): Result {
    while (true) {
      val batch = logDatabaseWrapper.readBatch()
      if (batch.logs.isEmpty()) return Result.SUCCESS
      val result = try {
        logBatchUploader.upload(batch.logs)
      } catch (e: CancellationException) {
        throw e
      } catch (e: RuntimeException) {
        logger.report(e)
        Result.FAILURE
      }
      if (result == Result.RETRY) return Result.RETRY
      logDatabaseWrapper.delete(batch)
    }
  }
}

/*
 * Wraps a LogBatchUploader so that dropped-log counts travel with the next upload. upload reads
 * the counter, and when it is not empty it builds one report log from the counts, the client
 * config and the current flag values. The report is appended to the batch, and the counter is
 * cleared only when the wrapped uploader answers SUCCESS.
 */
package com.squareup.logdriver.uploading

import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.logdriver.ClientConfig
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.uploading.LogBatchUploader.Result

/**
 * Uploads through [wrappedBatchUploader], adding to a batch a report of the logs dropped since the
 * last report, when any were. The count is cleared once a report was accepted.
 */
class SummarizingLogBatchUploader<T>(
  private val wrappedBatchUploader: LogBatchUploader<T>,
  private val droppedLogCounter: DroppedLogCounter,
  private val droppedLogFactory: DroppedLogFactory<T>,
  private val clientConfig: ClientConfig,
  private val logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider
) : LogBatchUploader<T> {
  override suspend fun upload(logs: List<T>): Result {
    val counts = droppedLogCounter.getCounts()
    // When nothing was dropped, the batch passes through unchanged and carries no report.
    if (counts.isEmpty()) return wrappedBatchUploader.upload(logs)

    // batchSize counts the logs before the report is added; for example, 50 logs give batchSize 50
    // and an upload of 51.
    val report = droppedLogFactory.createDroppedLogsLog(
      counts = counts,
      batchSize = logs.size,
      useWorkManager = clientConfig.waitForUploadBeforeScheduling,
      flushOnStop = false,
      resumedUploadInterval = clientConfig.queueFlushIntervalMs,
      maxQueueSize = clientConfig.maxByteSizeForBatch,
      sqliteFileSize = clientConfig.dbLimitForBatch,
      maxEventSize = logdriverFeatureFlagsProvider.logdriverMaxEventSize.value,
      diskDbSize = logdriverFeatureFlagsProvider.logdriverDiskStorageSizeBytes.value,
      memDbSize = logdriverFeatureFlagsProvider.logdriverInMemoryStorageSizeBytes.value,
      diskReductionEnabled = logdriverFeatureFlagsProvider.logdriverDiskUsageReductionEnabled.value
    )
    // logs + report builds a new list, so the caller's list is not changed.
    val result = wrappedBatchUploader.upload(logs + report)
    // On RETRY or FAILURE the counts are kept, so the next upload reports them again.
    if (result == Result.SUCCESS) droppedLogCounter.reset()
    return result
  }
}

package com.squareup.logdriver

/**
 * How one logdriver client batches and schedules its uploads.
 *
 * @param waitForUploadBeforeScheduling whether an upload must end before the next is scheduled.
 * @param queueFlushIntervalMs how often the queue is flushed to the uploader.
 * @param maxByteSizeForBatch the largest size, in bytes, of one uploaded batch.
 * @param dbLimitForBatch the bytes in use by the log database when the client was built.
 */
data class ClientConfig(
  val waitForUploadBeforeScheduling: Boolean,
  val queueFlushIntervalMs: Long,
  val maxByteSizeForBatch: Int,
  val dbLimitForBatch: Long
)

package com.squareup.common.observability

/**
 * Makes the log of type [T] that reports how many logs were dropped ([counts]) together with the
 * driver's settings at the time.
 */
interface DroppedLogFactory<T> {
  fun createDroppedLogsLog(
    counts: Map<DroppedLogCounter.DropType, Int>?,
    batchSize: Int,
    useWorkManager: Boolean,
    flushOnStop: Boolean,
    resumedUploadInterval: Long,
    maxQueueSize: Int,
    sqliteFileSize: Long,
    maxEventSize: Int,
    diskDbSize: Int,
    memDbSize: Int,
    diskReductionEnabled: Boolean
  ): T
}

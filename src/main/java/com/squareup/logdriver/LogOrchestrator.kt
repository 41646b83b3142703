package com.squareup.logdriver

import com.squareup.common.persistence.Clock
import com.squareup.logdriver.batch.BatchProcessor
import com.squareup.logdriver.scheduling.UploadScheduler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Stores the server logs of one client and has them uploaded: logs go into [logDatabaseWrapper],
 * and [scheduler] has [batchProcessor] upload them. With [ensureUploadAtQueueFlushInterval], every
 * log makes sure an upload is scheduled within [MAX_FLUSH_INTERVAL]; otherwise an upload is
 * scheduled once [UPLOAD_THRESHOLD] logs are waiting.
 */
class LogOrchestrator<T>(
  private val logDatabaseWrapper: LogDatabaseWrapper<T>,
  private val scheduler: UploadScheduler,
  private val batchProcessor: BatchProcessor,
  private val clock: Clock,
  private val ensureUploadAtQueueFlushInterval: Boolean,
  private val computationContext: CoroutineContext
) {
  private val scope = CoroutineScope(SupervisorJob() + computationContext)

  /**
   * Stores [log] and schedules its upload.
   */
  suspend fun log(log: T) {
    logDatabaseWrapper.insert(log)
    if (ensureUploadAtQueueFlushInterval || logDatabaseWrapper.count() >= UPLOAD_THRESHOLD) {
      // An upload already scheduled is kept, so a burst of logs schedules one upload.
      scheduler.scheduleUpload(MAX_FLUSH_INTERVAL)
    }
  }

  /**
   * Has the stored logs uploaded as soon as possible.
   */
  fun flush() {
    scheduler.scheduleUpload(0L)
  }

  /**
   * Uploads the stored logs on the calling thread, until none is left or the server asks to retry.
   */
  fun flushBlocking() {
    runBlocking(computationContext) { batchProcessor.processBatches() }
  }

  /**
   * Cancels the scheduled upload and any work in flight.
   */
  fun shutdownForTest() {
    scheduler.cancel()
    scope.cancel()
  }

  companion object {
    /** The longest a stored log waits before an upload is scheduled, in milliseconds. */
    const val MAX_FLUSH_INTERVAL: Long = 60_000L

    /** How many stored logs make an upload worth scheduling right away. */
    const val UPLOAD_THRESHOLD: Long = 50L
  }
}

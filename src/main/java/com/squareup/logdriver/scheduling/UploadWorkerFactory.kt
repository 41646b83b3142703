/*
 * Builds the per-client upload worker that LogDriverRouterWorker hands its work to. Each worker
 * runs a coroutine on ioContext and returns it as a Future. It first checks holdLogs, then drains
 * stored batches through processBatches and maps the outcome to a WorkManager result.
 */
package com.squareup.logdriver.scheduling

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.logdriver.batch.BatchProcessor
import com.squareup.logdriver.uploading.LogBatchUploader
import java.util.concurrent.Future
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.future.future

/**
 * Makes the workers that upload one client's stored logs through [batchUploader]. While
 * [holdLogs] is true, uploads are put off and retried later.
 */
class UploadWorkerFactory(
  private val batchUploader: BatchProcessor,
  private val holdLogs: StateFlow<Boolean>,
  private val logger: LogDriverDiagnosticLogger,
  private val ioContext: CoroutineContext,
  private val logJobName: String
) {
  fun createWorker(appContext: Context, workerParams: WorkerParameters): ListenableWorker =
    UploadWorker(appContext, workerParams)

  private inner class UploadWorker(
    appContext: Context,
    workerParams: WorkerParameters
  ) : ListenableWorker(appContext, workerParams) {
    // Each run gets a fresh CoroutineScope over ioContext, and the future builder turns the
    // coroutine's result into the Future that startWork must return.
    override fun startWork(): Future<Result> = CoroutineScope(ioContext).future {
      // holdLogs is read once, at the start of a run; a hold that begins after this check does not
      // stop an upload already in progress.
      if (holdLogs.value) {
        logger.log("ES: %s holding logs; upload put off", logJobName)
        return@future Result.retry()
      }
      // SUCCESS and FAILURE both end the work as success. Only RETRY has WorkManager run the work
      // again under its backoff policy.
      when (batchUploader.processBatches()) {
        LogBatchUploader.Result.RETRY -> Result.retry()
        else -> Result.success()
      }
    }
  }
}

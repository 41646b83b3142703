package com.squareup.logdriver.scheduling

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future

/**
 * The worker that runs the uploads of every logdriver client: it hands the work to the
 * [UploadWorkerFactory] registered for the client named in its input. Work for a client without a
 * factory (one shut down, or not built in this process) fails.
 */
class LogDriverRouterWorker(
  appContext: Context,
  private val workerParams: WorkerParameters
) : ListenableWorker(appContext, workerParams) {

  override fun startWork(): Future<Result> {
    val clientId = inputData.getString(KEY_CLIENT_ID)
    val factory = clientId?.let { workerFactories[it] }
      ?: return CompletableFuture.completedFuture(Result.failure())
    return factory.createWorker(applicationContext, workerParams).startWork()
  }

  companion object {
    /** Input key of the client id. */
    const val KEY_CLIENT_ID = "logdriver-client-id"

    /**
     * The factory of each client, by client id. A client registers its factory when built and
     * removes it when shut down.
     */
    @JvmField
    val workerFactories: MutableMap<String, UploadWorkerFactory> = ConcurrentHashMap()
  }
}

package com.squareup.logdriver.scheduling

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Schedules uploads as [LogDriverRouterWorker] work, one unique work per client. The client is
 * named `clientId` by some callers and `constraintName` by others, as is the context.
 */
class WorkScheduler(
  appContext: Context? = null,
  clientId: String? = null,
  applicationContext: Context? = null,
  constraintName: String? = null,
) : UploadScheduler {
  private val context: Context =
    requireNotNull(appContext ?: applicationContext) { "A WorkScheduler needs a context." }

  /** The client whose uploads this schedules. */
  val clientId: String =
    requireNotNull(clientId ?: constraintName) { "A WorkScheduler needs a client id." }

  private val uniqueWorkName = "logdriver-upload-${this.clientId}"

  override fun scheduleUpload(delayMs: Long) {
    val request = OneTimeWorkRequest.Builder(LogDriverRouterWorker::class.java)
      .setInputData(Data.Builder().putString(LogDriverRouterWorker.KEY_CLIENT_ID, clientId).build())
      .addTag(uniqueWorkName)
      .setInitialDelay(delayMs.coerceAtLeast(0L), TimeUnit.MILLISECONDS)
      .build()
    // KEEP: an upload already scheduled stays, so a burst of logs schedules one upload.
    WorkManager.getInstance(context)
      .enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, request)
  }

  override fun cancel() {
    WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName)
  }
}

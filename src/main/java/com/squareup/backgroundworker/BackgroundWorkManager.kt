package com.squareup.backgroundworker

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import java.util.UUID

/** Schedules, inspects and cancels background work through WorkManager. */
interface BackgroundWorkManager {
  fun schedule(request: WorkRequest)

  /**
   * Schedules [request] as the only work named [identifier]; [workPolicy] applies to a one-time
   * request and [periodicWorkPolicy] to a periodic one.
   */
  fun scheduleUniqueWork(
    identifier: String,
    request: WorkRequest,
    workPolicy: ExistingWorkPolicy,
    periodicWorkPolicy: ExistingPeriodicWorkPolicy
  )

  fun getWorkInfo(requestId: UUID): WorkInfo

  fun getAllWorkInfosForTag(tag: String): Set<WorkInfo>

  fun cancel(requestId: UUID): Boolean

  /** Cancels all work, of every tag and scope. */
  fun dangerCancelAll()

  fun cancelAllForTag(tag: String)

  fun beginUniqueWorkContinuation(
    uniqueWorkName: String,
    existingWorkPolicy: ExistingWorkPolicy,
    work: OneTimeWorkRequest
  ): WorkContinuation

  fun cancelUniqueWork(identifier: String)
}

/*
 * Wraps the androidx WorkManager behind BackgroundWorkManager and fetches the instance from
 * WorkManagerProvider on each call instead of keeping it. Every scheduling, query and cancel
 * method throws IllegalArgumentException when the provider yields null. onExitScope is the
 * exception: with no instance it does nothing. As a Mortar Scoped object, it cancels all work
 * carrying the ScopedWorkTagProvider tag when its scope exits, so work that should end with the
 * scope must be given that tag. The two query methods block the caller on WorkManager's futures.
 */
package com.squareup.backgroundworker

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding
import java.util.UUID
import javax.inject.Inject

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, BackgroundWorkManager::class)
@ContributesMultibindingScoped(AppScope::class)
class RealBackgroundWorkManager @Inject constructor(
  private val workManagerProvider: WorkManagerProvider,
  private val tagProvider: ScopedWorkTagProvider
) : BackgroundWorkManager, Scoped {

  /**
   * Nothing is set up on entry; the scope is used only for the tag cancel in onExitScope.
   */
  override fun onEnterScope(scope: MortarScope) {
  }

  override fun onExitScope() {
    // Uses a safe call so teardown never throws, even when no WorkManager is available.
    workManagerProvider.workManagerInstance?.cancelAllWorkByTag(tagProvider.workTag)
  }

  override fun schedule(request: WorkRequest) {
    val workManager = workManagerProvider.workManagerInstance
        ?: throw IllegalArgumentException("Expected WorkManager to be available")

    workManager.enqueue(request)
  }

  override fun scheduleUniqueWork(
    identifier: String,
    request: WorkRequest,
    workPolicy: ExistingWorkPolicy,
    periodicWorkPolicy: ExistingPeriodicWorkPolicy
  ) {
    val workManager = workManagerProvider.workManagerInstance
        ?: throw IllegalArgumentException("Expected WorkManager to be available")

    // WorkManager has separate unique-enqueue APIs for each request type, so only one of the two
    // policies is used. A OneTimeWorkRequest ignores periodicWorkPolicy, and a PeriodicWorkRequest
    // ignores workPolicy.
    when (request) {
      is OneTimeWorkRequest -> workManager.enqueueUniqueWork(identifier, workPolicy, request)
      is PeriodicWorkRequest -> {
        workManager.enqueueUniquePeriodicWork(identifier, periodicWorkPolicy, request)
      }
      else -> throw IllegalArgumentException("Cannot enqueue generic WorkRequest")
    }
  }

  override fun getWorkInfo(requestId: UUID): WorkInfo {
    val workManager = workManagerProvider.workManagerInstance
        ?: throw IllegalArgumentException("Expected WorkManager to be available")

    // get() blocks the calling thread until WorkManager's lookup future completes.
    return workManager.getWorkInfoById(requestId).get()
  }

  override fun getAllWorkInfosForTag(tag: String): Set<WorkInfo> {
    val workManager = workManagerProvider.workManagerInstance
      ?: throw IllegalArgumentException("Expected WorkManager to be available")

    // Converting to a Set collapses WorkInfo entries that compare equal.
    return workManager.getWorkInfosByTag(tag).get().toSet()
  }

  override fun cancel(requestId: UUID): Boolean {
    val workManager = workManagerProvider.workManagerInstance
        ?: throw IllegalArgumentException("Expected WorkManager to be available")

    // Reads the result future's isCancelled flag without waiting for the cancel operation to
    // finish.
    return workManager.cancelWorkById(requestId).result.isCancelled
  }

  override fun dangerCancelAll() {
    val workManager = workManagerProvider.workManagerInstance
        ?: throw IllegalArgumentException("Expected WorkManager to be available")

    // Cancels every job in this WorkManager, including work not tagged for this scope.
    workManager.cancelAllWork()
  }

  override fun cancelAllForTag(tag: String) {
    val workManager = workManagerProvider.workManagerInstance
        ?: throw IllegalArgumentException("Expected WorkManager to be available")

    workManager.cancelAllWorkByTag(tag)
  }

  override fun beginUniqueWorkContinuation(
    uniqueWorkName: String,
    existingWorkPolicy: ExistingWorkPolicy,
    work: OneTimeWorkRequest
  ): WorkContinuation {
    val workManager = workManagerProvider.workManagerInstance
      ?: throw IllegalArgumentException("Expected WorkManager to be available")

    // The returned continuation is not enqueued yet; the caller must still call enqueue() on it.
    return workManager.beginUniqueWork(
      uniqueWorkName,
      existingWorkPolicy,
      work
    )
  }

  override fun cancelUniqueWork(identifier: String) {
    val workManager = workManagerProvider.workManagerInstance
      ?: throw IllegalArgumentException("Expected WorkManager to be available")

    // Pass the same name that was given to scheduleUniqueWork or beginUniqueWorkContinuation.
    workManager.cancelUniqueWork(identifier)
  }
}

/*
 * Serves as the one WorkerFactory given to WorkManager and fans each worker request out to child
 * factories. Child factories are added and cleared at runtime. createWorker asks each child in set
 * order and returns the first non-null worker. It returns null when no child claims the class name
 * or when no children are registered.
 */
package com.squareup.backgroundworker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.squareup.dagger.BootstrapScope
import com.squareup.dagger.SingleIn
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@SingleIn(BootstrapScope::class)
@ContributesBinding(BootstrapScope::class, WorkerFactory::class)
@ContributesBinding(BootstrapScope::class, DelegatingBackgroundWorkerFactory::class)
class RealDelegatingBackgroundWorkerFactory @Inject constructor() :
    DelegatingBackgroundWorkerFactory, WorkerFactory() {

  /**
   * mutableSetOf keeps insertion order, so factories added earlier get the first chance to claim a
   * class name. Adding an equal factory twice keeps only one copy.
   */
  private val workerFactories = mutableSetOf<WorkerFactory>()

  /**
   * Returns true only if at least one factory was not already present.
   */
  override fun addWorkerFactories(workerFactories: Set<WorkerFactory>) =
      this.workerFactories.addAll(workerFactories)

  override fun clearWorkerFactories() {
    workerFactories.clear()
  }

  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters
  ): ListenableWorker? {
    // The non-local return stops at the first factory that builds a worker, so later factories are
    // never asked.
    workerFactories.forEach {
      it.createWorker(appContext, workerClassName, workerParameters)
          ?.let { return it }
    }
    return null
  }
}

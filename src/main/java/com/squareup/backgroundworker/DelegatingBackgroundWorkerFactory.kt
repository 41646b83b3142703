package com.squareup.backgroundworker

import androidx.work.WorkerFactory

/** A WorkerFactory that asks the factories added to it, in the order they were added. */
interface DelegatingBackgroundWorkerFactory {
  fun addWorkerFactories(workerFactories: Set<WorkerFactory>): Boolean

  fun clearWorkerFactories()
}

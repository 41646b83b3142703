package com.squareup.backgroundworker

import androidx.work.WorkerFactory
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped

/**
 * Hands the worker factories of the app scope to the [DelegatingBackgroundWorkerFactory] while the
 * scope lives, and takes them back when it ends, so no worker is made from a finished scope.
 */
@SingleIn(AppScope::class)
class WorkerFactoryPopulator @Inject constructor(
  private val delegatingWorkerFactory: DelegatingBackgroundWorkerFactory,
  private val workerFactories: Set<@JvmSuppressWildcards WorkerFactory>
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    delegatingWorkerFactory.addWorkerFactories(workerFactories)
  }

  override fun onExitScope() {
    delegatingWorkerFactory.clearWorkerFactories()
  }
}

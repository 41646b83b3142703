package com.squareup.mortar

import com.squareup.thread.CoroutineDispatchers
import io.reactivex.disposables.Disposable
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import mortar.MortarScope
import mortar.Scoped

/** Ties coroutines, Rx subscriptions and callbacks to the life of a [MortarScope]. */
object MortarScopes {
  // One job per live scope; it is cancelled when the scope exits.
  private val scopeJobs = WeakHashMap<MortarScope, Job>()

  /**
   * A CoroutineScope that is cancelled when [scope] exits. It runs on the main thread unless
   * [context] says otherwise; one failing coroutine does not cancel the others.
   */
  @JvmStatic
  @JvmOverloads
  fun asCoroutineScope(
    scope: MortarScope,
    context: CoroutineContext = EmptyCoroutineContext
  ): CoroutineScope = CoroutineScope(CoroutineDispatchers.mainImmediate + jobOf(scope) + context)

  /** Disposes [disposable] when [scope] exits. */
  @JvmStatic
  fun disposeOnExit(
    scope: MortarScope,
    disposable: Disposable
  ) {
    scope.register(onExit { disposable.dispose() })
  }

  /** A [Scoped] that runs [block] when the scope it is registered in exits. */
  @JvmStatic
  fun onExit(block: () -> Unit): Scoped = object : Scoped {
    override fun onEnterScope(scope: MortarScope) = Unit

    override fun onExitScope() = block()
  }

  private fun jobOf(scope: MortarScope): Job = synchronized(scopeJobs) {
    scopeJobs[scope]?.takeIf { it.isActive } ?: SupervisorJob().also { job ->
      if (scope.isDestroyed) {
        job.cancel()
      } else {
        scopeJobs[scope] = job
        scope.register(onExit {
          synchronized(scopeJobs) { scopeJobs.remove(scope) }
          CoroutineScope(job).cancel("Mortar scope ${scope.name} exited")
        })
      }
    }
  }
}

/** See [MortarScopes.asCoroutineScope]. */
fun MortarScope.asCoroutineScope(
  context: CoroutineContext = EmptyCoroutineContext
): CoroutineScope = MortarScopes.asCoroutineScope(this, context)

/** Disposes this when [scope] exits. */
fun Disposable.disposeOnExit(scope: MortarScope) {
  MortarScopes.disposeOnExit(scope, this)
}

package com.squareup.metron.logger

import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.Computation
import com.squareup.unifiedeventing.ConstructUnifiedEventing
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped

/**
 * While its scope lives, hands every unified eventing event logged through a [MetronLogger] to
 * the unified eventing logdriver, which filters, stores and uploads it.
 */
@SingleIn(AppScope::class)
@ContributesMultibindingScoped(AppScope::class)
class UnifiedEventingForwarder @Inject constructor(
  private val logForwarder: LogForwarder,
  private val constructUnifiedEventing: ConstructUnifiedEventing,
  @Computation private val computationContext: CoroutineContext,
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    scope.asCoroutineScope(computationContext).launch {
      val unifiedEventing = constructUnifiedEventing.unifiedEventing()
      logForwarder.ueLogs.collect { event -> unifiedEventing.log(event) }
    }
  }

  override fun onExitScope() = Unit
}

package com.squareup.playintegrity

import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.mortar.asCoroutineScope
import com.squareup.playintegritywrapper.PlayIntegrityRunner
import javax.inject.Inject
import kotlinx.coroutines.launch
import mortar.MortarScope

/**
 * Warms up a Play Integrity request when the scope is entered.
 */
@SingleIn(AppScope::class)
@ContributesMultibindingScoped(scope = AppScope::class)
class PlayIntegrityScope @Inject constructor(
  private val playIntegrityRunner: PlayIntegrityRunner
) : PlayIntegrity {

  override fun onEnterScope(scope: MortarScope) {
    // The warm-up runs in the scope's coroutine scope, and failures are caught so entering the
    // scope is never affected.
    scope.asCoroutineScope().launch {
      try {
        playIntegrityRunner.warmupWithRequest()
      } catch (ex: Exception) {
        // A failed warm-up is ignored.
      }
    }
  }

  /**
   * Nothing to release, since the launched work belongs to the exited scope.
   */
  override fun onExitScope() {
    // no-op
  }
}

/*
 * Binds into AppScope a TmnTimings that ignores start and every event.
 */
package com.squareup.tmn

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Records no timings.
 */
@ContributesBinding(AppScope::class)
class NoopTmnTimings @Inject constructor() : TmnTimings {
  /**
   * Does nothing, so no starting time is kept.
   */
  override fun start() = Unit

  /**
   * Each What is dropped with no effect.
   */
  override fun event(what: What) = Unit
}

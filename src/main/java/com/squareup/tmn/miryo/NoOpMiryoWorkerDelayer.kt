/*
 * Binds into AppScope a MiryoWorkerDelayer whose methods all return at once, so payments are never
 * held up.
 */
package com.squareup.tmn.miryo

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Never delays.
 */
@ContributesBinding(AppScope::class)
class NoOpMiryoWorkerDelayer @Inject constructor() : MiryoWorkerDelayer {
  /**
   * Returns at once, so the write notify goes ahead without a delay.
   */
  override fun maybeDelayBeforeWriteNotify() = Unit

  /**
   * Also returns at once after the write notify.
   */
  override fun maybeDelayAfterWriteNotify() = Unit

  /**
   * Nothing was set up, so there is nothing to drop.
   */
  override fun reset() = Unit
}

/*
 * Binds the Computation, Main, IO, LegacyMainScheduler and FileThread qualifiers to RxJava 2
 * Schedulers in both app and bootstrap scopes. All but the file binding read from Rx2Schedulers;
 * the file binding returns the file property of an injected Rx2FileScheduler.
 */
package com.squareup.thread

import com.squareup.dagger.AppScope
import com.squareup.dagger.BootstrapScope
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * This module fills the [Computation], [IO], etc. qualifiers with the [Rx2Schedulers] implementations.
 */
@Module
@ContributesTo(AppScope::class)
@ContributesTo(BootstrapScope::class)
object Rx2SchedulerModule {
  @Provides
  @Computation
  fun provideComputationScheduler(): Scheduler = Rx2Schedulers.computation

  @Provides
  @Main
  fun provideMainScheduler(): Scheduler = Rx2Schedulers.main

  @Provides
  @IO
  fun provideIoScheduler(): Scheduler = Rx2Schedulers.io

  @Provides
  @LegacyMainScheduler
  fun provideLegacyMainScheduler(): Scheduler = Rx2Schedulers.legacyMainScheduler

  @Provides
  @FileThread
  fun provideFileThreadScheduler(scheduler: Rx2FileScheduler): Scheduler = scheduler.file
}

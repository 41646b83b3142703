package com.squareup.thread

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Provides the app-wide CoroutineScope: it lives as long as AppScope, runs on the [Main] context,
 * and one failing child does not cancel the others.
 */
@Module
object GlobalCoroutineScopeModule {
  @Provides
  @SingleIn(AppScope::class)
  fun provideGlobalCoroutineScope(@Main mainContext: kotlin.coroutines.CoroutineContext): CoroutineScope =
    CoroutineScope(SupervisorJob() + mainContext)
}

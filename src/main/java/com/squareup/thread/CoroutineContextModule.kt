/*
 * Binds Dagger qualifiers to the dispatchers and contexts from CoroutineDispatchers and
 * CoroutineContexts in both the bootstrap and app scopes. The serial computation context is built
 * on each request, and the two file-thread contexts come from injected holders.
 */
package com.squareup.thread

import com.squareup.dagger.AppScope
import com.squareup.dagger.BootstrapScope
import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * This module fills the [Computation], [IO], etc. qualifiers with the [CoroutineDispatchers] and
 * [CoroutineContexts] implementations.
 */
@Module
@ContributesTo(BootstrapScope::class)
@ContributesTo(AppScope::class)
object CoroutineContextModule {
  @Provides @Computation fun provideComputationDispatcher(): CoroutineDispatcher = CoroutineDispatchers.computation

  @Provides @Main.Posted fun provideMainPostedDispatcher(): CoroutineDispatcher = CoroutineDispatchers.main

  @Provides @Computation fun provideComputationContext(): CoroutineContext = CoroutineContexts.computation

  @Provides
  @SerialComputation
  fun provideSerialComputationContext(): CoroutineContext {
    val computationContext = CoroutineContexts.computation
    // The !! throws if the computation context holds no dispatcher element.
    val computationDispatcher = computationContext[CoroutineDispatcher]!!
    // limitedParallelism(1) gives a view of the computation dispatcher that runs one task at a
    // time. Adding it with + replaces the dispatcher in the context and keeps the other elements,
    // such as any trace element. The binding is unscoped, so each injection gets its own view, and
    // two consumers are not serialized against each other.
    val serialComputationDispatcher = @Suppress("EXPERIMENTAL_API_USAGE") computationDispatcher.limitedParallelism(1)
    return computationContext + serialComputationDispatcher
  }

  /**
   * The plain Main qualifier gets the immediate main context, while Main.Posted gets the regular
   * main context.
   */
  @Provides @Main fun provideMainContext(): CoroutineContext = CoroutineContexts.mainImmediate

  @Provides @Main.Posted fun provideMainPostedContext(): CoroutineContext = CoroutineContexts.main

  @Provides @IO fun provideIoContext(): CoroutineContext = CoroutineContexts.io

  @Provides @Unconfined fun provideUnconfinedContext(): CoroutineContext = CoroutineContexts.unconfined

  @Provides
  @FileThread
  fun provideFileThreadContext(dispatchers: CoroutineFileDispatcher): CoroutineContext {
    return dispatchers.fileContext
  }

  @Provides
  @LogdriverFileThread
  fun provideLogdriverFileThreadContext(dispatchers: CoroutineLogdriverFileDispatcher): CoroutineContext {
    return dispatchers.logdriverFileContext
  }
}

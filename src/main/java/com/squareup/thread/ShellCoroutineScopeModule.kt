package com.squareup.thread

import com.squareup.dagger.BootstrapScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * This module fills the [ShellCoroutineScope] qualifier.
 */
@Module
@ContributesTo(BootstrapScope::class)
class ShellCoroutineScopeModule {
  /**
   * Provides a single [CoroutineScope] per [BootstrapScope], running on the [Main] context.
   */
  @Provides
  @SingleIn(BootstrapScope::class)
  @ShellCoroutineScope
  fun provideCoroutineScope(@Main context: CoroutineContext): CoroutineScope = CoroutineScope(context = context)
}

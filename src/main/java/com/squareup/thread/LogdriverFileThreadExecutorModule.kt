/*
 * Exposes the executor and the thread enforcer of the injected LogdriverFileThreadHolder under the
 * LogdriverFileThread qualifier.
 */
package com.squareup.thread

import com.squareup.thread.enforcer.ThreadEnforcer
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

/**
 * Fills the [LogdriverFileThread] qualifier with the [LogdriverFileThreadHolder]'s executor and
 * enforcer.
 */
@Module
object LogdriverFileThreadExecutorModule {
  /**
   * Returns the holder's executor property, read again on each call.
   */
  @Provides
  @LogdriverFileThread
  fun provideLogdriverFileThreadExecutor(holder: LogdriverFileThreadHolder): Executor =
    holder.executor

  /**
   * Read from the same holder as the executor provided above.
   */
  @Provides
  @LogdriverFileThread
  fun provideLogdriverFileThreadEnforcer(holder: LogdriverFileThreadHolder): ThreadEnforcer =
    holder.enforcer
}

package com.squareup.thread

import com.squareup.thread.enforcer.ThreadEnforcer
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

/** Fills the [FileThread] qualifier with the [FileThreadHolder]'s executor and enforcer. */
@Module
object FileThreadExecutorModule {
  @Provides
  @FileThread
  fun provideFileThreadExecutor(holder: FileThreadHolder): Executor = holder.executor

  @Provides
  @FileThread
  fun provideFileThreadEnforcer(holder: FileThreadHolder): ThreadEnforcer = holder.enforcer
}

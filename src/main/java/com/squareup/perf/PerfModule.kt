package com.squareup.perf

import com.squareup.http.HttpProfiler
import dagger.Module
import dagger.Provides

@Module
object PerfModule {
  /**
   * HTTP calls are profiled to logcat.
   */
  @Provides
  fun provideHttpProfiler(): HttpProfiler<*> = LogcatHttpProfiler()
}

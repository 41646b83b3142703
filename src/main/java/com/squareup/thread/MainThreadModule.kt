/*
 * Supplies the app's MainThread executor and the Main-qualified ThreadEnforcer, both backed by
 * Android main thread objects.
 */
package com.squareup.thread

import com.squareup.thread.enforcer.AndroidMainThreadEnforcer
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.AndroidMainThread
import com.squareup.thread.executor.MainThread
import dagger.Module
import dagger.Provides

/** Provides the [MainThread] executor and the [Main] thread's [ThreadEnforcer]. */
@Module
object MainThreadModule {
  /**
   * Unqualified, so plain MainThread requests get the AndroidMainThread object.
   */
  @Provides
  fun provideMainThread(): MainThread = AndroidMainThread

  /**
   * Only ThreadEnforcer requests qualified with Main resolve here.
   */
  @Provides
  @Main
  fun provideMainThreadEnforcer(): ThreadEnforcer = AndroidMainThreadEnforcer
}

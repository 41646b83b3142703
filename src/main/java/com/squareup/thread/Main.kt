package com.squareup.thread

import javax.inject.Qualifier

/**
 * Qualifies what runs on the Android main thread: the CoroutineContext (immediate when already on
 * the main thread), the Rx Scheduler and the main thread's ThreadEnforcer.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Main {
  /** The main thread's dispatcher and context that always post, even from the main thread. */
  @Qualifier
  @MustBeDocumented
  @Retention(AnnotationRetention.RUNTIME)
  annotation class Posted
}

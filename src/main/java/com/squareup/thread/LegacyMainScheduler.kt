package com.squareup.thread

import javax.inject.Qualifier

/**
 * Qualifies the Rx Scheduler that posts every task to the main thread, also from the main thread.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LegacyMainScheduler

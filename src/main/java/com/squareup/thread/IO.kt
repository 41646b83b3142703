package com.squareup.thread

import javax.inject.Qualifier

/**
 * Qualifies the IO thread pool: its CoroutineContext and its Rx Scheduler.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class IO

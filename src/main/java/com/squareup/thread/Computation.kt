package com.squareup.thread

import javax.inject.Qualifier

/**
 * Qualifies the computation thread pool: its CoroutineContext, dispatcher and Rx Scheduler.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Computation

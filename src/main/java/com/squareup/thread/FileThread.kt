package com.squareup.thread

import javax.inject.Qualifier

/**
 * Qualifies the single file thread: its Executor, CoroutineContext and Rx Scheduler.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FileThread

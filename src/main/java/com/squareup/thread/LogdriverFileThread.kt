package com.squareup.thread

import javax.inject.Qualifier

/**
 * Qualifies the single log driver file thread: its Executor and CoroutineContext.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LogdriverFileThread

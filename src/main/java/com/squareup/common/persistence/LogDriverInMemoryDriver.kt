package com.squareup.common.persistence

import javax.inject.Qualifier

/** Qualifies the log driver's SQL driver that keeps logs in memory. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LogDriverInMemoryDriver

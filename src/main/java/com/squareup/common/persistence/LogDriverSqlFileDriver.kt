package com.squareup.common.persistence

import javax.inject.Qualifier

/** Qualifies the log driver's SQL driver that stores logs in a file. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LogDriverSqlFileDriver

package com.squareup

import javax.inject.Qualifier

/** Qualifies whether the running app is the reader SDK (a Boolean). */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class IsReaderSdkApp

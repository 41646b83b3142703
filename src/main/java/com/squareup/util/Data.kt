package com.squareup.util

import javax.inject.Qualifier

/** Qualifies the app's data directory (a File). */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Data

package com.squareup.util

import javax.inject.Qualifier

/** Qualifies the version name (a String) of the point of sale SDK. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PosSdkVersionName

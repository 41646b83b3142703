package com.squareup

import javax.inject.Qualifier

/** Qualifies the application id (a String) that the host app started the SDK with. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ReaderSdkApplicationId

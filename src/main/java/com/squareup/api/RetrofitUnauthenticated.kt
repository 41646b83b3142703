package com.squareup.api

import javax.inject.Qualifier

/** Qualifies the Retrofit whose calls carry no session credentials. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitUnauthenticated

package com.squareup.api

import javax.inject.Qualifier

/** Qualifies the Retrofit for the Connect API that carries no session credentials. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitConnectUnauthenticated

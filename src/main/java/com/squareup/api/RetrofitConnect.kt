package com.squareup.api

import javax.inject.Qualifier

/** Qualifies the authenticated Retrofit for the Connect API, in JSON. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitConnect

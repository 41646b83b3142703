package com.squareup.http

import javax.inject.Qualifier

/** Qualifies the authenticated HTTP client and Retrofit with the long timeout of Felica (e-money) calls. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FelicaLongTimeoutAuthenticated

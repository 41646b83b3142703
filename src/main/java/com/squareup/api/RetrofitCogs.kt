package com.squareup.api

import javax.inject.Qualifier

/** Qualifies the Retrofit for catalog (Cogs) calls. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitCogs

package com.squareup.http

import javax.inject.Qualifier

/** Qualifies the authenticated HTTP client used for catalog (Cogs) calls. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Cogs

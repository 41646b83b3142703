package com.squareup.http.useragent

import javax.inject.Qualifier

/** Qualifies the app identifier (a String) at the start of the User-Agent. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class UserAgentId

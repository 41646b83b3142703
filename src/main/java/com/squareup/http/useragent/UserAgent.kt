package com.squareup.http.useragent

import javax.inject.Qualifier

/** Qualifies the User-Agent (a String) sent with each request. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class UserAgent

package com.squareup.api

import javax.inject.Qualifier

/** Qualifies the current session token (a String, null when logged out). */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionToken

package com.squareup.user

import javax.inject.Qualifier

/** Qualifies the token (a String) of the logged-in unit (location). */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class UnitToken

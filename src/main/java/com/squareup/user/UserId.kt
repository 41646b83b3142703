package com.squareup.user

import javax.inject.Qualifier

/** Qualifies the logged-in user's id (a String). */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class UserId

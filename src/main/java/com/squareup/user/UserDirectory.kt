package com.squareup.user

import javax.inject.Qualifier

/** Qualifies the logged-in user's data directory (a File). */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class UserDirectory

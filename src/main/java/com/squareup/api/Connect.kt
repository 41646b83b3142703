package com.squareup.api

import javax.inject.Qualifier

/** Qualifies what belongs to the Connect API. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Connect

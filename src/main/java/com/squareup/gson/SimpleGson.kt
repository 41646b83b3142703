package com.squareup.gson

import javax.inject.Qualifier

/** Qualifies a plain Gson, without the Wire message adapters. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SimpleGson

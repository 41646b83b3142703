package com.squareup.gson

import javax.inject.Qualifier

/** Qualifies the Gson that also reads and writes Wire messages. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class WireGson

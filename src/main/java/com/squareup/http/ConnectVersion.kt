package com.squareup.http

import javax.inject.Qualifier

/** Qualifies the Connect API version (a String) sent with Connect requests. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ConnectVersion

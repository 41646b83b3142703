package com.squareup.http

import javax.inject.Qualifier

/** Qualifies the HTTP client for the Connect API that sends no session credentials. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class UnauthenticatedConnectClient

package com.squareup.http

import javax.inject.Qualifier

/** Qualifies the String that describes this device in the request headers. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceInformation

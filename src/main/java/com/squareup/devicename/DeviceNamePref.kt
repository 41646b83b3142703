package com.squareup.devicename

import javax.inject.Qualifier

/** Qualifies the stored device name preference. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceNamePref

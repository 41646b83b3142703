package com.squareup.settings

import javax.inject.Qualifier

/** Qualifies the stored advertising id of the device, a String preference (empty until known). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AdId

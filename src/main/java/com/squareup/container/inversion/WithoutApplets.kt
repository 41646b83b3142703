package com.squareup.container.inversion

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifier for bindings provided without applets.
 */
@Qualifier @Retention(RUNTIME) annotation class WithoutApplets

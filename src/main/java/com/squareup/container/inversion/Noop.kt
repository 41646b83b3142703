/*
 * Declares a runtime-retained JSR-330 qualifier that tells apart bindings of the same type.
 */
package com.squareup.container.inversion

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Noop

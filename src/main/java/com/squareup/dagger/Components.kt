package com.squareup.dagger

import mortar.MortarScope

/**
 * The Dagger component of type [T] that this scope holds as a service, registered under the
 * component type's class name.
 */
inline fun <reified T : Any> MortarScope.component(): T = getService(T::class.java.name)

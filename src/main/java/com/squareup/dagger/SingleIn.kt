package com.squareup.dagger

import javax.inject.Scope
import kotlin.reflect.KClass

/**
 * Dagger scope: one instance per component of the marker scope [value] (`@SingleIn(AppScope::class)`).
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
public annotation class SingleIn(val value: KClass<*>)

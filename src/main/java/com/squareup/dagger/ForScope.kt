package com.squareup.dagger

import javax.inject.Qualifier
import kotlin.reflect.KClass

/**
 * Qualifier for a binding that belongs to the marker scope [value], such as the set of `Scoped`
 * services that the scope registers when it is entered.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
public annotation class ForScope(val value: KClass<*>)

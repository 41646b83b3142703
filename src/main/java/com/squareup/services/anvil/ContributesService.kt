package com.squareup.services.anvil

import kotlin.reflect.KClass

/**
 * Puts the annotated Retrofit service interface into [scope]'s graph, made by the ServiceCreator
 * of the qualifier the interface carries (such as RetrofitAuthenticated). The modules under
 * `anvil/register/service` are what this annotation generates.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ContributesService(val scope: KClass<*>)

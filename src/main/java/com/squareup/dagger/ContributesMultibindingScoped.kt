package com.squareup.dagger

import kotlin.reflect.KClass

/**
 * Puts the annotated `Scoped` class into the `@ForScope(scope) Set<Scoped>` of [scope], so that it
 * is registered when that scope is entered. The modules under `anvil/register/scoped` are what
 * this annotation generates.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
public annotation class ContributesMultibindingScoped(val scope: KClass<*>)

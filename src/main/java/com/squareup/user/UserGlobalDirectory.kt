/*
 * Declares a javax.inject qualifier annotation, kept at runtime, to tell injected bindings apart.
 */
package com.squareup.user

import javax.inject.Qualifier

@Retention
@Qualifier
annotation class UserGlobalDirectory

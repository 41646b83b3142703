/*
 * Declares a runtime-retained qualifier for functions, properties, parameters and fields, so one
 * binding is picked among several of the same type.
 */
package com.squareup.http

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Qualifier
@Target(
  AnnotationTarget.FUNCTION,
  AnnotationTarget.PROPERTY,
  AnnotationTarget.VALUE_PARAMETER,
  AnnotationTarget.FIELD
)
@Retention(AnnotationRetention.RUNTIME)
annotation class SharedConnectionPoolSharedPreferences

// Stand-in for the JSON library's ToJson and FromJson annotations (methods that convert one type for JSON).
package com.squareup.moshi

/** Marks `fun toJson(value: A): B`: A is written to JSON as B. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ToJson

/** Marks `fun fromJson(json: B): A`: A is read from JSON as B. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class FromJson

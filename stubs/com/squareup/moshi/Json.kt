// Stand-in for the JSON library's Json annotation (the name a field has in JSON; it lands on the field).
package com.squareup.moshi

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Json(val name: String)

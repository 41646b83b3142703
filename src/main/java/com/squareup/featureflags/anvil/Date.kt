package com.squareup.featureflags.anvil

/** A calendar day, as given in flag annotations. */
@Retention(AnnotationRetention.BINARY)
@Target()
public annotation class Date(
  val month: Month,
  val day: Int,
  val year: Int,
)

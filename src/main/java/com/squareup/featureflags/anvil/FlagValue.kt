package com.squareup.featureflags.anvil

/** A value a flag takes for the fake-mode users [forUser]. */
@Retention(AnnotationRetention.BINARY)
@Target()
public annotation class FlagValue(
  val boolean: Boolean,
  val forUser: FakeModeUser,
)

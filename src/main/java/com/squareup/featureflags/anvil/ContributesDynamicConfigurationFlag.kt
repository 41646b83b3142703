package com.squareup.featureflags.anvil

/**
 * Registers a lasting configuration flag in AppScope's `Set<FeatureFlag>`, through the module
 * under `anvil.register.featureflags` of the same name. A flag with [prioritizeInBugsnag] also
 * contributes its key to the [PrioritizeInBugsnag] set.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
public annotation class ContributesDynamicConfigurationFlag(
  val description: String,
  val prioritizeInBugsnag: Boolean = false,
  val fakeModeValues: FlagValue = FlagValue(boolean = false, forUser = FakeModeUser.AllFakeUsersInTheUiTestsOnly),
)

package com.squareup.featureflags.anvil

/**
 * Registers a temporary flag (a feature toggle) in AppScope's `Set<FeatureFlag>`, through the
 * module under `anvil.register.featureflags` of the same name. It is to be removed by [removeBy].
 * A flag with [prioritizeInBugsnag] also contributes its key to the [PrioritizeInBugsnag] set.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
public annotation class ContributesFeatureFlag(
  val description: String,
  val removeBy: Date,
  val prioritizeInBugsnag: Boolean = false,
  val fakeModeValues: FlagValue = FlagValue(boolean = false, forUser = FakeModeUser.AllFakeUsersInTheUiTestsOnly),
)

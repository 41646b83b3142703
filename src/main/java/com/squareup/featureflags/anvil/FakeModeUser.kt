package com.squareup.featureflags.anvil

/** Which fake-mode users a [FlagValue] is given to. */
public enum class FakeModeUser {
  AllFakeUsers,
  AllFakeUsersInTheUiTestsOnly,
}

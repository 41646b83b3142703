/*
 * Declares the boolean flag that FeatureFlaggedStableEventHandlersAvailability reads.
 */
package com.squareup.workflow.availability.stableeventhandlers

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.FakeModeUser
import com.squareup.featureflags.anvil.FlagValue
import com.squareup.featureflags.anvil.Month

/**
 * In fake mode, every fake user sees true. That turns the feature on there even though the default
 * is off.
 */
@ContributesFeatureFlag(
  description = "Enables STABLE_EVENT_HANDLERS in all workflow UI runtimes",
  removeBy = Date(year = 2025, month = Month.December, day = 1),
  prioritizeInBugsnag = true,
  fakeModeValues = FlagValue(boolean = true, forUser = FakeModeUser.AllFakeUsers))
/**
 * The flag is evaluated per device id and defaults to false. Any device without a served value
 * therefore keeps stable event handlers disabled.
 */
object StableEventHandlersFlag : BooleanFeatureFlag(
  "foundation-workflow-stable-event-handlers",
  FeatureFlagTarget.DeviceId,
  false
)

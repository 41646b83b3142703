/*
 * Declares a device-targeted boolean feature flag that switches workflow internals tracing, off by
 * default.
 */
package com.squareup.workflow.pos

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag
import com.squareup.featureflags.anvil.FakeModeUser
import com.squareup.featureflags.anvil.FlagValue

/**
 * Fake users in UI tests get false, matching the default.
 */
@ContributesDynamicConfigurationFlag(
  description = "Enable Workflow Internals Tracing",
  prioritizeInBugsnag = false,
  fakeModeValues =
    FlagValue(
      forUser = FakeModeUser.AllFakeUsersInTheUiTestsOnly,
      boolean = false
    )
)
/**
 * The string is the flag's lookup key, and the DeviceId target resolves the value per device.
 */
object WorkflowInternalsTracingFlag: BooleanFeatureFlag(
  "foundation-workflow-internal-tracing",
  defaultValue = false,
  target = FeatureFlagTarget.DeviceId
)

/*
 * Declares the boolean flag behind WorkflowCoreFlagProvider.isPartialTreeRenderingEnabled.
 */
package com.squareup.workflow.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.FakeModeUser
import com.squareup.featureflags.anvil.FlagValue
import com.squareup.featureflags.anvil.Month

/** Enables the Partial Tree Rendering optimization for the root Workflow runtime. */
@ContributesFeatureFlag(
  description = "Enables the Partial Tree Rendering optimization for the root Workflow runtime.",
  removeBy = Date(year = 2025, month = Month.September, day = 1),
  prioritizeInBugsnag = true,
  fakeModeValues = FlagValue(boolean = true, forUser = FakeModeUser.AllFakeUsers)
)
/**
 * It is keyed by device id and defaults to false, though fake-mode users get true.
 * LdWorkflowCoreFlagProvider reads it lazily only once, so toggling the flag afterwards has no
 * effect on that app-scoped provider's result.
 */
object PartialTreeRenderingFlag : BooleanFeatureFlag(
  "foundation-workflow-partial-tree-rendering",
  FeatureFlagTarget.DeviceId,
  false
)

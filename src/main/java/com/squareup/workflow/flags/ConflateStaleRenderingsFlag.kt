/*
 * Declares the boolean flag behind WorkflowCoreFlagProvider.isConflateStaleRenderingsEnabled.
 */
package com.squareup.workflow.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.FakeModeUser
import com.squareup.featureflags.anvil.FlagValue
import com.squareup.featureflags.anvil.Month

/** Enables the Conflate Stale Renderings optimization for the root Workflow runtime. */
@ContributesFeatureFlag(
  description =
    "Enables the Conflate Stale Renderings optimization for the root Workflow runtime.",
  removeBy = Date(year = 2025, month = Month.September, day = 1),
  prioritizeInBugsnag = true,
  fakeModeValues = FlagValue(boolean = true, forUser = FakeModeUser.AllFakeUsers)
)
/**
 * It is keyed by device id and defaults to false. LdWorkflowCoreFlagProvider reads it lazily just
 * once, so whatever value it first sees holds for the life of that app-scoped provider. Later
 * changes to the flag are ignored until a new provider is created.
 */
object ConflateStaleRenderingsFlag :
  BooleanFeatureFlag("foundation-conflate-stale-renderings", FeatureFlagTarget.DeviceId, false)

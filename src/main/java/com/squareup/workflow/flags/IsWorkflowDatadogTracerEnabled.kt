/*
 * Declares a boolean flag, off by default, that is registered as dynamic configuration rather than
 * as an ordinary feature flag.
 */
package com.squareup.workflow.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Enables or disables the datadog workflow tracer."
)
/**
 * Consumed by delegation in LdWorkflowCoreFlagProvider, where it becomes a StateFlow.
 */
object IsWorkflowDatadogTracerEnabled :
  BooleanFeatureFlag("mpr-workflow-datadog-tracer-enabled", FeatureFlagTarget.DeviceId, false)

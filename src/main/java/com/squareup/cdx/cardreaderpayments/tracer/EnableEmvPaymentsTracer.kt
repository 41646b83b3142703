/*
 * Declares a boolean feature flag that gates recording EMV payment traces. It is read per
 * logged-in merchant token and is off by default.
 */
package com.squareup.cdx.cardreaderpayments.tracer

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Enable the recording of EMV payment traces to Datadog. These traces are meant to " +
    "help understand the flow of reader events happening during a payment, which helps when " +
    "debugging ONCALLs.",
  removeBy = Date(month = Month.December, day = 31, year = 2025),
)
/**
 * The final false is the default value, so tracing stays off unless the flag is served as true.
 */
object EnableEmvPaymentsTracer : BooleanFeatureFlag(
  "cardreaders-enable-emv-payments-tracer",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false
)

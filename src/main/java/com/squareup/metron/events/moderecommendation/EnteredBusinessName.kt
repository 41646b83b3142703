/*
 * A mode-recommendation track event for the business-name step, logged as "Name Your Business" at
 * location "Sign Up", with the name sent under the key business_name.
 */
package com.squareup.metron.events.moderecommendation

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data class EnteredBusinessName(
    @SerializedName("business_name")
    val businessName: String
) : Metric.ModeRecommendationEvent(
    legacy_event_name = "Name Your Business",
    metricType = MetricType.TRACK,
    location = "Sign Up"
)

/*
 * A track event logged as "View Recommended POS" at location "Sign Up". The property names differ
 * from the wire keys: engine goes out as recommended_pos and templateId as recommended_template.
 */
package com.squareup.metron.events.moderecommendation

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data class ViewRecommendedModeScreen(
    @SerializedName("recommended_pos")
    val engine: String,
    @SerializedName("recommended_template")
    val templateId: String
) : Metric.ModeRecommendationEvent(
    legacy_event_name = "View Recommended POS",
    metricType = MetricType.TRACK,
    location = "Sign Up"
)

/*
 * A track event logged as "Select Use This POS" that sends the template id as template_id together
 * with the engine value; it passes no location.
 */
package com.squareup.metron.events.moderecommendation

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data class TapSelectThisPos(
    @SerializedName("template_id")
    val templateId: String,
    val engine: String
) : Metric.ModeRecommendationEvent(
    legacy_event_name = "Select Use This POS",
    metricType = MetricType.TRACK
)

/*
 * A track event logged as "Select Another POS" that sends the template id as template_id together
 * with the engine value; it passes no location.
 */
package com.squareup.metron.events.moderecommendation

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data class TapSelectAnotherPos(
    @SerializedName("template_id")
    val templateId: String,
    val engine: String
) : Metric.ModeRecommendationEvent(
    legacy_event_name = "Select Another POS",
    metricType = MetricType.TRACK
)

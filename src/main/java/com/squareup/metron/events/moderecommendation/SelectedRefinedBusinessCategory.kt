/*
 * A track event logged as "Select Primary Workflow" that records the chosen workflow name and
 * passes no location.
 */
package com.squareup.metron.events.moderecommendation

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data class SelectedRefinedBusinessCategory(
    val workflow_name: String
) : Metric.ModeRecommendationEvent(
    legacy_event_name = "Select Primary Workflow",
    metricType = MetricType.TRACK
)

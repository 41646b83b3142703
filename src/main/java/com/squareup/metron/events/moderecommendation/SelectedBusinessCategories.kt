/*
 * A track event logged as "Choose Catalog Category" that carries the list of selected categories
 * and, unlike the sign-up events, passes no location.
 */
package com.squareup.metron.events.moderecommendation

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType

data class SelectedBusinessCategories(
    val categories_selected: List<String>
) : Metric.ModeRecommendationEvent(
    legacy_event_name = "Choose Catalog Category",
    metricType = MetricType.TRACK
)

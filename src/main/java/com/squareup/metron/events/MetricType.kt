package com.squareup.metron.events

/**
 * How a [Metric] is reported: as a tracked event or as a screen view.
 */
public enum class MetricType {
  TRACK,
  SCREEN,
}

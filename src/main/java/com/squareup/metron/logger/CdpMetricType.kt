package com.squareup.metron.logger

/**
 * The kind of CDP message a [CdpMetric] was made from; Group and Identify are found by their
 * uppercased class names.
 */
internal enum class CdpMetricType {
  TRACK,
  SCREEN,
  IDENTIFY,
  GROUP,
}

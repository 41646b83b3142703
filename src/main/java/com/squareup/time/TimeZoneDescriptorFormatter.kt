package com.squareup.time

/** Formats a [TimeZoneDescriptor] for display. */
interface TimeZoneDescriptorFormatter {
  /** The zone's name, such as "Pacific Time (daylight)". */
  fun getDisplayName(descriptor: TimeZoneDescriptor): String

  /** The zone's current offset from UTC, such as "+5:30". */
  fun getOffsetString(descriptor: TimeZoneDescriptor): String
}

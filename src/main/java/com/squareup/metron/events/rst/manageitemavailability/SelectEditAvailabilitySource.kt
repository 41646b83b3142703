package com.squareup.metron.events.rst.manageitemavailability

/**
 * Indicates source of Edit Availability action
 */
enum class SelectEditAvailabilitySource {
  /**
   * LongPressMenu and Toast are the only sources SelectEditAvailability can record.
   */
  LongPressMenu,
  Toast
}

package com.squareup.time

import org.threeten.bp.ZoneId

/**
 * A time zone as the app shows it: the zone and the string resource of its name, or [NO_NAME]
 * when the zone's own display name is used.
 */
data class TimeZoneDescriptor(
  val timeZone: ZoneId,
  val nameId: Int = NO_NAME
) {
  companion object {
    const val NO_NAME: Int = -1
  }
}

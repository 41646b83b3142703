package com.squareup.time

import javax.inject.Inject
import org.threeten.bp.ZoneId

/**
 * The time zones the app knows how to name. A zone without a name resource of its own is shown by
 * its own display name.
 */
class AvailableTimeZones @Inject constructor() {
  /** The descriptor of [timeZone]. */
  fun descriptor(timeZone: ZoneId): TimeZoneDescriptor = TimeZoneDescriptor(timeZone)
}

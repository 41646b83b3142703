package com.squareup.time

import org.threeten.bp.ZoneId

/** Formats a time zone for display. */
interface TimeZoneFormatter {
  fun getDisplayName(timeZone: ZoneId): String
}

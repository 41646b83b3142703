package com.squareup.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Time formatting helpers. */
object Times {
  private const val ISO_8601_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
  private val ISO_8601_PARSE_PATTERNS = listOf(
    ISO_8601_PATTERN,
    "yyyy-MM-dd'T'HH:mm:ssXXX",
    "yyyy-MM-dd'T'HH:mm:ss.SSSXX",
    "yyyy-MM-dd'T'HH:mm:ssXX",
  )

  /** The id of the device's time zone, such as "America/New_York", for a request header. */
  @JvmStatic fun asTimeZoneString(clock: Clock): String = TimeZone.getDefault().id

  /** [date] as ISO 8601 text in [timeZone], such as "2024-05-01T13:45:00.000-04:00". */
  @JvmStatic fun asIso8601(
    date: Date,
    timeZone: TimeZone
  ): String = SimpleDateFormat(ISO_8601_PATTERN, Locale.US)
    .apply { this.timeZone = timeZone }
    .format(date)

  /** Reads ISO 8601 text, with or without milliseconds; "Z" stands for UTC. */
  @JvmStatic
  @Throws(ParseException::class)
  fun parseIso8601Date(text: String): Date {
    for (pattern in ISO_8601_PARSE_PATTERNS) {
      try {
        return SimpleDateFormat(pattern, Locale.US).parse(text) ?: continue
      } catch (e: ParseException) {
        // Try the next pattern.
      }
    }
    throw ParseException("Not an ISO 8601 date: $text", 0)
  }
}

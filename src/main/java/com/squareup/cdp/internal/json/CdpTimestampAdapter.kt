package com.squareup.cdp.internal.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Writes CDP timestamps as ISO-8601 text in UTC with milliseconds, for example
 * "2024-05-01T12:30:00.000Z", and reads them back.
 */
class CdpTimestampAdapter {
  @ToJson
  fun toJson(timestamp: Date): String = format().format(timestamp)

  @FromJson
  fun fromJson(json: String): Date = format().parse(json)!!

  // SimpleDateFormat is not thread safe, so each conversion makes its own.
  private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
    timeZone = TimeZone.getTimeZone("UTC")
  }
}

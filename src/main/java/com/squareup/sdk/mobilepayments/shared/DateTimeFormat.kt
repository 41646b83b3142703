/*
 * Converts between timestamp text, Date values and millisecond counts. The companion extensions
 * rewrite RFC 3339 text into the single pattern read by the shared RFC_3339 parser, format dates
 * as UTC with seconds precision, and parse duration text. The instance methods build
 * hour-and-minute ISO 8601 durations and give the current UTC time in three forms.
 */
package com.squareup.sdk.mobilepayments.shared

import com.squareup.util.Times
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlin.time.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class DateTimeFormat @Inject constructor() {

  companion object {
    @Throws(ParseException::class)
    fun String.toRFC3339Date(): Date {
      // Fractions past milliseconds are cut to three digits; text with no fraction gets .000
      // before the offset, e.g. 10:00:00+05:30 becomes 10:00:00.000+05:30.
      var temp =
        if (contains(".")) {
          replace("Z", "-0000").replace(Regex("(\\.\\d{3})\\d+"), "$1")
        } else {
          replace("Z", ".000-0000").replaceFirst(Regex("(:\\d{2})([+-])"), "$1.000$2")
        }
      // Date uses zone format without ':', three LAST letters
      val zoneColonLocation = temp.length - 3
      // Drops the offset colon so the Z pattern field can read it, e.g. +05:30 becomes +0530.
      if (temp.length > 2 && temp[zoneColonLocation] == ':') {
        temp = temp.substring(0, zoneColonLocation) + temp.substring(zoneColonLocation + 1, temp.length)
      }
      return RFC_3339.parse(temp)!!
    }

    fun Long.millisAsIso8601(): String {
      return Times.asIso8601(Date(this), TimeZone.getDefault())
    }

    fun String.toLongDuration(): Long {
      return Duration.parse(this).inWholeMilliseconds
    }

    fun Date.toRFC3339String(): String {
      return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
      }.format(this)
    }

    private const val MS_PER_MINUTE: Int = 60 * 1000
    private const val MS_PER_HOUR: Int = 60 * MS_PER_MINUTE

    private val RFC_3339: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
  }

  /**
   * Seconds are dropped and a zero result is raised to one minute: 3,900,000 ms gives PT1H5M and
   * 30,000 ms gives PT0H1M; null gives null.
   */
  fun toRfc3339Duration(duration: Long?): String? =
    duration?.let {
      val hours = duration / MS_PER_HOUR
      val minutesInMs = duration - (hours * MS_PER_HOUR)
      val minutes = minutesInMs / MS_PER_MINUTE
      "PT${hours}H${if (hours == 0L && minutes == 0L) 1 else minutes}M"
    }

  fun getCurrentTimeRFC3339() = Date().toRFC3339String()

  fun getCurrentTimeEpochSecond(): Long {
    return LocalDateTime.now(ZoneOffset.UTC).toEpochSecond(ZoneOffset.UTC)
  }

  fun getCurrentLocalDateTime(): LocalDateTime {
    return LocalDateTime.ofInstant(
      Instant.ofEpochMilli(Date().time),
      ZoneOffset.UTC
    )
  }
}

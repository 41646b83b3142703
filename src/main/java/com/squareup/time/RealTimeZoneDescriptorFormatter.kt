/*
 * Turns a TimeZoneDescriptor into user-facing strings: a localized name and a signed UTC offset,
 * both judged at the current instant. Names come from the descriptor's string resource, filled
 * through Phrase with a daylight or standard modifier, or else from the zone's own display name.
 */
package com.squareup.time

import android.app.Application
import com.squareup.phrase.Phrase
import com.squareup.sdk.mobilepayments.builder.R
import java.util.Locale
import javax.inject.Inject
import kotlin.math.absoluteValue
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.TextStyle

class RealTimeZoneDescriptorFormatter @Inject constructor(
  private val context: Application,
) : TimeZoneDescriptorFormatter {

  override fun getDisplayName(descriptor: TimeZoneDescriptor): String {
    val zoneId = descriptor.timeZone
    // A nameId of -1 means there is no resource, so the zone's full standalone name in the default
    // locale is used and no daylight modifier is applied.
    if (descriptor.nameId == -1) return zoneId.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())

    // The name resource gets a daylight/standard modifier for the current moment.
    var inDaylight = zoneId.rules
        .isDaylightSavings(Instant.now())
    val inDaylightModifier = if (inDaylight) R.string.time_zone_daylight else R.string.time_zone_standard
    return Phrase.from(context, descriptor.nameId)
        .putOptional("in_daylight", context.getString(inDaylightModifier))
        .format()
        .toString()
  }

  override fun getOffsetString(descriptor: TimeZoneDescriptor): String {
    val offset = descriptor.timeZone.getOffset()
    val offsetSeconds = offset.absoluteValue

    // For an offset of -12600 seconds: 12600/60 = 210 minutes, 210 % 60 = 30 and 210 / 60 = 3,
    // giving sign "-" and "3:30".
    val offsetMinutes = (offsetSeconds / 60) % 60
    val offsetHours = (offsetSeconds / 60) / 60
    val sign = if (offset >= 0) "+" else "-"

    return Phrase.from(context, R.string.time_zone_offset)
        .put("sign", sign)
        .put("offset", String.format(Locale.US, "%d:%02d", offsetHours, offsetMinutes))
        .format()
        .toString()
  }

  private fun ZoneId.getOffset(): Int {
    return rules
        .getOffset(Instant.now())
        .totalSeconds
  }
}

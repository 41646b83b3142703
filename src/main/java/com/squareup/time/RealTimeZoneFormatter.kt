/*
 * Formats a ZoneId's display name by looking up its descriptor in AvailableTimeZones and
 * delegating to the descriptor formatter; contributed as the TimeZoneFormatter binding in
 * AppScope.
 */
package com.squareup.time

import com.squareup.dagger.AppScope
import javax.inject.Inject
import org.threeten.bp.ZoneId
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealTimeZoneFormatter @Inject constructor(
  private val availableTimeZones: AvailableTimeZones,
  private val timeZoneDescriptorFormatter: TimeZoneDescriptorFormatter,
) : TimeZoneFormatter {
  override fun getDisplayName(timeZone: ZoneId): String {
    return timeZoneDescriptorFormatter.getDisplayName(availableTimeZones.descriptor(timeZone))
  }
}

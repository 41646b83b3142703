/*
 * Serves the current zone as the monitor's StateFlow, so collectors see each zone change the
 * monitor records.
 */
package com.squareup.time

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import org.threeten.bp.ZoneId

class RealCurrentTimeZone @Inject constructor(
  private val timeInfoChangedMonitor: TimeInfoChangedMonitor
) : CurrentTimeZone {
  override val zoneId: StateFlow<ZoneId> get() = timeInfoChangedMonitor.timeZoneId
}

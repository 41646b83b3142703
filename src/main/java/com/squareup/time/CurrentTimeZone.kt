package com.squareup.time

import kotlinx.coroutines.flow.StateFlow
import org.threeten.bp.ZoneId

/**
 * Provides a subscription to changes in the device time zone.
 */
interface CurrentTimeZone {
  /**
   * Always holds a value, so new collectors get the current zone at once and then each change.
   */
  val zoneId: StateFlow<ZoneId>

  /**
   * Synchronously reads the current time zone. [zoneId] should be used in most scenarios. This is
   * only useful if reading the time zone from outside a hot context.
   *
   * @see [StateFlow.value]
   */
  fun zoneId(): ZoneId = zoneId.value
}

package com.squareup.time

import javax.inject.Inject
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

class RealCurrentTime @Inject constructor(
  private val currentTimeZone: CurrentTimeZone
) : CurrentTime {
  /**
   * The zone is read on each getZone call, so this clock follows later zone changes.
   */
  override fun clock(): Clock = RealClock { currentTimeZone.zoneId() }

  /** A clock that uses the current time zone but the real system clock for time. */
  private class RealClock(
    private val currentTimeZone: () -> ZoneId
  ) : Clock() {
    override fun instant(): Instant = Instant.now()

    override fun getZone(): ZoneId = currentTimeZone()

    /**
     * Fixed zone that ignores later device changes.
     */
    override fun withZone(zone: ZoneId): Clock = RealClock { zone }
  }
}

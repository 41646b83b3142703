package com.squareup.time

import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

/** The current time, in the device's current time zone. */
interface CurrentTime {
  /** A clock on the system time, in the current time zone. */
  fun clock(): Clock

  fun instant(): Instant = Instant.now(clock())

  fun localDateTime(): LocalDateTime = LocalDateTime.now(clock())
}

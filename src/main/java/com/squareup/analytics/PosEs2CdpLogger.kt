package com.squareup.analytics

import com.squareup.eventstream.v2.AppEvent

/**
 * Logs Eventstream 2 events of the signed-in session to CDP.
 */
interface PosEs2CdpLogger {
  fun logEvent(event: AppEvent)
}

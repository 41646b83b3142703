package com.squareup.securetouch

import com.squareup.eventstream.v2.AppEvent

/**
 * The Eventstream 2 event that every secure touch analytics event is logged as. The session
 * fields are set by [SecureTouchAnalyticsLogger]; [copyWith] adds the event's own name.
 */
data class SecureTouchAnalyticsEvent(
  val secure_touch_event_type: String,
  val country_code: String,
  val session_token: String,
  val secure_touch_code_version: Int,
  val secure_touch_event_details: String,
  val secure_touch_event_name: String? = null,
) : AppEvent(CATALOG_NAME) {

  /**
   * Returns a copy that names [secureTouchEvent].
   */
  fun copyWith(secureTouchEvent: SecureTouchAnalyticsLogEvent): SecureTouchAnalyticsEvent =
    copy(secure_touch_event_name = secureTouchEvent.messageId)

  companion object {
    const val CATALOG_NAME = "secure_touch"
  }
}

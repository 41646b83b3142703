package com.squareup.payment.offline

import com.squareup.metron.events.OfflineModeStateChange

/**
 * Why offline mode is being entered; [reason] is how the state change is logged.
 */
enum class OfflineModeCause(val reason: OfflineModeStateChange.Reason) {
  USER_REQUESTED_AFTER_PING_FAILURE(OfflineModeStateChange.Reason.PAYMENT_SERVICE_PING_FAILURE),
  INTERNET_UNAVAILABLE(OfflineModeStateChange.Reason.INTERNET_UNAVAILABLE),
  OUTAGE_MODE(OfflineModeStateChange.Reason.OUTAGE_MODE),
  STORED_AN_ORDER_OFFLINE(OfflineModeStateChange.Reason.STORED_AN_ORDER_OFFLINE),
  TIMEOUT(OfflineModeStateChange.Reason.TIMEOUT),
  SERVER_ERROR(OfflineModeStateChange.Reason.SERVER_ERROR),
}

package com.squareup.server

import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

/**
 * Only logs an expired session; the caller gets [com.squareup.receiving.ReceivedResponse.Error.SessionExpired]
 * and decides what to do.
 */
class DefaultSessionExpiredHandler @Inject constructor() : SessionExpiredHandler {
  override fun onSessionExpired() {
    logcat(LogPriority.WARN) { "Server call answered that the session expired" }
  }
}

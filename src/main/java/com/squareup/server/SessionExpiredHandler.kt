package com.squareup.server

/** Told when a server call answers that the session has expired (HTTP 401). */
interface SessionExpiredHandler {
  fun onSessionExpired()
}

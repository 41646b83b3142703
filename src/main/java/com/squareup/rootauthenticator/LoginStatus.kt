package com.squareup.rootauthenticator

sealed class LoginStatus {
  /** Not yet known, e.g. while the stored session is read at start. */
  data object Unknown : LoginStatus()

  data object LoggedOut : LoginStatus()

  /** Logged in with a session token of [sessionTokenScope]. */
  data class LoggedIn(val sessionTokenScope: SessionTokenScope) : LoginStatus()
}

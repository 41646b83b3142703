package com.squareup.rootauthenticator

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether someone is logged in at the root of the app, and with which session.
 */
interface RootLoginStatusProvider {
  val loginStatus: StateFlow<LoginStatus>
}

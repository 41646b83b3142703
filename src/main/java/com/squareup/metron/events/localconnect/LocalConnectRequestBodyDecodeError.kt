/*
 * Error event for Team.LOCAL_CONNECT that pairs a route string with the exception passed in as
 * throwable.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

class LocalConnectRequestBodyDecodeError(
  val route: String,
  throwable: Throwable
) : ErrorEvent.Error(Team.LOCAL_CONNECT, throwable)

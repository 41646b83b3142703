/*
 * Error event for Team.LOCAL_CONNECT that ties a thrown cause to a route string kept as a public
 * property.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

class LocalConnectHandleRequestError(
  val route: String,
  throwable: Throwable
) : ErrorEvent.Error(Team.LOCAL_CONNECT, throwable)

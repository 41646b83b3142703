/*
 * Error event for Team.LOCAL_CONNECT that carries only the thrown cause and has no extra context
 * fields.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

class LocalConnectBindServiceError(
  throwable: Throwable
) : ErrorEvent.Error(Team.LOCAL_CONNECT, throwable)

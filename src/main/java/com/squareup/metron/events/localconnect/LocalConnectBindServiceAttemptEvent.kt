/*
 * Singleton log event for Team.LOCAL_CONNECT that carries no data, so one shared instance is
 * reused for every emission.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data object LocalConnectBindServiceAttemptEvent :
  LogEvent.Log(Team.LOCAL_CONNECT) {
  /**
   * Reports the event by the simple name of its runtime class.
   */
  override fun toString() = javaClass.simpleName
}

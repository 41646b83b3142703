/*
 * Field-free LOCAL_CONNECT log event, kept as one shared instance with a fixed name.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data object NewCertificateIssuedReceiverEvent : LogEvent.Log(Team.LOCAL_CONNECT) {
  override fun toString() = "NewCertificateIssuedReceiverEvent"
}

package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/** Binding to the host service, with the requested and the actual bind version */
internal data class BindHostServiceEvent(
  val requestedBindVersion: Int,
  val actualBindVersion: Int
) : LogEvent.Log(Team.LOCAL_CONNECT)

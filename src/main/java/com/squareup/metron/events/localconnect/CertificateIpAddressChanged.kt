package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/** Event to log whenever the ip address on the certificate does not match the ip address of the device */
internal data class CertificateIpAddressChanged(
  val oldIpAddress: String,
  val newIpAddress: String
) : LogEvent.Log(Team.LOCAL_CONNECT)

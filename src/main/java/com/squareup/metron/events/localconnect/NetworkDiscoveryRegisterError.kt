/*
 * Wraps a throwable into an error event owned by the LOCAL_CONNECT team.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

class NetworkDiscoveryRegisterError(throwable: Throwable) : ErrorEvent.Error(Team.LOCAL_CONNECT, throwable)

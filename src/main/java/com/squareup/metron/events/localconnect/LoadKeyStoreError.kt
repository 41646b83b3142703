/*
 * Error event for Team.LOCAL_CONNECT that pairs a key store type string with the thrown cause
 * passed in.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

class LoadKeyStoreError(
  val keyStoreType: String,
  throwable: Throwable
) : ErrorEvent.Error(Team.LOCAL_CONNECT, throwable)

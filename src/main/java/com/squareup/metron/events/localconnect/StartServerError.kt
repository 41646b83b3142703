/*
 * Local connect error event that wraps the throwable passed to its constructor.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

class StartServerError(throwable: Throwable) : ErrorEvent.Error(
    team = Team.LOCAL_CONNECT,
    throwable = throwable
)

/*
 * Exposes root session state as both a shared flow and a current-value state flow; registerIn
 * attaches it to an application scope.
 */
package com.squareup.container.inversion

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import mortar.MortarScope

interface RootSessionManager<PropsT> {
  val sessionStateFlow: SharedFlow<RootSessionState<PropsT>>
  val sessionState: StateFlow<RootSessionState<PropsT>>

  fun registerIn(applicationScope: MortarScope)
}

package com.squareup.container.inversion

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen
import mortar.MortarScope

/**
 * scope is null only in Initializing. NotAuthenticated and Authenticated always carry a non-null
 * scope.
 */
interface RootSessionState<PropsT> {
  val scope: MortarScope?

  /**
   * Application initializing.
   */
  @StabilityInferred(parameters = 0)
  data class Initializing<PropsT>(
    val appScope: MortarScope
  ) : RootSessionState<PropsT> {
    // No session scope exists yet. Only appScope is held, so readers of scope must handle null.
    override val scope: MortarScope? = null
  }

  /**
   * The user is in a not-authenticated flow (i.e. not logged in).
   */
  @StabilityInferred(parameters = 0)
  data class NotAuthenticated<PropsT>(
    override val scope: MortarScope
  ) : RootSessionState<PropsT>

  /**
   * The user is a logged in, authenticated [workflow], running in [scope].
   */
  @StabilityInferred(parameters = 0)
  data class Authenticated<PropsT>(
    override val scope: MortarScope,
    val workflow: Workflow<PropsT, Exit, Screen>
  ) : RootSessionState<PropsT>
}

package com.squareup.container.inversion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import com.squareup.container.ContainerTreeKey
import com.squareup.container.MortarScopeContainer
import mortar.MortarScope

/**
 * Marks the Mortar scope of this [ContainerTreeKey] as visible through
 * [MortarScopeContainer.setVisibleScreen] while it is composed, and as not visible
 * once it leaves the composition. Does nothing if [workflowScope] is already destroyed.
 */
@Composable internal fun ContainerTreeKey.reportVisibilityToMortar(
  workflowScope: MortarScope
) {
  val context = LocalContext.current

  if (!workflowScope.isDestroyed) {
    // Keyed on context and this key, so a change first runs onDispose, marking the old scope not
    // visible, before marking the new one visible.
    DisposableEffect(context, this) {
      // When no scope is found, nothing is reported on entry or on disposal.
      val screenScope = MortarScopeContainer.findScope(workflowScope, this@reportVisibilityToMortar)
      screenScope
          ?.let { MortarScopeContainer.setVisibleScreen(screenScope, true) }

      onDispose {
        screenScope?.let {
          MortarScopeContainer.setVisibleScreen(screenScope, false)
        }
      }
    }
  }
}

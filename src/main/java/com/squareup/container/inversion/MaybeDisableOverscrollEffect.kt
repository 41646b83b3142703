/*
 * Runs content with Compose overscroll turned off when the workflow environment's
 * DisableComposeOverscrollEffectKey is true, and runs it unchanged otherwise.
 */
package com.squareup.container.inversion

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment

@Composable public fun MaybeDisableOverscrollEffect(content: @Composable () -> Unit) {
  // The environment value is cast with as, so a value that is not a Boolean throws here.
  if (LocalWorkflowEnvironment.current[DisableComposeOverscrollEffectKey] as Boolean) {
    // Overscroll is already off when no configuration is provided.
    when {
      LocalOverscrollConfiguration.current == null -> content()
      else -> CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        content()
      }
    }
  } else {
    content()
  }
}

package com.squareup.ui.market.components.modal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.MarketDialogRunnerLink
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner

/**
 * Shows [content] in the dialog of a runner that [runnerFactory] makes, while [shouldShow] holds,
 * and dismisses it when [shouldShow] turns false or this leaves the composition. [dismissHandler]
 * is called when the user dismisses the dialog (a tap outside it, the back button).
 *
 * The content composes as a child of this composition, so it sees the same composition locals.
 *
 * @return the link to the shown dialog's runner; null while the dialog is not showing.
 */
@Composable
public fun rememberMarketModal(
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  content: @Composable (PaddingValues) -> Unit,
  runnerFactory: () -> ComposeMarketDialogRunner
): MarketDialogRunnerLink? {
  val context = LocalContext.current
  val parent = rememberCompositionContext()
  val currentDismissHandler by rememberUpdatedState(dismissHandler)
  val currentContent by rememberUpdatedState(content)
  // A new factory (new context or options) makes a new runner.
  val link = remember(runnerFactory) { MarketDialogRunnerLink(runnerFactory()) }

  if (shouldShow) {
    DisposableEffect(link) {
      var dismissedHere = false
      link.runner.setContent(parent) { paddingValues -> currentContent(paddingValues) }
      link.runner.show(context) {
        // Only a dismissal by the user is reported; the one below comes from the caller.
        if (!dismissedHere) currentDismissHandler()
      }
      onDispose {
        dismissedHere = true
        if (link.runner.isShowing) link.runner.dismiss()
      }
    }
  }
  return if (shouldShow) link else null
}

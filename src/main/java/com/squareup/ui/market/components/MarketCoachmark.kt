package com.squareup.ui.market.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.core.theme.CoachmarkStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.theme.marketStylesheet

/** Whether a coachmark shows; [isVisible] is read and written in composition. */
@Stable
class MarketCoachmarkState(isVisible: Boolean = false) {
  var isVisible: Boolean by mutableStateOf(isVisible)
}

/** The stylesheet's style of the anchored dialog of a coachmark made for [inputs]. */
fun MarketStylesheet.coachmarkDialogStyle(
  inputs: CoachmarkStyleInputs = CoachmarkStyleInputs()
): MarketAnchoredDialogStyle = coachmarkDialogStyle[inputs]

/**
 * Shows [content] as a coachmark, in a dialog of [dialogStyle] anchored where the returned link is
 * anchored (see [anchorMarketPopover]), while [coachmarkState] is visible. A dismissal by the user
 * hides it and calls [onDismiss].
 *
 * @return the link to anchor the coachmark with; null while it is not showing.
 */
@Composable
fun rememberMarketCoachmark(
  coachmarkState: MarketCoachmarkState,
  onDismiss: () -> Unit,
  dialogStyle: MarketAnchoredDialogStyle? = MarketContext.marketStylesheet().coachmarkDialogStyle(),
  content: @Composable () -> Unit
): MarketDialogRunnerLink? {
  val stylesheet = MarketContext.marketStylesheet()
  val style = dialogStyle ?: stylesheet.coachmarkDialogStyle()
  val context = LocalContext.current
  val runnerFactory = remember(context, style) {
    {
      com.squareup.ui.market.modal.compose.ComposeMarketAnchoredDialogRunner(
        context,
        style.asPopoverStyle(stylesheet)
      )
    }
  }
  return rememberMarketModal(
    shouldShow = coachmarkState.isVisible,
    dismissHandler = {
      coachmarkState.isVisible = false
      onDismiss()
    },
    content = { padding -> Box(Modifier.padding(padding)) { content() } },
    runnerFactory = runnerFactory
  )
}

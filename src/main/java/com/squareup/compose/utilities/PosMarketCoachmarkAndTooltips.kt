/*
 * Wraps the Market coachmark and tooltip remember calls so that each returns null instead of a
 * dialog link while the workflow view environment reports that the screen is covered by a modal.
 * The coachmark reads the environment from the composition local, while the tooltip takes it from
 * its caller. Both share the private check and pass every other argument on unchanged.
 */
package com.squareup.compose.utilities

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketCoachmarkState
import com.squareup.ui.market.components.MarketDialogRunnerLink
import com.squareup.ui.market.components.MarketTooltip
import com.squareup.ui.market.components.MarketTooltipState
import com.squareup.ui.market.components.coachmarkDialogStyle
import com.squareup.ui.market.components.rememberMarketCoachmark
import com.squareup.ui.market.components.rememberMarketTooltip
import com.squareup.ui.market.components.tooltipStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import com.squareup.workflow1.ui.navigation.CoveredByModal

/**
 * Market coachmarks and tooltips that are not shown while the workflow
 * [ViewEnvironment] reports that the screen is covered by a modal.
 */

private fun isCoveredByModal(viewEnvironment: ViewEnvironment): Boolean {
  return viewEnvironment[CoveredByModal]
}

@Composable
fun rememberPosMarketCoachmark(
  coachmarkState: MarketCoachmarkState,
  onDismiss: () -> Unit,
  dialogStyle: MarketAnchoredDialogStyle? = MarketContext.marketStylesheet().coachmarkDialogStyle(),
  content: @Composable () -> Unit
): MarketDialogRunnerLink? {
  val viewEnvironment = LocalWorkflowEnvironment.current
  // This call is conditional, so when a modal covers the screen the Market call leaves the
  // composition and anything remembered inside it is dropped. It starts afresh once the screen is
  // uncovered.
  return if (!isCoveredByModal(viewEnvironment)) {
    rememberMarketCoachmark(coachmarkState, onDismiss, dialogStyle, content)
  } else null
}

@Composable
fun rememberPosMarketTooltip(
  viewEnvironment: ViewEnvironment,
  tooltipState: MarketTooltipState,
  description: TextValue,
  modifier: Modifier = Modifier,
  primaryTextLink: MarketTooltip.Accessory.TextLink? = null,
  secondaryTextLink: MarketTooltip.Accessory.TextLink? = null,
  onDismiss: (() -> Unit)? = null,
  style: MarketTooltipStyle? = MarketContext.marketStylesheet().tooltipStyle(),
): MarketDialogRunnerLink? {
  // The check uses whatever environment the caller passes, not LocalWorkflowEnvironment, so that
  // argument alone decides whether the tooltip is remembered.
  return if (!isCoveredByModal(viewEnvironment)) {
    rememberMarketTooltip(
      state = tooltipState,
      description = description,
      modifier = modifier,
      primaryTextLink = primaryTextLink,
      secondaryTextLink = secondaryTextLink,
      onDismiss = onDismiss,
      style = style
    )
  } else {
    // While the screen is covered, callers get no link and must handle null.
    null
  }
}

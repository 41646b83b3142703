package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.modal.compose.ComposeMarketAnchoredDialogRunner
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel

/** Whether a tooltip shows; [isVisible] is read and written in composition. */
@Stable
class MarketTooltipState(isVisible: Boolean = false) {
  var isVisible: Boolean by mutableStateOf(isVisible)
}

/** A [MarketTooltipState] kept across recompositions, first showing when [isVisible]. */
@Composable
fun rememberMarketTooltipState(isVisible: Boolean = false): MarketTooltipState =
  remember { MarketTooltipState(isVisible) }

/** The parts a tooltip shows besides its text. */
object MarketTooltip {
  sealed class Accessory {
    /** A text link under the tooltip's text; a tap runs [onClick]. */
    class TextLink(val text: TextValue, val onClick: () -> Unit) : Accessory()
  }
}

/** The stylesheet's tooltip style. */
fun MarketStylesheet.tooltipStyle(): MarketTooltipStyle = tooltipStyle

/**
 * A tooltip in place: [text] with up to two text links under it, on the tooltip's callout, while
 * [state] is visible.
 */
@Composable
fun MarketTooltip(
  state: MarketTooltipState,
  text: TextValue,
  modifier: Modifier = Modifier,
  accessory: MarketTooltip.Accessory.TextLink? = null,
  accessory2: MarketTooltip.Accessory.TextLink? = null,
  style: MarketTooltipStyle = MarketContext.marketStylesheet().tooltipStyle()
) {
  if (state.isVisible) {
    MarketTooltipContent(
      text,
      listOfNotNull(accessory, accessory2),
      style,
      modifier
        .background(style.simpleCalloutStyle)
        .padding(style.contentPadding.asComposePaddingValues())
    )
  }
}

/**
 * Shows a tooltip in a dialog anchored where the returned link is anchored (see
 * [anchorMarketPopover]), while [state] is visible. A tap outside hides it and calls [onDismiss].
 *
 * @return the link to anchor the tooltip with; null while it is not showing.
 */
@Composable
fun rememberMarketTooltip(
  state: MarketTooltipState,
  description: TextValue,
  modifier: Modifier = Modifier,
  primaryTextLink: MarketTooltip.Accessory.TextLink? = null,
  secondaryTextLink: MarketTooltip.Accessory.TextLink? = null,
  onDismiss: (() -> Unit)? = null,
  style: MarketTooltipStyle? = MarketContext.marketStylesheet().tooltipStyle()
): MarketDialogRunnerLink? {
  val stylesheet = MarketContext.marketStylesheet()
  val tooltipStyle = style ?: stylesheet.tooltipStyle()
  val context = LocalContext.current
  val runnerFactory = remember(context, tooltipStyle) {
    {
      ComposeMarketAnchoredDialogRunner(
        context,
        stylesheet.tooltipDialogStyle().asPopoverStyle(
          stylesheet,
          tooltipStyle.simpleCalloutStyle,
          tooltipStyle.contentPadding
        )
      )
    }
  }
  return rememberMarketModal(
    shouldShow = state.isVisible,
    dismissHandler = {
      state.isVisible = false
      onDismiss?.invoke()
    },
    content = { padding ->
      MarketTooltipContent(
        description,
        listOfNotNull(primaryTextLink, secondaryTextLink),
        tooltipStyle,
        modifier.padding(padding)
      )
    },
    runnerFactory = runnerFactory
  )
}

/** The tooltip's text with its [links] under it. */
@Composable
private fun MarketTooltipContent(
  text: TextValue,
  links: List<MarketTooltip.Accessory.TextLink>,
  style: MarketTooltipStyle,
  modifier: Modifier
) {
  Column(
    modifier,
    verticalArrangement = Arrangement.spacedBy(style.textLinkStyle.verticalSpacing.toComposeDp())
  ) {
    MarketLabel(text = text, style = style.labelStyle)
    if (links.isNotEmpty()) {
      val linkTexts = links.map { it.text.value.text }
      MarketTextLinkGroup(style = style.textLinkStyle) {
        links.forEachIndexed { index, link -> link(linkTexts[index], link.onClick) }
      }
    }
  }
}

/** The style of the anchored dialog that shows tooltips. */
internal fun MarketStylesheet.tooltipDialogStyle(): MarketAnchoredDialogStyle =
  com.squareup.ui.market.core.theme.MarketStylesheetTooltipDialogStyleMapping(this)

/**
 * This anchored dialog style in the form an anchored dialog runner takes: the surface [surface]
 * (or the dialog's own), [padding] around the content (or the dialog's own), the dialog's margin
 * and size limits, and the stylesheet's popover animations.
 */
internal fun MarketAnchoredDialogStyle.asPopoverStyle(
  stylesheet: MarketStylesheet,
  surface: com.squareup.ui.market.core.theme.styles.RectangleStyle? = null,
  padding: FourDimenModel? = null
): ModalsPopoverStyle {
  val popover = stylesheet.wideViewportPopoverStyle
  return ModalsPopoverStyle(
    backgroundStyle = surface ?: backgroundShape,
    wideViewportPadding = padding ?: FourDimenModel.of(contentPadding),
    wideViewportAnchorMargin = margin,
    wideViewportMaxHeight = maxHeight,
    wideViewportMinWidth = minWidth,
    appearAnimationScalePercentage = popover.appearAnimationScalePercentage,
    enterAnim = popover.enterAnim,
    exitAnim = popover.exitAnim
  )
}

/** A tooltip showing from the start, with no text links. */
internal val marketTooltipLambda1: @Composable () -> Unit = @Composable {
  val state = rememberMarketTooltipState(isVisible = true)
  MarketTooltip(state = state, text = TextValue("I am tooltip"))
}

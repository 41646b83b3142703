package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.components.overlays.LocalComposeOverlayDynamicSheetHandler
import com.squareup.ui.market.components.overlays.LocalComposeOverlayMarketEnabledFlag
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.getViewportSize
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.modal.AnchorDialog
import com.squareup.ui.market.modal.compose.ComposeMarketAnchoredDialogRunner
import com.squareup.ui.market.modal.compose.composeRunnerForPopover
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Remember callback to display a MarketPopover modal and get a link to the dialog. Note that you
 * must call [anchorMarketPopover] with the result of calling this, and apply the output of that
 * to a composable to anchor the popover to that view.
 *
 * @param shouldShow Whether the modal should be visible or not
 * @param dismissHandler Called when the modal is dismissed
 * @param popoverType Whether to render the dialog as a popover or anchored sheet.
 *    Defaults to [MarketPopoverType.RESPONSIVE],
 *    which renders as a popover for wide form viewports and a sheet for narrow formview ports.
 * @param popoverStyle The stylesheet to configure the visual characteristics of the popover
 * @param sheetStyle The stylesheet to configure the visual characteristics of the sheet
 * @param content Content of the modal
 */
@Composable fun rememberMarketPopover(
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  popoverType: MarketPopoverType = MarketPopoverType.RESPONSIVE,
  popoverStyle: ModalsPopoverStyle = marketStylesheet(MarketContext).wideViewportPopoverStyle,
  sheetStyle: ModalSheetStyle =
    when (getViewportSize(LocalContext.current)) {
      // Narrow viewports get their own sheet style; every other viewport size uses the wide one.
      ViewportSize.NARROW -> marketStylesheet(MarketContext).narrowViewportSheetStyle
      else -> marketStylesheet(MarketContext).wideViewportSheetStyle
    },
  content: @Composable (PaddingValues) -> Unit,
): MarketDialogRunnerLink? {
  val context = LocalContext.current
  val composeOverlaysEnabled = LocalComposeOverlayMarketEnabledFlag.current
  // The overlay sheet path is taken only when compose overlays are enabled and the type is SHEET,
  // or RESPONSIVE on a narrow viewport. Every other case, including POPOVER, uses the anchored
  // dialog runner below.
  if (composeOverlaysEnabled &&
    (popoverType == MarketPopoverType.SHEET ||
      popoverType == MarketPopoverType.RESPONSIVE &&
      getViewportSize(context = context) == ViewportSize.NARROW)
  ) {
    val sheetHandler = LocalComposeOverlayDynamicSheetHandler.current
    if (shouldShow) {
      // Keep the latest callbacks without restarting the effect when they change.
      val dismiss by rememberUpdatedState(dismissHandler)
      val rememberedContent by rememberUpdatedState(content)
      // Keyed only on sheetHandler, so a new handler dismisses the old sheet and shows a new one.
      // When shouldShow turns false this effect leaves composition and onDispose hides the sheet.
      DisposableEffect(sheetHandler) {
        val sheetHandle = sheetHandler.showSheet(
          { rememberedContent(sheetStyle.padding.asComposePaddingValues()) },
          { dismiss() }
        )
        onDispose {
          sheetHandle.dispose()
        }
      }
    }
    // No runner exists on the sheet path, so callers get null and anchorMarketPopover leaves their
    // modifier unchanged.
    return null
  } else {
    // Memoize the runner factory function so that the fact it's an untracked lambda parameter
    // doesn't force rememberMarketModal to recompose every time.
    val runnerFactory =
      remember(context, popoverType, popoverStyle, sheetStyle) {
        { composeRunnerForPopover(context, popoverType, popoverStyle, sheetStyle) }
      }
    val popoverLink = rememberMarketModal(shouldShow, dismissHandler, content, runnerFactory)
    return popoverLink
  }
}

/**
 * Anchor a MarketPopover to the layout coordinates on which this modifier is applied.
 *
 * @param popoverLink Link to the MarketPopover to anchor
 */
fun Modifier.anchorMarketPopover(popoverLink: MarketDialogRunnerLink?) =
  if (popoverLink == null) {
    this
  } else {
    // Re-reports the anchor on every global layout change, so the popover follows its view when it
    // moves or resizes.
    onGloballyPositioned { layoutCoordinates -> popoverLink.setAnchorLocation(layoutCoordinates) }
  }

/**
 * Does nothing unless the link's runner is a ComposeMarketAnchoredDialogRunner.
 */
fun MarketDialogRunnerLink.setAnchorOptions(anchorOptions: AnchorDialog.AnchorOptions?) {
  (runner as? ComposeMarketAnchoredDialogRunner)
    ?.setAnchorOptions(anchorOptions = anchorOptions)
}

package com.squareup.ui.market.components

import androidx.compose.ui.layout.LayoutCoordinates
import com.squareup.ui.market.modal.compose.ComposeMarketAnchoredDialogRunner
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner

/**
 * Links a shown Market modal to its caller: the [runner] that shows it, and the place it anchors
 * to when the runner is an anchored one (a popover).
 */
public class MarketDialogRunnerLink(public val runner: ComposeMarketDialogRunner) {

  /** Anchors the dialog to [coordinates]; does nothing unless the runner is an anchored one. */
  public fun setAnchorLocation(coordinates: LayoutCoordinates) {
    (runner as? ComposeMarketAnchoredDialogRunner)?.setAnchorLocation(coordinates)
  }
}

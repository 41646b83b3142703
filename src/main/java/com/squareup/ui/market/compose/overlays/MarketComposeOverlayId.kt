/*
 * Gives each kind of compose overlay its own id object, named by the shared MarketComposeOverlay
 * prefix plus the kind, so overlays of one kind share a single id.
 */
package com.squareup.ui.market.compose.overlays

import com.squareup.ui.market.components.core.NamedMarketId

/** The ids of the overlays shown through compose, one per kind of overlay. */
public object MarketComposeOverlayId {
  /**
   * Popovers and coachmarks are both anchored to a view but get separate ids.
   */
  public object AnchoredCoachmark : NamedMarketId("MarketComposeOverlay.AnchoredCoachmark")
  public object AnchoredPopover : NamedMarketId("MarketComposeOverlay.AnchoredPopover")
  public object Blade : NamedMarketId("MarketComposeOverlay.Blade")
  public object Dialog : NamedMarketId("MarketComposeOverlay.Dialog")
  public object FullModal : NamedMarketId("MarketComposeOverlay.FullModal")
  public object PartialModal : NamedMarketId("MarketComposeOverlay.PartialModal")
  public object Sheet : NamedMarketId("MarketComposeOverlay.Sheet")
}

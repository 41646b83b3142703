package com.squareup.container.inversion

import com.squareup.container.marketoverlay.MarketOverlay

/** A Market overlay that shows the buyer [content], placed as its [strategy] says. */
open class BuyerScreenOverlay<out S : BuyerScreen, out R : BuyerRenderingStrategy>(
  content: S,
  val strategy: R,
  name: String = ""
) : MarketOverlay<S>(content, name)

/** An overlay that carries a [BuyerScreenOverlay] inside another overlay. */
open class BuyerScreenOverlayWrapper(
  val wrappedOverlay: BuyerScreenOverlay<*, *>,
  name: String = ""
) : MarketOverlay<BuyerScreen>(wrappedOverlay.content, name)

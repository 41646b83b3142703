package com.squareup.container.inversion

import com.squareup.container.marketoverlay.MarketOverlay

/**
 * Type arguments are erased at runtime, so casts to this alias check only the BuyerScreenOverlay
 * class.
 */
private typealias BuyerScreenType = BuyerScreenOverlay<BuyerScreen, BuyerRenderingStrategy>

/**
 * Returns the top most [BuyerScreenOverlay], unwrapping a [BuyerScreenOverlayWrapper].
 */
public fun List<MarketOverlay<*>>.findBuyerScreenOrNull():
  BuyerScreenOverlay<BuyerScreen, BuyerRenderingStrategy>? =
  findLast { overlay ->
    overlay.isBuyerOverlayOrWrapper()
  }?.asBuyerOverlay()

/**
 * Finds and removes any overlays that implement or wrap the [BuyerScreenOverlay]
 * interface.
 */
public fun List<MarketOverlay<*>>.stripBuyerScreenOverlays():
  List<MarketOverlay<*>> = filterNot { it.isBuyerOverlayOrWrapper() }

/**
 * Returns the [BuyerScreenOverlay] portion of this overlay.
 *
 * @return `null` if this isn't a buyer overlay.
 */
private fun MarketOverlay<*>.asBuyerOverlay(): BuyerScreenType? = when (this) {
  is BuyerScreenOverlayWrapper -> wrappedOverlay as BuyerScreenType
  is BuyerScreenOverlay<*, *> -> this as BuyerScreenType
  else -> null
}

/**
 * Wrappers count as buyer overlays, so finding and stripping treat both forms the same.
 */
private fun MarketOverlay<*>.isBuyerOverlayOrWrapper() = this is BuyerScreenOverlay<*, *> || this is BuyerScreenOverlayWrapper

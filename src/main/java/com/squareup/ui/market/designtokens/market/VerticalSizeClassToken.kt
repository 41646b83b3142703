/*
 * Holds one value for each vertical size class. value returns the one that matches the class it is
 * given.
 */
package com.squareup.ui.market.designtokens.market

import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass.COMPACT
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass.REGULAR
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass.TALL

/**
 * Convenience in instantiating a design token based on the different [MarketVerticalSizeClass]
 */
public data class VerticalSizeClassToken<out T>(
  val compact: T,
  val regular: T,
  val tall: T,
) {
  public fun value(verticalSizeClass: MarketVerticalSizeClass): T {
    // This when has no else branch, so it must cover every class. Adding a class to
    // MarketVerticalSizeClass stops this from compiling until a branch is added.
    return when (verticalSizeClass) {
      COMPACT -> compact
      REGULAR -> regular
      TALL -> tall
    }
  }
}

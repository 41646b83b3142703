/*
 * Holds only segment content: a MarketSegmentScope extension that adds three long-labelled text
 * segments with empty trailing lambdas. No control or line limit is set here.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketSegmentedControlKt17Content {
  val `lambda-17`: MarketSegmentScope.() -> Unit = {
    text("One but with a really long label that should trigger our text overflow logic") {}
    text("Two but with a really long label that should trigger our text overflow logic") {}
    text("Three but with a really long label that should trigger our text overflow logic") {}
  }
}

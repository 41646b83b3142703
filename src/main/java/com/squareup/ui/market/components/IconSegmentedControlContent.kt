/*
 * Supplies a segmented control's segments as a plain function on MarketSegmentScope, adding three
 * icon segments, each with text, an icon, a numeric badge and an empty click handler.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

internal object IconSegmentedControlContent : (MarketSegmentScope) -> Unit {
  override fun invoke(builder: MarketSegmentScope) {
    // run makes the builder the receiver, so each icon call adds a segment to it in the order
    // written.
    builder.run {
      icon(
          text = "One", icon = { MarketIcons.square() },
          badgeAccessory = BadgeAccessory(value = BadgeValue.Number(1)),
          onClick = {}
      )

      icon(
          text = "Two", icon = { MarketIcons.afterpay() },
          badgeAccessory = BadgeAccessory(value = BadgeValue.Number(2)),
          onClick = {}
      )

      icon(
          text = "Three", icon = { MarketIcons.customIcon() },
          badgeAccessory = BadgeAccessory(value = BadgeValue.Number(3)),
          onClick = {}
      )
    }
  }
}

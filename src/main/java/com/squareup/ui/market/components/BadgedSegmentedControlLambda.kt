/*
 * Shows a segmented control of three text segments, badged 1 to 3, whose clicks do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object BadgedSegmentedControlLambda : @Composable () -> Unit {
  @Composable override fun invoke() {
    MarketSegmentedControl(0) {
      // Each badge number matches its segment's position, from one to three.
      text("One", badgeAccessory = BadgeAccessory(value = BadgeValue.Number(1)), onClick = {})
      text(
          "Two", badgeAccessory = BadgeAccessory(value = BadgeValue.Number(2)),
          onClick = {}
      )
      text("Three", badgeAccessory = BadgeAccessory(value = BadgeValue.Number(3)), onClick = {})
    }
  }
}

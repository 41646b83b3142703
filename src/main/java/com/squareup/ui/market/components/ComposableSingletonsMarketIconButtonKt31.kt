/*
 * Composable object that draws a "Back" icon button whose style starts from the default
 * icon-button style and replaces its icon colors and its background and border. Each call rebuilds
 * the style from the current stylesheet, then passes it with the Kt31 no-op click handler and icon
 * supplier.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.preview.previewBackgroundColors
import com.squareup.ui.market.preview.previewBorderColors
import com.squareup.ui.market.preview.previewIconColors
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

internal object ComposableSingletonsMarketIconButtonKt31 : @Composable() (() -> Unit) {
  @Composable
  override fun invoke() {
    // copy keeps every other default field, so only the icon content and the rectangle are
    // swapped; the rectangle has a 3 dp border and 6 dp corner radius.
    val style = iconButtonStyle(marketStylesheet(MarketContext)).copy(
        iconContent = previewIconColors,
        backgroundAndBorder = RectangleStyle(
            background = previewBackgroundColors,
            border = previewBorderColors,
            borderWidth = FixedDimen(3, FixedDimen.Unit.DP),
            cornerRadius = FixedDimen(6, FixedDimen.Unit.DP))
    )
    // No loading state is passed here, unlike the Kt30 button.
    MarketIconButton(
      onClick = ComposableSingletonsMarketIconButtonKt31Click,
      contentDescription = "Back",
      style = style,
      icon = ComposableSingletonsMarketIconButtonKt31Icon,
    )
  }
}

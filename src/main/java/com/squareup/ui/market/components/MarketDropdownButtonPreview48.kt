/*
 * Builds a button style by copying the stylesheet's default button style and overriding its text,
 * colours, transform, background and layout. It then composes a Closed MarketDropdownButton with
 * that style and no-op callbacks. Nothing here remembers the style, so it is rebuilt on every
 * recomposition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.preview.previewBackgroundColors
import com.squareup.ui.market.preview.previewBorderColors
import com.squareup.ui.market.preview.previewTextColors
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

internal object MarketDropdownButtonPreview48 {
    @Composable
    operator fun invoke() {
        // Instantiate a button style.
        val defaultStyle = MarketContext.marketStylesheet.buttonStyle()
        // copy keeps every default field that is not passed here. The three unnamed arguments bind
        // by their position in copy's parameter list, so they must stay in this order between
        // textStyle and backgroundStyle.
        val dropdownButtonStyle = defaultStyle.copy(
          textStyle = defaultStyle.textStyle.copy(
            fontSize = MarketFontSize(FixedDimen(24, FixedDimen.Unit.SP)),
            fontWeight = MarketContext.marketStylesheet.fontWeights.semiBold,
            lineHeight = MarketLineHeight(FixedDimen(32, FixedDimen.Unit.SP))
          ),
          previewTextColors,
          MarketTextTransform.ALL_CAPS,
          previewTextColors,
          backgroundStyle = RectangleStyle(
            colors = previewBackgroundColors,
            borders = previewBorderColors,
            cornerRadius = FixedDimen(4, FixedDimen.Unit.DP),
            elevation = FixedDimen(16, FixedDimen.Unit.DP)
          ),
          layoutStyle = ButtonLayoutStyle(
            FixedDimen(84, FixedDimen.Unit.DP),
            identical,
            FixedDimen(24, FixedDimen.Unit.DP),
            FixedDimen(32, FixedDimen.Unit.DP),
            FixedDimen(12, FixedDimen.Unit.DP)
          )
        )
        MarketDropdownButton(
          text = "Button",
          dropdownState = MarketDropdownButton.DropdownState.Closed,
          onClick = {},
          onDismiss = {},
          dropdownContent = previewDropdownContent,
          style = dropdownButtonStyle
        )
    }
}

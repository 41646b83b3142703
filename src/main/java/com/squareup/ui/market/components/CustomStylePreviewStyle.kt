/*
 * Builds a ChoiceButton style for Market previews. It starts from the default choiceButtonStyle of
 * the current stylesheet and overrides the typography, the text colors and the container. Both
 * color sets come from the builder objects in this package, and the container gets a black 3 mdp
 * border with square corners.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.mdp

/**
 * Custom style for [ChoiceButton] in Market style previews.
 */
internal object CustomStylePreviewStyle : @Composable () -> MarketChoiceButtonStyle {
  /**
   * This must run inside composition, because the stylesheet is read from MarketContext at the
   * call site.
   */
  @Composable
  override fun invoke(): MarketChoiceButtonStyle {
    // The display10 and semibold20 typographies below both come from this stylesheet.
    val stylesheet = MarketContext.marketStylesheet()
    // remember returns the same builder object on every recomposition, and MarketStateColors
    // builds the text colors from it.
    val textColors = MarketStateColors(remember { CustomStylePreviewTextColors })
    // These background colors fill the RectangleStyle below; its border color is a single black
    // state color.
    val backgroundColors = MarketStateColors(remember { CustomStylePreviewBackgroundColors })
    // Add some custom styling changes
    return choiceButtonStyle(stylesheet).copy(
      typography = stylesheet.typographies.display10,
      trailingLabelTypography = stylesheet.typographies.semibold20,
      textColor = textColors,
      containerStyle = RectangleStyle(
          backgroundColor = backgroundColors,
          borderColor = MarketStateColors(MarketColor.BLACK),
          borderWidth = 3.mdp,
          cornerRadius = 0.mdp
      )
    )
  }
}

/*
 * Provides the ChoiceButton preview style at SMALL size. It builds the style with
 * choiceButtonStyle from the stylesheet of the current MarketContext.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Style for [ChoiceButton] components with [ChoiceButton.Size.SMALL]
 * in Market style previews.
 */
internal object SmallPreviewStyle : @Composable () -> MarketChoiceButtonStyle {
  /**
   * The style is rebuilt on each call from the current stylesheet and is not cached.
   */
  @Composable override fun invoke(): MarketChoiceButtonStyle = choiceButtonStyle(
      stylesheet = MarketContext.marketStylesheet(),
      size = ChoiceButton.Size.SMALL
  )
}

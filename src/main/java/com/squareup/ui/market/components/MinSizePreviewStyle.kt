package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Style for [ChoiceButton] components with the default size
 * in Market style previews.
 */
internal object MinSizePreviewStyle : @Composable () -> MarketChoiceButtonStyle {
  /**
   * With no size argument, choiceButtonStyle uses its default size, so this matches
   * MaxSizePreviewStyle exactly.
   */
  @Composable override fun invoke(): MarketChoiceButtonStyle = choiceButtonStyle(
      stylesheet = MarketContext.marketStylesheet()
  )
}

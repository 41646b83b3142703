/*
 * Renders a Market button that shows the buyer's current display language next to a globe icon,
 * and previews it in enabled and disabled states. The caller supplies the label, the enabled flag
 * and the click callback. Styling comes from the GenericStyleSheet of the current MarketContext
 * unless a style set is passed in.
 */
package com.squareup.sdk.mobilepayments.marketui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.preview.PreviewMarketThemes

/**
 * Passing buyerLanguageButtonStyles overrides the default style, which is read from the ambient
 * MarketContext when the button is composed.
 */
@Composable
internal fun BuyerLanguageSelectorButton(
  displayLanguage: String,
  enabled: Boolean,
  onClick: () -> Unit,
  buyerLanguageButtonStyles: GenericStyleSheet.BuyerLanguageButtonStyles = MarketContext.stylesheet<GenericStyleSheet>().buyerLanguageButtonStyles,
) {
  MarketButton(
    text = displayLanguage,
    onClick = onClick,
    leadingIcon = IconData(
      icon = painterResource(R.drawable.market_globe),
      title = stringResource(R.string.mpsdk_change_language_content_description)
    ),
    style = buyerLanguageButtonStyles.buyerLanguageButtonStyle,
    enabled = enabled
  )
}

@Preview(name = "Enabled button", showBackground = true)
@Composable
private fun BuyerLanguageSelectorButtonEnabledPreview() {
  val themes = arrayOf(standardMarketTheme, genericMarketTheme)

  // Spreading the array passes each theme as its own vararg argument.
  PreviewMarketThemes(*themes) {
    BuyerLanguageSelectorButton(displayLanguage = "English (U.S.)", enabled = true, onClick = {})
  }
}

@Preview(name = "Disabled button", showBackground = true)
@Composable
private fun BuyerLanguageSelectorButtonDisabledPreview() {
  val themes = arrayOf(standardMarketTheme, genericMarketTheme)

  PreviewMarketThemes(*themes) {
    BuyerLanguageSelectorButton(displayLanguage = "English (U.S.)", enabled = false, onClick = {})
  }
}

/*
 * Renders a language picker for the buyer: a header titled from the screen and a list with one row
 * per language, each row reporting its locale back through the screen's callback. The factory
 * wraps the content in the Market theme for workflow rendering. The two previews render the same
 * content with a preview screen under a forced light or dark color mode.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.market.workflow.PosBackHandler
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen
import com.squareup.ui.market.components.HeaderContainer
import com.squareup.ui.market.components.MarketHeaderContainer
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.theme.MarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/** The selector in the standard Market theme, whose stylesheet the content reads. */
public val buyerLanguageSelectorScreenFactory: ScreenComposableFactory<BuyerLanguageSelectorScreen> =
  marketScreenComposableFactory(BuyerLanguageSelectorScreen::class) { screen: BuyerLanguageSelectorScreen ->
    MarketThemes { BuyerLanguageSelectorScreenContent(screen) }
  }

@Preview(showBackground = true, name = "Buyer language selector screen - Light")
@Composable
public fun BuyerLanguageSelectorScreenLightPreview() {
  // Forcing ColorMode.LIGHT here, and DARK in the other preview, shows both color modes regardless
  // of the device setting.
  PreviewMarketThemes(traits = MarketTraits(colorModeChoice = ColorModeChoice.Apply(ColorMode.LIGHT))) {
    BuyerLanguageSelectorScreenContent(
      screen = BuyerLanguageSelectorScreen_PREVIEW()
    )
  }
}

@Preview(name = "Buyer language selector screen - Dark")
@Composable
public fun BuyerLanguageSelectorScreenDarkPreview() {
  PreviewMarketThemes(traits = MarketTraits(colorModeChoice = ColorModeChoice.Apply(ColorMode.DARK))) {
    BuyerLanguageSelectorScreenContent(
      screen = BuyerLanguageSelectorScreen_PREVIEW()
    )
  }
}

/**
 * The stylesheet is used only for the bottom padding, and by default it is read from
 * MarketContext.
 */
@Composable
public fun BuyerLanguageSelectorScreenContent(
  screen: BuyerLanguageSelectorScreen,
  marketStylesheet: MarketStylesheet = MarketContext.marketStylesheet()
) {
  // Both safe calls make this a no-op when the screen has no cancel or the cancel has no onCancel.
  val handleOnCancel: () -> Unit = {
    screen.cancel?.onCancel?.invoke()
  }

  // System back presses go through the same cancel path, so back does nothing when no cancel
  // callback exists.
  PosBackHandler(onBack = handleOnCancel)

  // The title text is evaluated during composition into the header's displayed string.
  val headerData = HeaderContainer.HeaderData.Parent(
    title = screen.title.evaluate()
  )

  // The surface is applied before the spacing300 bottom padding, converted to Compose dp.
  MarketHeaderContainer(
    headerData = headerData,
    modifier = Modifier.marketSurface().padding(bottom = marketStylesheet.spacings.spacing300.toComposeDp()),
    listContent = {

    // One row per available language; selecting it reports that language's locale.
    items(screen.languages) { language ->
      MarketRow(
        text = language.displayLanguage,
        modifier = Modifier.fillMaxWidth(),
        onClick = { screen.onLocaleSelected(language.locale) }
      )
    }
  })
}

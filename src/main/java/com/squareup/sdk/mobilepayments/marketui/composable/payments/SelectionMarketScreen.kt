/*
 * Shows a list of choices from a selection rendering and reports the chosen one back by its
 * position. The factory wraps SelectionMarketScreen in the standard and generic Market themes. The
 * composable stacks the language selector, the title, one full-width button per option and a
 * cancel button, centred with 12 dp gaps.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.SelectionScreen
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.theme.MarketThemes
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/**
 * A choice among options, such as a card's application or account type, in the standard and
 * generic themes (the language selector reads the generic one).
 */
val selectionMarketScreenFactory: ScreenComposableFactory<SelectionScreen> =
  ScreenComposableFactory { screen ->
    MarketThemes(traits = MarketTraits(), themes = arrayOf(standardMarketTheme, genericMarketTheme)) {
      SelectionMarketScreen(screen)
    }
  }

/** The title, one button per option (reporting the option's index), then cancel. */
@Composable
internal fun SelectionMarketScreen(screen: SelectionScreen) {
  Column(
    modifier = Modifier.fillMaxSize().marketSurface().padding(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
  ) {
    BuyerLanguageSelectorRow(screen.buyerLanguageSelector)
    // An empty title is left out by StatusLabel rather than drawn as a blank line.
    StatusLabel(screen.title)
    // The index passed to onSelected is the option's position in screen.options, so the list order
    // is the contract: with options A, B and C, tapping B reports 1.
    screen.options.forEachIndexed { index, option ->
      MarketButton(
        text = option.evaluate(),
        onClick = { screen.onSelected(index) },
        modifier = Modifier.fillMaxWidth(),
      )
    }
    // Cancel is shown even when there are no options.
    MarketButton(text = screen.cancel.cancelLabel.evaluate(), onClick = screen.cancel.onCancel)
  }
}

/*
 * Holds two composable lambdas for the PIN entry screen. The first takes a PinEntryScreen and
 * draws PinEntryMarketScreenContent for it inside MarketThemes. The second builds a fixed sample
 * screen by itself and draws the same content with no MarketThemes call of its own, so any theming
 * must come from whatever composes it.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.padlock.Padlock
import com.squareup.pinpad.dialog.PinPadDialogScreen
import com.squareup.pinpad.dialog.PinStarsState
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.pinEntryMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.theme.MarketThemes
import com.squareup.util.Res

/**
 * Both lambdas are internal var properties, so code in the same module can replace them. The
 * sample lambda reads LocalContext.current to build a RealRes, so it only works inside a
 * composition that supplies an Android context.
 */
object `ComposableSingletons$PinEntryMarketScreenKt` {
    /**
     * The color mode is fixed to LIGHT through ColorModeChoice.Apply, so this screen does not
     * follow the device's dark setting. genericMarketTheme is the base, and standardMarketTheme
     * and pinEntryMarketTheme are passed in that order.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var `lambda-1`: @Composable (MobilePaymentsSdkScreen.PinEntryScreen) -> Unit = { screen ->
        MarketThemes(
            traits = MarketTraits(
                colorMode = ColorModeChoice.Apply(ColorMode.LIGHT),
            ),
            baseTheme = genericMarketTheme,
            themes = arrayOf(
                standardMarketTheme,
                pinEntryMarketTheme,
            ),
        ) {
            // The screen goes through unchanged, so every text, star count, button state and
            // callback shown comes from the caller's PinEntryScreen.
            PinEntryMarketScreenContent(screen)
        }
    }

    // Sample PIN entry screen with no-op callbacks.
    @Suppress("ktlint:standard:property-naming")
    internal var `lambda-2`: @Composable () -> Unit = {
        PinEntryMarketScreenContent(
            MobilePaymentsSdkScreen.PinEntryScreen(
                PinPadDialogScreen(
                    TextData.FixedText("Visa 1111"),
                    TextData.FixedText("PIN Entry"),
                    null,
                    PinStarsState.ShowingStars(4),
                    false,
                    true,
                    Padlock.PinPadLeftButtonState.CANCEL,
                    Padlock.PinPadRightButtonState.CHECK_VALID,
                    Res.RealRes(LocalContext.current.resources),
                    { },
                    { },
                    { },
                    { },
                    { },
                    { },
                ),
                BuyerLanguageSelector(true, false, "English"),
                MobilePaymentsSdkScreen.Cancel(
                    TextData.Empty,
                    { },
                ),
            ),
        )
    }
}

/*
 * Holds two composable lambdas for the card-present refund prompt. The first resolves a
 * CardPresentRefundPromptScreen's texts and draws RefundPromptMarketScreen inside MarketThemes.
 * The second draws the same screen from string resources and fixed values, with no theme wrapper
 * of its own.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.marketui.R
import com.squareup.sdk.mobilepayments.marketui.style.payments.refundMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.theme.MarketThemes

object `ComposableSingletons$RefundPromptMarketScreenKt` {
    /**
     * MarketTraits() is left at its defaults, so unlike the PIN entry lambda no color mode is
     * forced. refundMarketTheme is the base theme here.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var `lambda-1`: @Composable (MobilePaymentsSdkScreen.CardPresentRefundPromptScreen) -> Unit = { screen ->
        MarketThemes(
            traits = MarketTraits(),
            baseTheme = refundMarketTheme,
            themes = arrayOf(standardMarketTheme),
        ) {
            // Arguments are positional: title, subtitle and refund amount are resolved to strings
            // with evaluate() during composition. readerIsReady and cancel.onCancel pass through
            // unchanged.
            RefundPromptMarketScreen(
                screen.title.evaluate(),
                screen.subtitle.evaluate(),
                screen.refundAmount.evaluate(),
                screen.readerIsReady,
                screen.cancel.onCancel,
            )
        }
    }

    /**
     * The title slot reuses the tipping title resource. 123 is the format argument for both the
     * prompt title and amount strings. The reader is shown as ready, and the cancel callback does
     * nothing.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var `lambda-2`: @Composable () -> Unit = {
        RefundPromptMarketScreen(
            stringResource(id = R.string.mobile_payments_sdk_tipping_title),
            stringResource(id = R.string.mobile_payments_sdk_refund_prompt_title, 123),
            stringResource(id = R.string.mobile_payments_sdk_refund_prompt_refund_amount, 123),
            true,
            { },
        )
    }
}

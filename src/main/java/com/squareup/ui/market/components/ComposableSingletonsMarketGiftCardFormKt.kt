/*
 * Holds five composable lambdas that each render MarketGiftCardForm with a fixed TextFieldValue
 * and an onValueChanged that does nothing, so typing never changes the shown text. They differ
 * only in the text, config, isEnabled and testMode they pass, covering empty, short and longer
 * inputs plus disabled and test-mode states.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Preview content for the [MarketGiftCardForm] composable in its different states.
 */
object `ComposableSingletons$MarketGiftCardFormKt`
{

    // Uses the form's default config; the other four lambdas all pass Config(false).
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            MarketGiftCardForm(
                textFieldValue = TextFieldValue(),
                onValueChanged = {},
            )
        }

    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            MarketGiftCardForm(
                textFieldValue = TextFieldValue("12345678"),
                onValueChanged = {},
                config = MarketGiftCardForm.Config(false),
            )
        }

    internal val lambda_3: @Composable () -> Unit =
        @Composable {
            MarketGiftCardForm(
                textFieldValue = TextFieldValue("1234567890ABCDEF"),
                onValueChanged = {},
                config = MarketGiftCardForm.Config(false),
            )
        }

    // Empty input with isEnabled = false is the only disabled case here.
    internal val lambda_4: @Composable () -> Unit =
        @Composable {
            MarketGiftCardForm(
                textFieldValue = TextFieldValue(),
                onValueChanged = {},
                config = MarketGiftCardForm.Config(false),
                isEnabled = false,
            )
        }

    // Only this lambda sets testMode = true, here with a four-character value.
    internal val lambda_5: @Composable () -> Unit =
        @Composable {
            MarketGiftCardForm(
                textFieldValue = TextFieldValue("ABCD"),
                onValueChanged = {},
                config = MarketGiftCardForm.Config(false),
                testMode = true,
            )
        }
}

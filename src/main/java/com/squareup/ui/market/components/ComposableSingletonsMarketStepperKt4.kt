/*
 * Renders a MarketStepper showing "5" with no-op callbacks, leaving enabled and both button
 * contents at their own defaults.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketStepperKt4 {
  @Composable fun invoke() = MarketStepper(
    value = "5",
    onValueChange = {},
    onDecrement = {},
    onIncrement = {},
    decrementButton = StepperButtonContent.DecrementButtonContent(),
    incrementButton = StepperButtonContent.IncrementButtonContent()
  )

}

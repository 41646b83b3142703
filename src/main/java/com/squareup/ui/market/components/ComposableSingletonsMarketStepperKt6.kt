/*
 * Shows a stepper at "5" with only the decrement button passed enabled = false; other flags keep
 * defaults and callbacks do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketStepperKt6 {
  @Composable fun invoke() = MarketStepper(
    value = "5",
    onValueChange = {},
    onDecrement = {},
    onIncrement = {},
    decrementButton = StepperButtonContent.DecrementButtonContent(
      enabled = false,
    ),
    incrementButton = StepperButtonContent.IncrementButtonContent()
  )

}

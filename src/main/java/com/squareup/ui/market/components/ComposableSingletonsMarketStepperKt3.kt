/*
 * Renders a fixed MarketStepper showing "5" with the stepper and both buttons disabled; its
 * callbacks do nothing, so taps change no state.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketStepperKt3 {
  @Composable fun invoke() = MarketStepper(
    value = "5",
    onValueChange = {},
    onDecrement = {},
    onIncrement = {},
    enabled = false,
    decrementButton = StepperButtonContent.DecrementButtonContent(
      enabled = false,
    ),
    incrementButton = StepperButtonContent.IncrementButtonContent(
      enabled = false,
    )
  )

}

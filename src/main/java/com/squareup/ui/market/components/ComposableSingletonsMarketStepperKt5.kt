/*
 * Draws a stepper fixed at "5" whose whole control and both buttons are passed enabled = false;
 * the empty callbacks ignore any input.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketStepperKt5 {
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

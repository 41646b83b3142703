package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.Calculator

/** What a calculator style is made for: the size of its buttons and of its display. */
data class CalculatorStyleInputs(
  val size: Calculator.Size,
  val displaySize: Calculator.DisplaySize
)

package com.squareup.ui.market.components

/** A key of the calculator; a press of a calculator button reports its key. */
public sealed class CalculatorKey {
  /** A digit, 0 to 9. */
  public data class DigitKey(val value: Int) : CalculatorKey()

  public data object DecimalPoint : CalculatorKey()

  public data object AllClear : CalculatorKey()

  public data object Clear : CalculatorKey()

  public data object Backspace : CalculatorKey()

  public data object PlusMinus : CalculatorKey()

  public data object Percent : CalculatorKey()

  public data object Add : CalculatorKey()

  public data object Subtract : CalculatorKey()

  public data object Multiply : CalculatorKey()

  public data object Divide : CalculatorKey()

  public data object Equal : CalculatorKey()
}

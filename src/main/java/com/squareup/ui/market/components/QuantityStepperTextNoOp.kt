/*
 * Function object that accepts a String, ignores it and returns Unit.
 */
package com.squareup.ui.market.components

private object QuantityStepperTextNoOp : (String) -> Unit {
  override operator fun invoke(text: String) = Unit
}

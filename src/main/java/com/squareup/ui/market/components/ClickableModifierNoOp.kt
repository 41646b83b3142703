/*
 * Zero-argument function object whose invocation does nothing and returns Unit.
 */
package com.squareup.ui.market.components

private object ClickableModifierNoOp : () -> Unit {
  override operator fun invoke() = Unit
}

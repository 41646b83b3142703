/*
 * Function object taking a semantics receiver; invoking it sets no semantics properties, leaving
 * the receiver unchanged.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object ContainerSemanticsNoOp : (SemanticsPropertyReceiver) -> Unit {
  override operator fun invoke(semantics: SemanticsPropertyReceiver) {
    // No-op.
  }
}

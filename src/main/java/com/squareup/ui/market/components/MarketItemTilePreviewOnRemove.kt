/*
 * Function object taking no arguments whose invocation performs no action.
 */
package com.squareup.ui.market.components

private object MarketItemTilePreviewOnRemove : () -> Unit {
  override operator fun invoke() {}
}

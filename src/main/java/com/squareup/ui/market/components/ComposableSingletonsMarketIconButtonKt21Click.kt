/*
 * Empty click handler, so pressing the ComposableSingletonsMarketIconButtonKt21 button does
 * nothing.
 */
package com.squareup.ui.market.components

internal fun ComposableSingletonsMarketIconButtonKt21Click() {
}

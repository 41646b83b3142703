/*
 * Empty click handler, so pressing the ComposableSingletonsMarketIconButtonKt2 button does
 * nothing.
 */
package com.squareup.ui.market.components

internal fun ComposableSingletonsMarketIconButtonKt2Click() {
}

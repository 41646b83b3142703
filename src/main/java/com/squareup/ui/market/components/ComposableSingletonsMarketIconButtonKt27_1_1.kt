/*
 * A singleton no-argument function that does nothing and returns Unit.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketIconButtonKt27_1_1 : Function0<Unit> {
    override operator fun invoke(): Unit = Unit
}

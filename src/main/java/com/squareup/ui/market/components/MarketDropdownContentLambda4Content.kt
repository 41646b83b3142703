/*
 * Supplies a callback object that does nothing when invoked.
 */
package com.squareup.ui.market.components

object MarketDropdownContentLambda4Content : () -> Unit {
    override fun invoke() {
    }
}

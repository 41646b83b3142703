/*
 * Holds an empty lambda of type () -> Unit that does nothing when called.
 */
package com.squareup.ui.market.components

internal val MarketTriStateCheckbox19Click = {}

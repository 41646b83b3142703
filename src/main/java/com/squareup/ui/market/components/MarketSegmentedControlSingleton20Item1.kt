/*
 * Holds a lambda that takes no arguments and does nothing when invoked.
 */
package com.squareup.ui.market.components

internal val MarketSegmentedControlSingleton20Item1: () -> Unit = { }

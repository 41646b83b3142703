/*
 * Maps a full height to its negation, so 240 becomes -240.
 */
package com.squareup.ui.market.components

private val DatePickerNegatedHeight: (Int) -> Int = { fullHeight -> -fullHeight }

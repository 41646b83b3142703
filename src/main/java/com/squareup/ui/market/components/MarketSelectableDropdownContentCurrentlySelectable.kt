/*
 * Composable TextValue extension returning getValue() converted by toString().
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.text.TextValue

private val currentlySelectable: @Composable TextValue.() -> String = { getValue().toString() }

/*
 * Composable String extension that returns its receiver unchanged.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private val currentlySelectable: @Composable String.() -> String = { this }

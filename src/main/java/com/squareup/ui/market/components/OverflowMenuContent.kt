/*
 * Passes all three arguments unchanged to OverflowContent, which must be called inside a
 * MarketDropdownMenuScope.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList

/**
 * Adds no logic of its own, so OverflowContent does all the work with visibleButtonsCount.
 */
@Composable
private fun MarketDropdownMenuScope.OverflowMenuContent(
  dismissHandler: () -> Unit,
  buttons: ImmutableList<MarketButtonGroup.ButtonData>,
  visibleButtonsCount: Int
) = OverflowContent(
  dismissHandler = dismissHandler,
  buttons = buttons,
  visibleButtonsCount = visibleButtonsCount
)

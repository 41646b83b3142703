/*
 * Calls MarketIcons.Ellipsis through the imported invoke operator during composition and returns
 * the result.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

@Composable
private fun overflowMenuButtonIcon() = MarketIcons.Ellipsis()

/*
 * Returns the MarketIcons arrow-back icon as a Painter; being composable, it must be called during
 * composition.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

@Composable
internal fun defaultOverflowMenuDetailArrowBackIcon(): Painter = MarketIcons.arrowBack.invoke()

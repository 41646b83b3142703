/*
 * Provides the increment icon's painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

/**
 * Must be called from composition, as its type requires; turns MarketIcons.plus into a Painter.
 */
internal val incrementIconPainter: @Composable () -> Painter = { MarketIcons.plus() }

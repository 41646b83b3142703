/*
 * Makes UpDownPainter callable in composition, returning MarketIcons.upDown converted to a Painter
 * by painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

internal object UpDownPainter

@Composable internal operator fun UpDownPainter.invoke(): Painter = painter(MarketIcons.upDown)

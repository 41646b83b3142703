package com.squareup.ui.market.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** The icon [content] draws, read out as [iconName]. */
public fun IconData(iconName: String, content: @Composable () -> Painter): IconData =
  IconData(contentDescription = iconName, painter = content)

package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// A back button icon with accessibilityContentDescription = "Back",
// minimum height is 200dp.
val MarketIconButtonPreview7: @Composable () -> Unit = {
  MarketIconButton(
    onClick = remember { {} },
    contentDescription = "Back",
    modifier = Modifier.sizeIn(minWidth = 0.dp, maxWidth = Dp.Infinity, minHeight = 200.dp, maxHeight = Dp.Infinity),
    icon = PreviewBackIconPainter7
  )
}

package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// A back button icon with accessibilityContentDescription = "Back",
// maximum width is 25dp.
val MarketIconButtonPreview8: @Composable () -> Unit = {
  MarketIconButton(
    onClick = remember { {} },
    contentDescription = "Back",
    modifier = Modifier.sizeIn(minWidth = 0.dp, maxWidth = 25.dp, minHeight = 0.dp, maxHeight = Dp.Infinity),
    icon = PreviewBackIconPainter8
  )
}

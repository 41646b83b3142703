package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** A layout of [content] measured and placed by [measurePolicy], the content given last. */
@Composable
internal fun Layout(
  modifier: Modifier = Modifier,
  measurePolicy: MeasurePolicy,
  content: @Composable () -> Unit
) {
  androidx.compose.ui.layout.Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

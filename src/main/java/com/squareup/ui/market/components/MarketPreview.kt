package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes

/** Marks a component preview shown with a background. */
@Preview(showBackground = true)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
internal annotation class MarketPreview

/** Shows [content] in the preview themes. */
@Composable
internal fun MarketPreviewContent(content: @Composable () -> Unit) {
  MarketPreviewWrapper(previewMarketThemes(), content = content)
}

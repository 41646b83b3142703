package com.squareup.ui.market.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.internal.annotations.InternalMarketApi
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator
import com.squareup.ui.internal.utils.preview.PreviewWrapper
import com.squareup.ui.internal.utils.preview.ScreenshotWrapper

/**
 * The default Market preview decorators, to be used with the [MarketPreviewWrapper].
 */
private val defaultMarketPreviewDecorators: List<ComposableToolingDecorator> =
  emptyList()

/**
 * The default Market screenshot decorators, to be used with the [MarketScreenshotWrapper].
 */
private val defaultMarketScreenshotDecorators: List<ComposableToolingDecorator> =
  listOf(
    previewMarketThemes(),
    ScreenshotBackground
  )

/**
 * Preview wrapper to be used for any Previews of Market Composables.
 */
@InternalMarketApi
@Composable
fun MarketPreviewWrapper(
  vararg decorators: ComposableToolingDecorator,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) {
  // The spread forwards the caller's decorators as separate vararg entries. No Market defaults are
  // added here, because the preview default list is empty.
  PreviewWrapper(
    customDecorators = *decorators,
    modifier = modifier,
    defaultDecorators = defaultMarketPreviewDecorators,
    content = content
  )
}

/**
 * Screenshot wrapper to be used for screenshots of Market Composables.
 */
@InternalMarketApi
@Composable
fun MarketScreenshotWrapper(
  vararg decorators: ComposableToolingDecorator,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) {
  // Unlike previews, screenshots always receive the Market theme and ScreenshotBackground defaults
  // alongside the caller's decorators.
  ScreenshotWrapper(
    customDecorators = *decorators,
    modifier = modifier,
    defaultDecorators = defaultMarketScreenshotDecorators,
    content = content
  )
}

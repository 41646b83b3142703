/*
 * Forces a chosen layout direction onto preview content. previewLayoutDirection returns a
 * decorator whose Decorate hands the content to PreviewLayoutDirection, which supplies the
 * direction through LocalLayoutDirection.
 */
package com.squareup.ui.market.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.internal.annotations.InternalMarketApi
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator

/**
 * Decorates a preview so that its content is laid out with the given [direction].
 */
@InternalMarketApi
fun previewLayoutDirection(direction: LayoutDirection): ComposableToolingDecorator =
  object : ComposableToolingDecorator {
    @Composable
    override fun Decorate(it: @Composable () -> Unit) {
      PreviewLayoutDirection(direction, it)
    }
  }

@Composable
private fun PreviewLayoutDirection(
  direction: LayoutDirection,
  content: @Composable () -> Unit
) {
  // Only the wrapped content sees the overridden direction; composables outside this provider keep
  // the surrounding LocalLayoutDirection.
  CompositionLocalProvider(
    LocalLayoutDirection provides direction,
    content = content
  )
}

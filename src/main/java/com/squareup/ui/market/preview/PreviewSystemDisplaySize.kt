package com.squareup.ui.market.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import com.squareup.ui.internal.annotations.InternalMarketApi
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator

@Composable
private fun PreviewSystemDisplaySize(
  displaySize: SystemDisplaySize = SystemDisplaySize.Default,
  fontScale: Float = LocalDensity.current.fontScale,
  content: @Composable () -> Unit
) {
  // The ambient density is scaled, not replaced. For example, Large on a 2.0 density gives 1.1625
  // × 2 = 2.325.
  val density = LocalDensity.current.density
  PreviewDensity(
      density = displaySize.densityScale * density,
      fontScale = fontScale,
      content = content
  )
}

/**
 * Provide a composable decorator to be used in @Preview, in place of content to be previewed.
 *
 * This can be used for simulating a real display density.
 *
 * NOTE: This does not scale already sized components. It is up to the alternate system to either
 * declare preview content as behaving adaptively, or explicitly adjusting preview content sizes
 * per displaySize
 *
 * @param displaySize Alternate SystemDisplaySize to use, or not provided will use LocalDensity
 * @param fontScale Optional alternate font scale factor to use, or not provided will use LocalDensity
 */
@InternalMarketApi
fun previewSystemDisplaySize(
  displaySize: SystemDisplaySize = SystemDisplaySize.Default,
  fontScale: Float = Float.NaN
): ComposableToolingDecorator = ComposableToolingDecorator {
  // Float.NaN marks "not given". LocalDensity can only be read while composing, so the fallback is
  // resolved inside the decorator, not when the decorator is built.
  PreviewSystemDisplaySize(
      displaySize = displaySize,
      fontScale = if (fontScale.isNaN()) LocalDensity.current.fontScale else fontScale,
      content = it
  )
}

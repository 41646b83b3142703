package com.squareup.ui.market.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator

@Composable
private fun PreviewSystemFontSize(
  fontSize: SystemFontSize = SystemFontSize.Default,
  density: Float = LocalDensity.current.density,
  content: @Composable () -> Unit
) {
  // Only the font scale comes from fontSize. The density passes through unchanged, so only font
  // scaling differs between sizes.
  PreviewDensity(density, fontSize.fontScale, content)
}

/**
 * Provide a composable decorator to be used in @Preview, in place of content to be previewed.
 *
 * This can be used for simulating a real system font size.
 *
 * NOTE: This does not scale already sized components. It is up to the alternate system to either
 * declare preview content as behaving adaptively, or explicitly adjusting preview content sizes
 * per fontSize
 *
 * @param fontSize Alternate SystemFontSize to use, or not provided will use LocalDensity
 * @param density Optional alternate density to use, or not provided will use LocalDensity
 */
fun previewSystemFontSize(
  fontSize: SystemFontSize = SystemFontSize.Default,
  density: Float = Float.NaN,
): ComposableToolingDecorator = ComposableToolingDecorator {
  // NaN marks an unset density. The ambient value is read here, during composition, because the
  // factory function cannot read LocalDensity.
  PreviewSystemFontSize(
      fontSize = fontSize,
      density = if (density.isNaN()) LocalDensity.current.density else density,
      content = it
  )
}

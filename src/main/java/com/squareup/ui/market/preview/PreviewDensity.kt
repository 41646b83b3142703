package com.squareup.ui.market.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * Sets the density for the composition.
 *
 * Provides [LocalDensity] built from [density] and [fontScale], which default to the current
 * [LocalDensity] values.
 */
@Composable
fun PreviewDensity(
  density: Float = LocalDensity.current.density,
  fontScale: Float = LocalDensity.current.fontScale,
  content: @Composable () -> Unit
) {
  // An omitted argument keeps the current LocalDensity value. For example, density = 2f draws 1.dp
  // as 2 px, and fontScale = 1.5f sizes 10.sp like 15.dp.
  val densityObject = Density(density = density, fontScale = fontScale)
  // The override applies only inside content.
  CompositionLocalProvider(
    LocalDensity provides densityObject,
    content = content
  )
}

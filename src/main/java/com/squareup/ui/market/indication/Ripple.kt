package com.squareup.ui.market.indication

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.designtokens.core.ColorMode

/** The color mode of the current theme; ripples are drawn for it. */
public val LocalColorMode: ProvidableCompositionLocal<ColorMode> =
  staticCompositionLocalOf { ColorMode.LIGHT }

/**
 * How ripples look below this point: a [color] (unspecified for the theme's default) and a
 * [rippleAlpha] (null for the theme's default). Providing null turns ripples off.
 */
@Immutable
public class RippleConfiguration(
  public val color: Color = Color.Unspecified,
  public val rippleAlpha: RippleAlpha? = null
)

public val LocalRippleConfiguration: ProvidableCompositionLocal<RippleConfiguration?> =
  compositionLocalOf { RippleConfiguration() }

/** The ripple color and alphas of a light or dark theme. */
public object RippleDefaults {
  private val lightThemeRippleAlpha = RippleAlpha(
    pressedAlpha = 0.12f,
    focusedAlpha = 0.12f,
    draggedAlpha = 0.16f,
    hoveredAlpha = 0.04f
  )

  private val darkThemeRippleAlpha = RippleAlpha(
    pressedAlpha = 0.10f,
    focusedAlpha = 0.12f,
    draggedAlpha = 0.08f,
    hoveredAlpha = 0.04f
  )

  /** Dark ripples on light themes, light ones on dark themes. */
  public fun rippleColor(lightTheme: Boolean): Color = if (lightTheme) Color.Black else Color.White

  public fun rippleAlpha(lightTheme: Boolean): RippleAlpha =
    if (lightTheme) lightThemeRippleAlpha else darkThemeRippleAlpha
}

package com.squareup.ui.market.core.theme.environment

import com.squareup.ui.market.designtokens.core.ColorMode

/**
 * A choice for a specific [ColorMode].
 */
public sealed interface ColorModeChoice {
  /** Follows the night mode of the device each time the traits are resolved. */
  public data object FallbackToSystem : ColorModeChoice
  public data class Apply(val colorMode: ColorMode) : ColorModeChoice
}

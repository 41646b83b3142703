/*
 * Gives three ways to pick a size ramp: defer to the system font scale, map a given font scale, or
 * name a ramp directly.
 */
package com.squareup.ui.market.core.theme.environment

import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * A choice for a specific [SizeRamp].
 */
public sealed interface SizeRampChoice {
  public data object FallbackToSystem : SizeRampChoice
  public data class ApplyFontScale(val fontScale: Float) : SizeRampChoice
  public data class ApplySizeRamp(val sizeRamp: SizeRamp) : SizeRampChoice
}

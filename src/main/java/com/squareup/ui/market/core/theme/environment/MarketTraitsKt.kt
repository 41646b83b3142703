/*
 * Turns trait choices into concrete values using the context's current Configuration. resolveOn
 * takes the viewport size directly and passes each choice to an overloaded private resolve. That
 * resolve returns an explicitly applied value as is, or falls back to the system's night-mode bits
 * or font scale.
 */
@file:JvmName("MarketTraitsKt")

package com.squareup.ui.market.core.theme.environment

import android.content.Context
import android.content.res.Configuration
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.sizeRampFromFontScale

/** Resolves a [MarketTraits] to the requested [context]. */
public fun MarketTraits.resolveOn(context: Context): ResolvedMarketTraits {
  return ResolvedMarketTraits(
    viewportWidthDp = context.resources.configuration.screenWidthDp,
    viewportHeightDp = context.resources.configuration.screenHeightDp,
    colorMode = resolve(colorModeChoice, context),
    sizeRamp = resolve(sizeRampChoice, context),
  )
}

private fun resolve(choice: ColorModeChoice, context: Context): ColorMode =
  when (choice) {
    is ColorModeChoice.Apply -> choice.colorMode
    is ColorModeChoice.FallbackToSystem -> {
      if (context.isInDarkMode()) {
        ColorMode.DARK
      } else {
        ColorMode.LIGHT
      }
    }
  }

/**
 * An explicit font scale and the system font scale go through the same mapping, so
 * ApplyFontScale(1.3f) and a system scale of 1.3 give the same ramp.
 */
private fun resolve(choice: SizeRampChoice, context: Context): SizeRamp =
  when (choice) {
    is SizeRampChoice.ApplySizeRamp -> choice.sizeRamp
    is SizeRampChoice.ApplyFontScale -> sizeRampFromFontScale(choice.fontScale)
    is SizeRampChoice.FallbackToSystem -> sizeRampFromFontScale(context.resources.configuration.fontScale)
  }

/**
 * Masking keeps only the night bits of uiMode, so both NIGHT_NO and NIGHT_UNDEFINED fall to false
 * and resolve to LIGHT.
 */
private fun Context.isInDarkMode(): Boolean = when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
  Configuration.UI_MODE_NIGHT_YES -> true
  else -> false
}

package com.squareup.ui.market.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.createMarketContextAndWrap
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.marketContext
import com.squareup.ui.market.core.theme.stylesheetOrNull
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.LocalColorMode

/**
 * Provide a composable decorator to be used in @Preview, in place of content to be previewed.
 *
 * Shows the content in [colorMode] (or, when null, the current color mode) on the theme's base
 * surface color.
 */
fun previewColorModeBox(colorMode: ColorMode? = null): ComposableToolingDecorator =
  ComposableToolingDecorator { content ->
    PreviewColorModeBox(colorMode ?: LocalColorMode.current, content)
  }

/** Shows the content once in each color mode, light first, one below the other. */
val previewColorModes: ComposableToolingDecorator = ComposableToolingDecorator { content ->
  Column {
    ColorMode.entries.forEach { colorMode -> PreviewColorModeBox(colorMode, content) }
  }
}

@Composable
private fun PreviewColorModeBox(
  colorMode: ColorMode,
  content: @Composable () -> Unit
) {
  val context = LocalContext.current
  // The themes of the context again, with colorMode applied, so the content and its surface take
  // that mode's stylesheet (the context as it is without themes).
  val modeContext = remember(context, colorMode) {
    context.marketContext?.let {
      context.createMarketContextAndWrap(
        MarketTraits(ColorModeChoice.Apply(colorMode), it.traits.sizeRampChoice),
        it.themes
      )
    } ?: context
  }
  CompositionLocalProvider(LocalColorMode provides colorMode, LocalContext provides modeContext) {
    val surface = LocalContext.current.stylesheetOrNull<MarketStylesheet>()?.colors?.surface5
    val background = surface?.toComposeColor()
      ?: if (colorMode == ColorMode.DARK) Color.Black else Color.White
    Box(Modifier.background(background)) { content() }
  }
}

/*
 * Wraps tooling content in a Box filled with the surface5 color of the stylesheet found on the
 * context. When the context has no stylesheet, the background is white.
 */
package com.squareup.ui.market.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheetOrNull
import com.squareup.ui.market.graphics.toComposeColor

/** Draws screenshots on the theme's base surface color (white without a theme). */
internal val ScreenshotBackground: ComposableToolingDecorator =
  object : ComposableToolingDecorator {
    @Composable
    override fun Decorate(content: @Composable () -> Unit) {
      // If any step of this chain is missing, the result is null, and the next line turns that
      // null into white.
      val surface = LocalContext.current.stylesheetOrNull<MarketStylesheet>()?.colors?.surface5
      val color = surface?.toComposeColor() ?: androidx.compose.ui.graphics.Color.White
      Box(Modifier.background(color)) { content() }
    }
  }

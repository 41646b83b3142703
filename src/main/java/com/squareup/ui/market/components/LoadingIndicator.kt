/*
 * Draws the spinner a loading component shows. The given radial activity indicator style, or the
 * stylesheet's default one when none is passed, supplies the diameter, stroke width and colors.
 * These go to the internal circular progress indicator with no progress value.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.internal.CircularProgressIndicator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketRadialActivityIndicatorStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.theme.marketStylesheet

/**
 * The indeterminate spinner a loading component shows, sized and colored by [style] (the
 * stylesheet's default radial activity indicator style when null).
 */
@Composable
internal fun LoadingIndicator(
  style: MarketRadialActivityIndicatorStyle?,
  modifier: Modifier = Modifier
) {
  // The stylesheet is read only when the caller passes null, so a button's own activity indicator
  // style wins over the default.
  val resolved = style ?: MarketContext.marketStylesheet().radialActivityIndicatorStyle()
  // No progress is passed, for the indeterminate spinner the doc describes. The size is chained
  // after the caller's modifier.
  CircularProgressIndicator(
    progress = null,
    modifier = modifier.size(resolved.diameter.toComposeDp()),
    color = resolved.loadingTintColor.toComposeColor(),
    backgroundColor = resolved.determinateUnfilledColor.toComposeColor(),
    strokeWidth = resolved.strokeWidth.toComposeDp()
  )
}

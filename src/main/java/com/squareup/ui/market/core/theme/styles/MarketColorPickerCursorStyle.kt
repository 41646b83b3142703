/*
 * Holds the look of a color picker cursor: an inner and an outer border, each with its own color
 * and width, plus elevation and size.
 */
package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

@Immutable
public data class MarketColorPickerCursorStyle(
  public val innerBorderColor: MarketColor,
  public val innerBorderWidth: DimenModel,
  public val outerBorderColor: MarketColor,
  public val outerBorderWidth: DimenModel,
  public val elevation: DimenModel,
  public val size: DimenModel,
)

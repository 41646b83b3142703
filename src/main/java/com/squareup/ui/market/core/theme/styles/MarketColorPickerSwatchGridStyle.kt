/*
 * Holds the look of a grid of color picker swatches: one swatch style shared by all swatches, plus
 * separate horizontal and vertical spacing.
 */
package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel

@Immutable
public data class MarketColorPickerSwatchGridStyle(
  public val swatchStyle: MarketColorPickerSwatchStyle,
  public val horizontalSpacing: DimenModel,
  public val verticalSpacing: DimenModel,
)

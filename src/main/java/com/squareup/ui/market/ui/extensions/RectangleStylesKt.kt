/*
 * Converts a RectangleStyle into a DrawableModel holding one rectangle whose fill, border and
 * corners come from the style.
 */
package com.squareup.ui.market.ui.extensions

import com.squareup.ui.market.core.dimension.getSize
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.drawables.rectangle

@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
internal fun RectangleStyle.toDrawableModel(): DrawableModel =
  DrawableModels.drawable {
    // Both colors go through toColorModel, and the corner radius is the size resolved from the
    // style's shape.
    rectangle(
      color = color.toColorModel(),
      borderWidth = borderWidth,
      borderColor = borderColor.toColorModel(),
      cornerRadius = shape.getSize()
    )
  }

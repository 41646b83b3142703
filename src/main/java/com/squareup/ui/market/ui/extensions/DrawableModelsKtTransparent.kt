/*
 * Holds one shared DrawableModel that draws a single rectangle filled with Android's fully
 * transparent color.
 */
package com.squareup.ui.market.ui.extensions

import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.drawables.rectangle

internal val TRANSPARENT: DrawableModel = DrawableModels.drawable {
  rectangle { color = FixedColorModel(android.graphics.Color.TRANSPARENT) }
}

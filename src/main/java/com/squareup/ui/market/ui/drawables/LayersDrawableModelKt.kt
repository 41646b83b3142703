/*
 * Creates a LayersDrawableModel with an optional width and height (both null by default), applies
 * the caller's block, then adds the configured model to the context.
 */
package com.squareup.ui.market.ui.drawables

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.DrawableModelContext

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
internal fun DrawableModelContext.layers(
  width: DimenModel? = null,
  height: DimenModel? = null,
  block: LayersDrawableModel.() -> Unit
) {
  LayersDrawableModel(width, height).apply(block)
      .let(::add)
}

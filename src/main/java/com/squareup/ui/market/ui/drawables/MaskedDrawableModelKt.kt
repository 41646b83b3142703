/*
 * Creates a MaskedDrawableModel, configures it with the caller's block, then adds it to the
 * receiving context.
 */
package com.squareup.ui.market.ui.drawables

import com.squareup.ui.mosaic.core.DrawableModelContext

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
internal fun DrawableModelContext.masked(
  block: MaskedDrawableModel.() -> Unit
) {
  MaskedDrawableModel()
      .apply(block)
      .let(::add)
}

/*
 * Builds an OutsetDrawableModel from the given outset, runs the block with that model as its
 * DrawableModelContext receiver, then adds it to the outer context.
 */
package com.squareup.ui.market.ui.drawables

import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.mosaic.core.DrawableModelContext

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun DrawableModelContext.outset(
  outset: FourDimenModel,
  block: DrawableModelContext.() -> Unit
) {
  OutsetDrawableModel(outset)
      .apply(block)
      .let(::add)
}

/*
 * Adds a TextDrawableModel with the given text and appearance to the context after applying the
 * block; the text defaults to TextModel.Companion.empty and the block to a no-op.
 */
package com.squareup.ui.market.ui.drawables

import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.TextAppearanceModel

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun DrawableModelContext.text(
  text: TextModel<String> = TextModel.Companion.empty,
  appearance: TextAppearanceModel,
  block: (TextDrawableModel.() -> Unit) = {}
) {
  TextDrawableModel(text, appearance)
      .apply(block)
      .let(::add)
}

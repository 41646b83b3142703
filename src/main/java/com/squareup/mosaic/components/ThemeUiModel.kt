package com.squareup.mosaic.components

import androidx.annotation.StyleRes
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Adds a [ThemeUiModel] applying [themeId] to the tree; [block] adds its children.
 */
public inline fun <P> UiModelContext<P>.theme(
  @StyleRes themeId: Int,
  block: UiModelContext<P>.() -> Unit
) {
  // Children added by the block go inside this theme model, not into the outer tree.
  locals(ThemeUiModel(createParams(), themeId), locals).apply {
    block()
    // Checked after the children are built and before the model is added.
    checkInitialized()
  }.also {
    add(it)
  }
}

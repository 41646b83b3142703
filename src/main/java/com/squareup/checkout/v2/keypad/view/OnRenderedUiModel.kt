package com.squareup.checkout.v2.keypad.view

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Sets callbacks that run after ui model is rendered.
 *
 * [withOnRendered] is specific to Mosaic's UiModel.
 */
internal inline fun <P> UiModelContext<P>.withOnRendered(
  noinline onRendered: () -> Unit,
  block: OnRendered.Model<P>.() -> Unit
) {
  // This context's locals are copied onto the model before block runs.
  val model = OnRendered.Model(createParams(), onRendered).locals(locals)
  model.block()
  // The model is added only after block, so the context receives it fully configured.
  add(model)
}

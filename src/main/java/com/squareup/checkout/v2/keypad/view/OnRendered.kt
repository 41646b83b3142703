package com.squareup.checkout.v2.keypad.view

import com.squareup.ui.mosaic.core.GroupUiModel

/** A group of ui models with a callback that its renderer runs once they are rendered. */
object OnRendered {
  class Model<P>(params: P, val onRendered: () -> Unit) : GroupUiModel<P>(params)
}

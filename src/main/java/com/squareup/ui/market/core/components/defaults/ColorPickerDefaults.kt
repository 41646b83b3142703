package com.squareup.ui.market.core.components.defaults

/** The color that a color picker starts from, before one is picked. */
object ColorPickerDefaults {
  const val defaultSaturation: Float = 1f
  const val defaultBrightness: Float = 1f
}

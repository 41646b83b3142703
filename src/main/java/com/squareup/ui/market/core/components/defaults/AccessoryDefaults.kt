package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Accessory

/** The properties of an accessory that its callers don't choose. */
object AccessoryDefaults {
  val size: Accessory.Size = Accessory.Size.MEDIUM
}

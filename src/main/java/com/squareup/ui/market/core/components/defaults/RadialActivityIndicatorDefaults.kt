package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.RadialActivityIndicator

/** The properties of a radial activity indicator that its callers don't choose. */
object RadialActivityIndicatorDefaults {
  val size: RadialActivityIndicator.Size = RadialActivityIndicator.Size.MEDIUM
}

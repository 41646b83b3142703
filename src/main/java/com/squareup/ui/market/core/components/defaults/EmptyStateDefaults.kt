package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/** The properties of an empty state that its callers don't choose. */
object EmptyStateDefaults {
  /** The widest that the heading and paragraph of an empty state grow. */
  val maxTextWidth: DimenModel = 400.mdp
}

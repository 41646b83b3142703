package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/** The properties of a pill that are the same for every size and variant. */
object PillDefaults {
  /** The corner radius of the pill's container. */
  val containerRadius: DimenModel = 6.mdp
}

package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/** The properties of a sticky section header that its callers don't choose. */
object StickySectionHeaderDefaults {
  val minHeight: DimenModel = 48.mdp
}

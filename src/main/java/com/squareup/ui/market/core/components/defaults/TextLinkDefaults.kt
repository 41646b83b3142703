package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/** The properties of a text link that its callers don't choose. */
object TextLinkDefaults {
  val size: TextLink.Size = TextLink.Size.MEDIUM
  val variant: TextLink.Variant = TextLink.Variant.NORMAL

  /** The smallest height of a text link, so that it stays a touch target. */
  val minHeight: DimenModel = 48.mdp
}

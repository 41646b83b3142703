package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Header

/** The properties of a header that depend only on its variant. */
object HeaderDefaults {
  /** The properties of a header of one variant: the most lines its title takes. */
  data class VariantDefaults(
    val maxLines: Int
  )

  /** The defaults of [variant]: parent and multi-step titles take two lines, the others one. */
  fun get(variant: Header.Variant): VariantDefaults = when (variant) {
    Header.Variant.PARENT, Header.Variant.MULTI_STEP -> VariantDefaults(maxLines = 2)
    Header.Variant.CHILD, Header.Variant.MODAL, Header.Variant.MODAL_COMPACT -> VariantDefaults(maxLines = 1)
  }
}

/*
 * Header variants; HeaderDefaults gives parent and multi-step titles two lines, the others one.
 */
package com.squareup.ui.market.core.components.properties

/** Properties of headers. */
object Header {
  enum class Variant {
    PARENT,
    CHILD,
    MODAL,
    MODAL_COMPACT,
    MULTI_STEP,
  }

  enum class TitleLayoutMode {
    COMPACT,
    LARGE,
  }
}

/*
 * Pill variants by meaning and two sizes; all pills share PillDefaults' corner radius.
 */
package com.squareup.ui.market.core.components.properties

/** Properties of pills. */
object Pill {
  enum class Variant {
    NORMAL,
    EMPHASIS,
    SUCCESS,
    WARNING,
    CRITICAL,
    INSIGHT,
    ALPHA,
    BETA,
  }

  enum class Size {
    SMALL,
    MEDIUM,
  }
}

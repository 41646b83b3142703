package com.squareup.workflow.pos

/** A named location in the UI where a screen asks to appear (see [ViewLayerHint.spot]). */
enum class NamedSpot {
  /** The screen names no spot. */
  UNSPECIFIED,
}

package com.squareup.container.inversion

import mortar.MortarScope

/** The rendering of a legacy root workflow, with the Mortar scope its screens are built in. */
data class LegacyRootRendering<out T>(
  val workflowScope: MortarScope,
  val rendering: T
) {
  /** The same scope with [transform] of the rendering. */
  fun <R> mapRendering(transform: (T) -> R): LegacyRootRendering<R> =
    LegacyRootRendering(workflowScope, transform(rendering))
}

package com.squareup.container

import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * The rendering of a tree key restored from a parcel, until its workflow runs again and renders
 * the real one.
 */
object WaitForBootstrap : LayerRendering {
  override fun toString(): String = "WaitForBootstrap"
}

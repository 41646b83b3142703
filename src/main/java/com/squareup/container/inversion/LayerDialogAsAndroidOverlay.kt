/*
 * Wraps a layer dialog rendering as an overlay whose equality, hash and text depend only on the
 * wrapped rendering.
 */
package com.squareup.container.inversion

import com.squareup.workflow.pos.LayerDialogRendering
import com.squareup.workflow1.ui.navigation.Overlay

/** A [LayerDialogRendering] shown as an overlay: its Android dialog. */
class LayerDialogAsAndroidOverlay(
  val rendering: LayerDialogRendering
) : Overlay {
  /**
   * Equal exactly when the wrapped renderings are equal, matching hashCode below.
   */
  override fun equals(other: Any?): Boolean =
    other is LayerDialogAsAndroidOverlay && other.rendering == rendering

  override fun hashCode(): Int = rendering.hashCode()

  override fun toString(): String = "LayerDialogAsAndroidOverlay($rendering)"
}

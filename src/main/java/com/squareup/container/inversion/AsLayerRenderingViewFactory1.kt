package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen

/**
 * Maps an [AsLayerRendering] to its content [Screen].
 */
internal object AsLayerRenderingViewFactory :
  (AsLayerRendering<*>) -> Screen {
  /**
   * Drops the layer wrapper; only its content screen is rendered.
   */
  override fun invoke(layerRendering: AsLayerRendering<*>): Screen =
    layerRendering.content
}

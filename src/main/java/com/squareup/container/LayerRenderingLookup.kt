package com.squareup.container

import com.squareup.container.BaseLegacyWorkflowRunner.PropsRenderingSnapshot
import com.squareup.workflow.pos.legacy.LayerRendering

/* ktlint-disable no-multi-spaces */

/**
 * Accepts a rendering map of [PosLayering] -> [LayerRendering] and returns the [LayerRendering]
 * for the given [layer], which must be present.
 */
private class LayerRenderingLookup(private val layer: PosLayering) : (PropsRenderingSnapshot<*, *>) ->
LayerRendering {
  override fun invoke(
    it: PropsRenderingSnapshot<*, *>
  ): LayerRendering {
    @Suppress("UNCHECKED_CAST")
    val renderingAndSnapshot = it.rendering as Map<PosLayering, LayerRendering>

    // Throws NullPointerException if the layer is absent or maps to null; LayerPresenceCheck rules
    // out only absence.
    return renderingAndSnapshot[layer]!!
  }
}

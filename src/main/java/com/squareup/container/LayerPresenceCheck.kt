package com.squareup.container

import com.squareup.container.BaseLegacyWorkflowRunner.PropsRenderingSnapshot
import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * Returns whether the given [layer] is present in the rendering map
 * [PosLayering] -> [LayerRendering].
 */
private class LayerPresenceCheck(private val layer: PosLayering) : (PropsRenderingSnapshot<*, *>) -> Boolean {
  override fun invoke(it: PropsRenderingSnapshot<*, *>): Boolean {
    // The cast checks only that the rendering is a Map; key and value types go unverified.
    @Suppress("UNCHECKED_CAST")
    val renderingAndSnapshot = it.rendering as Map<PosLayering, LayerRendering>

    return renderingAndSnapshot.containsKey(layer)
  }
}

package com.squareup.container

import com.squareup.container.BaseLegacyWorkflowRunner.PropsRenderingSnapshot
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.LayeringUtils

/* ktlint-disable no-multi-spaces max-line-length */

/**
 * Returns whether the given [old] [PosLayering] -> [LayerRendering] and [new] [PosLayering] ->
 * [LayerRendering] are considered "matching", meaning the layering didn't change.
 */
private object LayeringMatcher {
  operator fun invoke(old: PropsRenderingSnapshot<*, *>, new: PropsRenderingSnapshot<*, *>): Boolean {
    // Both renderings must already be layered Maps; a non-Map rendering throws ClassCastException,
    // while key and value types go unchecked.
    return LayeringUtils.matches(
        old.rendering as Map<PosLayering, LayerRendering>,
        new.rendering as Map<PosLayering, LayerRendering>
    )
  }
}

package com.squareup.container

import com.squareup.container.BaseLegacyWorkflowRunner.PropsRenderingSnapshot
import com.squareup.container.RenderedPropsWorkflow.PropsAndRendering
import com.squareup.workflow1.RenderingAndSnapshot

/* ktlint-disable no-multi-spaces max-line-length */

/**
 * Unwraps the [PropsAndRendering] of a [RenderingAndSnapshot] into a [PropsRenderingSnapshot]
 * holding the props, the wrapped rendering and the snapshot.
 */
private object ShowFlowSnapshotMapper {
  operator fun invoke(it: RenderingAndSnapshot<*>): PropsRenderingSnapshot<*, *> {
    // Throws ClassCastException unless the rendering is a PropsAndRendering carrying props beside
    // the wrapped rendering; the snapshot passes through unchanged.
    return PropsRenderingSnapshot(
      props = (it.rendering as PropsAndRendering<*, *, *>).props,
      rendering = (it.rendering as PropsAndRendering<*, *, *>).wrappedRendering,
      snapshot = it.snapshot
    )
  }
}

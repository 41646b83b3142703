package com.squareup.container

import com.squareup.container.BaseLegacyWorkflowRunner.PropsRenderingSnapshot
import com.squareup.container.RenderedPropsWorkflow.PropsAndRendering
import com.squareup.workflow1.RenderingAndSnapshot

/* ktlint-disable no-multi-spaces max-line-length */

/**
 * Unwraps the [PropsAndRendering] of a [RenderingAndSnapshot] into a [PropsRenderingSnapshot]
 * holding the props, the wrapped rendering and the snapshot.
 */
internal object WorkflowSnapshotMapper {
  operator fun invoke(it: RenderingAndSnapshot<*>): PropsRenderingSnapshot<*, *> {
    // The rendering must be a PropsAndRendering, or ClassCastException is thrown; its props and
    // wrapped rendering split out, the snapshot is kept as is.
    return PropsRenderingSnapshot(
        props = (it.rendering as PropsAndRendering<*, *, *>).props,
        rendering = (it.rendering as PropsAndRendering<*, *, *>).wrappedRendering,
        snapshot = it.snapshot
    )
  }
}

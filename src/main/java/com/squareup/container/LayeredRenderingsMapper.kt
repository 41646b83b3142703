package com.squareup.container

import com.squareup.container.BaseLegacyWorkflowRunner.PropsRenderingSnapshot

/**
 * Converts the rendering of a [PropsRenderingSnapshot] into its layered form of
 * [PosLayering] -> [com.squareup.workflow.pos.legacy.LayerRendering].
 */
private class LayeredRenderingsMapper<PropsT : Any>(
  private val runner: BaseLegacyWorkflowRunner<PropsT, *, Any?>
) : (PropsRenderingSnapshot<PropsT, *>) -> PropsRenderingSnapshot<PropsT, *> {
  override fun invoke(it: PropsRenderingSnapshot<PropsT, *>): PropsRenderingSnapshot<PropsT, *> {
    // The runner decides how its rendering splits into layers; this class only adapts that call to
    // a function.
    return runner.renderingsToLayeredRenderings(it)
  }
}

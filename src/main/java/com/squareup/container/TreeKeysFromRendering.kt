/*
 * Turns a layered rendering into one tree key per layer, sorted by layer. Each layer's screen is
 * looked up in the runner's view builder for a screen hint. The runner then builds the key from
 * that hint and its own service name and scope key.
 */
package com.squareup.container

import com.squareup.container.BaseLegacyWorkflowRunner.PropsRenderingSnapshot
import com.squareup.workflow.pos.isPersistent
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.LayeringUtils

/* ktlint-disable no-multi-spaces */

/**
 * Maps the rendering map of [PosLayering] -> [LayerRendering] to a sorted
 * [List] of [WorkflowTreeKey]s, one per layer.
 */
private class TreeKeysFromRendering<PropsT : Any>(private val runner: BaseLegacyWorkflowRunner<PropsT, *, *>) :
  (PropsRenderingSnapshot<PropsT, *>) -> List<WorkflowTreeKey> {
  /**
   * An empty rendering map yields an empty list.
   */
  override fun invoke(wfState: PropsRenderingSnapshot<PropsT, *>) =
    ArrayList<WorkflowTreeKey>()
        .apply {
          // Only the map type is checked at runtime; a non-map rendering throws
          // ClassCastException.
          @Suppress("UNCHECKED_CAST")
          val layeredMap = wfState.rendering as Map<PosLayering, LayerRendering>

          // A screen with no hint throws IllegalArgumentException, so no partial list is returned.
          layeredMap.forEach { (layer, screen) ->
            val screenHint = requireNotNull(
                runner.viewBuilder
                    .getHintForKey(LayeringUtils.screenKey(screen), runner.dependencies.useScreenHintMap)
            ) {
              "Missing ScreenHint for ${LayeringUtils.screenKey(screen)}. " +
                  "Did you forget to include the screen in your view factory?"
            }

            // Every key shares the same snapshot, saved props and persistence flag; screen, layer
            // and hint vary per layer. A null scope key throws IllegalStateException.
            val createTreeKey = runner.createTreeKey(
                serviceName = runner.serviceName,
                parent = checkNotNull(runner.scopeKey),
                screen = screen,
                layer = layer,
                snapshot = wfState.snapshot,
                props = runner.onSaveProps(wfState.props),
                hint = screenHint,
                isPersistent = (wfState.rendering as Map<PosLayering, LayerRendering>).isPersistent,
            )

            add(createTreeKey)
          }
        }
        .sortedBy { it.layer }
}

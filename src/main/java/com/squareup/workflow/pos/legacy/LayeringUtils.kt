package com.squareup.workflow.pos.legacy

import com.squareup.container.PosLayering

/** Reads the screens of a legacy workflow's layered rendering. */
object LayeringUtils {
  /** The key of the kind of screen [layerRendering] is: the name of its class. */
  @JvmStatic
  fun screenKey(layerRendering: LayerRendering): ScreenKey = ScreenKey(layerRendering.javaClass.name)

  /**
   * True when [old] and [new] show the same kinds of screens in the same layers, so the layering
   * did not change even if the renderings did.
   */
  @JvmStatic
  fun matches(
    old: Map<PosLayering, LayerRendering>,
    new: Map<PosLayering, LayerRendering>
  ): Boolean = old.mapValues { screenKey(it.value) } == new.mapValues { screenKey(it.value) }
}

/** See [LayeringUtils.screenKey]. */
fun LayerRendering.screenKey(): ScreenKey = LayeringUtils.screenKey(this)

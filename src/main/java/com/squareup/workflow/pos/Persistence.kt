package com.squareup.workflow.pos

import com.squareup.container.PosLayering
import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * Whether the back stack keys of this layering keep the workflow's snapshot, so the workflow can
 * be restored from them. Layerings are persistent unless [withPersistence] said otherwise.
 */
val Map<PosLayering, LayerRendering>.isPersistent: Boolean
  get() = (this as? PersistenceLayering)?.persistent ?: true

/** This layering, with its keys keeping the workflow's snapshot only when [persistent]. */
fun Map<PosLayering, LayerRendering>.withPersistence(persistent: Boolean): Map<PosLayering, LayerRendering> =
  PersistenceLayering((this as? PersistenceLayering)?.layers ?: this, persistent)

private class PersistenceLayering(
  val layers: Map<PosLayering, LayerRendering>,
  val persistent: Boolean
) : Map<PosLayering, LayerRendering> by layers {
  override fun equals(other: Any?): Boolean = layers == other

  override fun hashCode(): Int = layers.hashCode()

  override fun toString(): String = "$layers (persistent=$persistent)"
}

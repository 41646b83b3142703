/*
 * Wraps an OverviewDetailScreen so it can be shown as a layer, with its view built from the
 * overview_detail layout by OverviewDetailRunner. asSequence and map both go through the wrapped
 * screen, so the children this layer reports are exactly its overview and detail.
 */
package com.squareup.container.inversion

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Container
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory

/**
 * Shows a [wrapped] [OverviewDetailScreen] as a layer, using [OverviewDetailRunner].
 */
class OverviewDetailLayerRendering<T : Screen>(
  val wrapped: OverviewDetailScreen<T>
) : LayerScreenRendering<OverviewDetailLayerRendering<T>>,
    LayerRendering,
    Container<Screen, T> {

  override val viewFactory: ScreenViewFactory<OverviewDetailLayerRendering<T>> =
    ScreenViewFactory.fromLayout(
        R.layout.overview_detail,
        ::OverviewDetailRunner
    )

  override fun asSequence(): Sequence<T> = wrapped.asSequence()

  /**
   * Keeps the layer wrapper around the mapped screen, so the result can still be shown as a layer.
   */
  override fun <D : Screen> map(transform: (T) -> D): OverviewDetailLayerRendering<D> =
    OverviewDetailLayerRendering(wrapped.map(transform))
}

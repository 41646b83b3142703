package com.squareup.container.marketoverlay

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Container
import com.squareup.workflow1.ui.EnvironmentScreen
import com.squareup.workflow1.ui.Screen

/** A Market [overlay] put in a layer of a legacy layered rendering. */
data class MarketOverlayLayerRendering(val overlay: MarketOverlay<Screen>) :
  LayerRendering, Screen, Container<Screen, Screen> {
  /** The overlay's content, so that unwrapping this layer reaches the screen it shows. */
  override fun asSequence(): Sequence<Screen> = sequenceOf(overlay.content)

  /** The overlay's content transformed; an overlay of unknown kind can't be rebuilt around it. */
  override fun <D : Screen> map(transform: (Screen) -> D): Container<Screen, D> =
    EnvironmentScreen(transform(overlay.content))
}

/** This overlay as the rendering of a legacy layer. */
fun MarketOverlay<Screen>.asLayerRendering(): MarketOverlayLayerRendering = MarketOverlayLayerRendering(this)

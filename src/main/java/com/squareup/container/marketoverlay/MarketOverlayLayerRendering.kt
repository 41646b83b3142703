package com.squareup.container.marketoverlay

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen

/** A Market [overlay] put in a layer of a legacy layered rendering. */
data class MarketOverlayLayerRendering(val overlay: MarketOverlay<Screen>) : LayerRendering, Screen

/** This overlay as the rendering of a legacy layer. */
fun MarketOverlay<Screen>.asLayerRendering(): MarketOverlayLayerRendering = MarketOverlayLayerRendering(this)

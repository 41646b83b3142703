package com.squareup.container

import com.squareup.workflow.pos.legacy.LayerRendering

/** A layering that shows this rendering in [layer] only. */
fun LayerRendering.toPosLayer(layer: PosLayering): Map<PosLayering, LayerRendering> = mapOf(layer to this)

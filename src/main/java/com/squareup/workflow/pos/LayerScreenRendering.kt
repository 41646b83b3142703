package com.squareup.workflow.pos

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.AndroidScreen

/** A screen that can be put directly in a layer of a legacy layered rendering. */
interface LayerScreenRendering<S : LayerScreenRendering<S>> : AndroidScreen<S>, LayerRendering

package com.squareup.container.inversion

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen

/** A [Screen] put in a layer of a legacy layered rendering; its view is the view of [content]. */
data class AsLayerRendering<out T : Screen>(val content: T) : LayerRendering, Screen

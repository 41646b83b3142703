package com.squareup.workflow.pos.legacy

import com.squareup.workflow1.ui.Screen

/**
 * A rendering that a legacy workflow shows in one of its layers (a
 * [com.squareup.container.PosLayering]), in a map from layer to rendering. It is a [Screen], so it
 * can be unwrapped to the screen it shows.
 */
interface LayerRendering : Screen

package com.squareup.workflow.pos.legacy

/**
 * A rendering that a legacy workflow shows in one of its layers (a
 * [com.squareup.container.PosLayering]), in a map from layer to rendering.
 */
interface LayerRendering

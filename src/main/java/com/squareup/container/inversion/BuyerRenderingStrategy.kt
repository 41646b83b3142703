package com.squareup.container.inversion

/**
 * Strategy for rendering buyer screen overlays.
 */
public interface BuyerRenderingStrategy

package com.squareup.ui.market.designtokens.core

/** Whether colors come from the light or the dark token set. */
public enum class ColorMode {
  LIGHT,
  DARK,
}

public fun ColorMode.isLightMode(): Boolean = this == ColorMode.LIGHT

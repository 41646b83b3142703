package com.squareup.ui.market.graphics

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.indication.VisualIndicationState

/** This color as a Compose [Color]. */
fun MarketColor.toComposeColor(): Color = Color(hex)

/** The color of these state colors at rest. */
fun MarketStateColors.toComposeColor(): Color = defaultColor.toComposeColor()

/** The color for [indicationState] (the color at rest when there is none). */
fun MarketStateColors.currentColor(indicationState: VisualIndicationState?): MarketColor =
  if (indicationState == null) defaultColor else colorFor(indicationState.states)

/** The color of [colors] for [indicationState]. */
@JvmName("currentColorOf")
fun currentColor(colors: MarketStateColors, indicationState: VisualIndicationState?): MarketColor =
  colors.currentColor(indicationState)

/** The Compose color for [indicationState]. */
fun MarketStateColors.currentComposeColor(indicationState: VisualIndicationState? = null): Color =
  currentColor(indicationState).toComposeColor()

/** The Compose color of [colors] for [indicationState]. */
@JvmName("currentComposeColorOf")
fun currentComposeColor(
  colors: MarketStateColors,
  indicationState: VisualIndicationState? = null
): Color = colors.currentComposeColor(indicationState)

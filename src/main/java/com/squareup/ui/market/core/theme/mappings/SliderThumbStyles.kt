package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketSliderThumbStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen

/**
 * The thumb of a slider by the measures the slider mapping gives it: filled with [fill] within a
 * [border] of [borderSize], [size] across at rest and [activeSize] across while pressed, ringed by
 * [backgroundColor] over [offset] when focused, lifted by [padding] when disabled and by [margin]
 * when enabled.
 */
internal fun MarketSliderThumbStyle(
  border: MarketStateColors,
  fill: MarketStateColors,
  borderSize: DimenModel,
  size: DimenModel,
  activeSize: DimenModel,
  backgroundColor: MarketColor,
  offset: DimenModel,
  padding: DimenModel,
  margin: DimenModel
): MarketSliderThumbStyle = MarketSliderThumbStyle(
  color = fill,
  borderColor = border,
  borderWidth = borderSize,
  radius = size.half(),
  pressedRadius = activeSize.half(),
  focusRingColor = backgroundColor,
  focusRingWidth = offset,
  disabledElevation = padding,
  enabledElevation = margin
)

private fun DimenModel.half(): DimenModel =
  (this as? FixedDimen)?.let { FixedDimen(it.value.toFloat() / 2f, it.unit) } ?: this

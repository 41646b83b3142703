/*
 * Turns a radial activity indicator's size into a diameter and a stroke width, read from the
 * dimension tokens for that size and converted to dp. It pairs them with colors taken straight
 * from the stylesheet's palette, which no input changes.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.RadialActivityIndicator
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RadialActivityIndicatorInputs
import com.squareup.ui.market.core.theme.styles.MarketRadialActivityIndicatorStyle
import com.squareup.ui.model.resources.mdp

/** The diameter and stroke come from the size's tokens; the colors from the core palette. */
internal fun mapRadialActivityIndicatorStyle(
  stylesheet: MarketStylesheet,
  inputs: RadialActivityIndicatorInputs
): MarketRadialActivityIndicatorStyle {
  val tokens = stylesheet.dimenTokens
  // The when has no else branch and yields a Pair that is destructured into diameter and stroke,
  // so each size needs its own branch here; a size added without one fails to compile.
  val (diameter, stroke) = when (inputs.size) {
    RadialActivityIndicator.Size.Sm ->
      tokens.activityIndicatorRadialSmallSizeDiameterSize to tokens.activityIndicatorRadialSmallSizeStrokeSize
    RadialActivityIndicator.Size.MEDIUM ->
      tokens.activityIndicatorRadialMediumSizeDiameterSize to tokens.activityIndicatorRadialMediumSizeStrokeSize
    RadialActivityIndicator.Size.Lg ->
      tokens.activityIndicatorRadialLargeSizeDiameterSize to tokens.activityIndicatorRadialLargeSizeStrokeSize
    RadialActivityIndicator.Size.Xl ->
      tokens.activityIndicatorRadialXlargeSizeDiameterSize to tokens.activityIndicatorRadialXlargeSizeStrokeSize
  }
  val colors = stylesheet.colors
  // emphasisFill serves the loading tint, the dot and the stroke alike, so changing that palette
  // color recolors all three together.
  return MarketRadialActivityIndicatorStyle(
    diameter = diameter.mdp,
    strokeWidth = stroke.mdp,
    loadingTintColor = colors.emphasisFill,
    determinateUnfilledColor = colors.fill30,
    successTintColor = colors.successFill,
    errorTintColor = colors.criticalFill,
    dotFillColor = colors.emphasisFill,
    backgroundFillColor = colors.fill50,
    strokeColor = colors.emphasisFill
  )
}

package com.squareup.ui.market.core.animation

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.MarketAnimationCurve

/** The control points of this easing curve token. */
fun MarketAnimationCurve.getBezierPoints(): CubicBezierPoints =
  CubicBezierPoints(controlPoint1X, controlPoint1Y, controlPoint2X, controlPoint2Y)

/** The control points of the easing curve token [easeName]. */
@JvmName("bezierPointsOf")
fun getBezierPoints(easeName: MarketAnimationCurve): CubicBezierPoints = easeName.getBezierPoints()

/** The control points of this easing curve token. */
val MarketAnimationCurve.bezierPoints: CubicBezierPoints
  @JvmName("bezierPoints") get() = getBezierPoints()

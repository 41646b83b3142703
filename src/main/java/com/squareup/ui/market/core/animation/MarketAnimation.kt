package com.squareup.ui.market.core.animation

import androidx.compose.runtime.Immutable

/** The control points of a cubic Bézier easing curve (as CSS cubic-bezier). */
@Immutable
data class CubicBezierPoints(
  val x1: Float,
  val y1: Float,
  val x2: Float,
  val y2: Float
)

/**
 * How a component animates: a tween of [duration] ms along [easing], or, when those are not
 * given, the spring of [springConfig].
 */
@Immutable
data class MarketAnimation(
  val easing: CubicBezierPoints? = null,
  val duration: Int? = null,
  val springConfig: SpringSpec = SpringSpec()
) {
  constructor(springConfig: SpringSpec) : this(null, null, springConfig)

  @Immutable
  data class SpringSpec(
    val stiffness: Stiffness = Stiffness.NORMAL,
    val dampingRatio: Float = 1f
  ) {
    /** Spring stiffness, as Compose's `Spring.Stiffness*` values. */
    enum class Stiffness(val value: Float) {
      SLOW(200f),
      NORMAL(400f),
      FAST(1500f),
    }
  }
}

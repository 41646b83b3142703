package com.squareup.ui.market.components

import com.squareup.ui.market.core.animation.MarketAnimation

/** A quick spring that settles without overshooting its target. */
public val SpringSmallNoOvershoot: MarketAnimation = MarketAnimation(
  MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.FAST, dampingRatio = 1f)
)

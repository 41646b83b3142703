package com.squareup.ui.market.animation

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import com.squareup.ui.market.core.animation.MarketAnimation

/** The spring that animates a float as this animation's [MarketAnimation.springConfig] says. */
fun MarketAnimation.toSpringFloatSpec(): SpringSpec<Float> =
  spring(
    dampingRatio = springConfig.dampingRatio,
    stiffness = springConfig.stiffness.value
  )

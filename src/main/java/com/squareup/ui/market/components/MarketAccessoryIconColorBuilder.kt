/*
 * Acts as a one-argument builder callback that sets a MarketStateColors builder's normal-state
 * color to the icon color of the accessory style it was built with.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming ")
internal class MarketAccessoryIconColorBuilder(private val style : MarketAccessoryStyle) :
    Lambda<Unit>(1),
    Function1<MarketStateColors.Builder, Unit> {
  override fun invoke(builder: MarketStateColors.Builder) {
    builder.normal(style.iconColor)
  }

}

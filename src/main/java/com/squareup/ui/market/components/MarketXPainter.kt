/*
 * Makes MarketXPainter callable, returning the market_x drawable loaded by painterResource.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.squareup.sdk.mobilepayments.builder.R

internal object MarketXPainter

@Composable internal operator fun MarketXPainter.invoke(): Painter = painterResource(
  R
    .drawable.market_x
)

/*
 * Composable function object that, each time it is invoked within composition, returns the
 * MarketIcons minus icon as a Painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

private object RemoveButtonIcon : @Composable () -> Painter {
  @Composable override fun invoke(): Painter = MarketIcons.minus()
}

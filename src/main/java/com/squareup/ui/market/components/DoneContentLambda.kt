/*
 * Supplies the check icon as a composable function object returning a Painter, built from the
 * numpad style captured at construction.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.components.internal.withIntrinsicSize
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

private class DoneContentLambda(private val style: MarketNumpadStyle) : @Composable () -> Painter {
  @Composable override fun invoke(): Painter {
    // Uses the primary style's icon size, converted to dp, where backspace uses tertiary and plus
    // uses secondary.
    return MarketIcons.check().withIntrinsicSize(style.primary.iconSize.toDpSize())
  }
}

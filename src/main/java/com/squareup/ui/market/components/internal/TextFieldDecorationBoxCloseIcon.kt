/*
 * A stateless composable lambda that returns MarketIcons.x() as a Painter; because it is an
 * object, a single instance serves every caller.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

internal object TextFieldDecorationBoxCloseIcon: @Composable () -> Painter {
  @Composable override fun invoke(): Painter {
    return MarketIcons.x()
  }
}

/*
 * Previews a "Back" MarketIconButton using the stylesheet's icon button style with only its icon
 * scale changed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.theme.marketStylesheet

@Preview
@Composable
fun BackIconButtonStyled() {
  val base = iconButtonStyle(MarketContext.marketStylesheet())
  // copy keeps every other base field, and iconScale comes from a 50 percent scaling value.
  val style = base.copy(iconScale = MarketScale.fromScalingPercentage(50))
  MarketIconButton(
    contentDescription = "Back",
    style = style,
    onClick = {},
    icon = { previewBackButtonIcon },
  )
}

package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.checked
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.market.preview.previewBlack
import com.squareup.ui.market.preview.previewGray50
import com.squareup.ui.market.preview.previewGreen20
import com.squareup.ui.market.preview.previewGreenText
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A [MarketToggle] that is [isOn], taking taps when [isEnabled], reporting each to [callback], drawn
 * in [style].
 */
@Composable
internal fun MarketToggle(
  isOn: Boolean,
  isEnabled: Boolean,
  callback: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  style: MarketToggleStyle = MarketContext.marketStylesheet().toggleStyle()
) {
  MarketToggle(
    checked = isOn,
    onCheckedChange = callback,
    modifier = modifier,
    enabled = isEnabled,
    style = style
  )
}

/**
 * The stylesheet's toggle style in preview colors: a green track when on and a gray one when off,
 * paler for a disabled toggle ([isEnabled] false).
 */
@Composable
internal fun customStyle(isEnabled: Boolean = true): MarketToggleStyle {
  val on = if (isEnabled) previewGreenText else previewGreen20
  return MarketContext.marketStylesheet().toggleStyle().copy(
    trackColors = MarketStateColors {
      checked(on)
      normal(previewGray50)
    },
    borderColors = MarketStateColors {
      checked(on)
      normal(if (isEnabled) previewBlack else previewGray50)
    }
  )
}

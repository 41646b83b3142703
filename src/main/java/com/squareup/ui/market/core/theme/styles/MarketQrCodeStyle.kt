package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/** How a QR code looks: the color of its modules, of its background, and the quiet zone around it. */
@Immutable
data class MarketQrCodeStyle(
  val foregroundColor: MarketColor,
  val backgroundColor: MarketColor,
  val padding: DimenModel
)

package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How a card form looks: its layout, the scan card button and its background, the postal code
 * field, the divider color, the padding of its main text, the padding before the date and CVC
 * fields and after the expand arrow.
 */
@Immutable
data class MarketCardFormStyle(
  val layout: CardForm.Layout,
  val scanCardRectangleStyle: RectangleStyle,
  val scanCardButtonStyle: MarketIconButtonStyle,
  val postalCodeTextFieldStyle: MarketFieldStyle,
  val dividerColor: MarketColor,
  val mainTextStyle: FourDimenModel,
  val dateCvcStartPadding: DimenModel,
  val expandArrowIconEndPadding: DimenModel,
  val scanCardStyle: MarketIconButtonStyle
)

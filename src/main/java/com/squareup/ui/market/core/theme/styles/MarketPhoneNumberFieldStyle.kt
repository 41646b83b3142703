package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How a phone number field looks: its background, the padding of and spacing between its rows,
 * the padding, icon, field and width of its country code.
 */
@Immutable
data class MarketPhoneNumberFieldStyle(
  val backgroundStyle: BackgroundStyle,
  val rowDimensions: FourDimenModel,
  val spaceBetweenRows: DimenModel,
  val countryCodeConstraints: FourDimenModel,
  val countryCodeIcon: MarketIconButtonStyle,
  val countryCodeField: MarketFieldStyle,
  val countryCodeWidth: DimenModel
) {
  /** The background of the field at rest ([normal]) and with focus ([focused]). */
  @Immutable
  data class BackgroundStyle(
    val normal: RectangleStyle,
    val focused: RectangleStyle
  )
}

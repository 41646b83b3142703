package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * How a header looks: its background and the divider under it (shown once content scrolls under
 * it, fading over [topTextFadeDuration] ms), its title, subtitle and paragraph, its buttons and
 * its layout.
 */
@Immutable
data class MarketHeaderStyle(
  val backgroundColor: MarketColor,
  val dividerColor: MarketColor,
  val dividerHeight: DimenModel,
  val topTextFadeDuration: Long,
  val textStyle: MarketTextStyle,
  val textColor: MarketStateColors,
  val subTextStyle: MarketTextStyle,
  val subTextColor: MarketStateColors,
  val paragraphTextStyle: MarketTextStyle,
  val paragraphTextColor: MarketStateColors,
  val buttonGroupStyle: ButtonGroupStyle,
  val layout: Layout
) {
  /** The buttons of a header: its main button, its other buttons and its icon buttons. */
  @Immutable
  data class ButtonGroupStyle(
    val primaryButton: MarketButtonStyle,
    val secondaryButton: MarketButtonStyle,
    val iconButton: MarketIconButtonStyle,
    val spacing: DimenModel
  )

  /**
   * The layout of a header: its padding, the space between the navigation buttons and the text,
   * the least height of its top content and the least width of its top text.
   */
  @Immutable
  data class Layout(
    val topPadding: DimenModel,
    val bottomPadding: DimenModel,
    val horizontalPadding: DimenModel,
    val textNavButtonVerticalSpace: DimenModel,
    val topContentMinHeight: DimenModel,
    val topTextMinWidth: DimenModel,
    val textSpacing: DimenModel
  )
}

/**
 * How a header above screen content looks: the [headerStyle], the horizontal padding that lines
 * the header up with the content, and the content's style.
 */
@Immutable
data class MarketHeaderContainerStyle(
  val headerStyle: MarketHeaderStyle,
  val headerHorizontalPadding: DimenModel,
  val contentStyle: MarketScreenContentStyle
) {
  companion object {
    /** The form the mapping gives. */
    operator fun invoke(
      header: MarketHeaderStyle,
      headerWidth: DimenModel,
      marketScreenContentStyle: MarketScreenContentStyle
    ): MarketHeaderContainerStyle = MarketHeaderContainerStyle(header, headerWidth, marketScreenContentStyle)
  }
}

/**
 * How the content of a screen is laid out: its padding at the sides and at the top and bottom,
 * and the width it may take at most (null: all of it).
 */
@Immutable
data class MarketScreenContentStyle(
  val contentHorizontalPadding: DimenModel,
  val contentVerticalPadding: DimenModel,
  val maxWidth: DimenModel?
)

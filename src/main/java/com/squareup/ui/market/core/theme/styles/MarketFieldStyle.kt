package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * How a text field looks: its text and the text's colors, the style of its hint (prefix, suffix),
 * its background when at rest and when focused, its title, the colors of its placeholder, its
 * indicator and its cursor, and its layout.
 */
@Immutable
data class MarketFieldStyle(
  val textStyle: MarketTextStyle,
  val textStateColors: MarketStateColors,
  val hintStyle: MarketTextStyle,
  val background: BackgroundStyle,
  val titleStyle: TitleStyle,
  val placeholderColor: MarketColor,
  val indicatorColor: MarketColor,
  val layout: MarketFieldStyleLayout,
  val cursorColor: MarketStateColors
) {
  /**
   * This style with the given parts replaced (text colors as [colors] or [textColors], background
   * as [backgroundStyle]).
   */
  fun copy(
    textStyle: MarketTextStyle? = null,
    colors: MarketStateColors? = null,
    textColors: MarketStateColors? = null,
    backgroundStyle: BackgroundStyle? = null,
    placeholderColor: MarketColor? = null,
    titleStyle: TitleStyle? = null
  ): MarketFieldStyle = copy(
    textStyle = textStyle ?: this.textStyle,
    textStateColors = colors ?: textColors ?: textStateColors,
    hintStyle = hintStyle,
    background = backgroundStyle ?: background,
    titleStyle = titleStyle ?: this.titleStyle,
    placeholderColor = placeholderColor ?: this.placeholderColor,
    indicatorColor = indicatorColor,
    layout = layout,
    cursorColor = cursorColor
  )

  /** The color of the hint under the field, as [placeholderColor]. */
  val hintColor: MarketColor get() = placeholderColor

  /** The background of a field at rest ([normal]) and when it has focus ([focused]). */
  @Immutable
  data class BackgroundStyle(
    val normal: RectangleStyle,
    val focused: RectangleStyle
  ) {
    companion object {
      operator fun invoke(
        backgroundStyle: RectangleStyle,
        focusedBackgroundStyle: RectangleStyle
      ): BackgroundStyle = BackgroundStyle(normal = backgroundStyle, focused = focusedBackgroundStyle)
    }
  }

  /**
   * The title of a field: floating above the text once there is text or focus, or expanded in
   * the place of the text while the field is empty.
   */
  @Immutable
  data class TitleStyle(
    val floatingTextStyle: MarketTextStyle,
    val floatingTextColors: MarketStateColors,
    val expandedTextStyle: MarketTextStyle,
    val expandedTextColors: MarketStateColors
  ) {
    /**
     * This style with new colors: the floating title's as [labelColors] or [colors], the expanded
     * title's as [textColors] or [hintColors].
     */
    fun copy(
      labelColors: MarketStateColors? = null,
      textColors: MarketStateColors? = null,
      colors: MarketStateColors? = null,
      hintColors: MarketStateColors? = null
    ): TitleStyle = copy(
      floatingTextStyle = floatingTextStyle,
      floatingTextColors = labelColors ?: colors ?: floatingTextColors,
      expandedTextStyle = expandedTextStyle,
      expandedTextColors = textColors ?: hintColors ?: expandedTextColors
    )

    companion object {
      operator fun invoke(
        floatPhaseTextStyle: MarketTextStyle,
        floatPhaseColor: MarketStateColors,
        emptyPhaseTextStyle: MarketTextStyle,
        emptyPhaseColor: MarketStateColors
      ): TitleStyle = TitleStyle(floatPhaseTextStyle, floatPhaseColor, emptyPhaseTextStyle, emptyPhaseColor)
    }
  }

  companion object {
    /** The form the field mapping gives. */
    operator fun invoke(
      inputTextStyle: MarketTextStyle,
      inputTextColor: MarketStateColors,
      prefixSuffixTextStyle: MarketTextStyle,
      backgroundStyle: BackgroundStyle,
      labelStyle: TitleStyle,
      placeholderTextColor: MarketColor,
      indicatorColor: MarketColor,
      layout: MarketFieldStyleLayout,
      cursorColor: MarketStateColors
    ): MarketFieldStyle = MarketFieldStyle(
      textStyle = inputTextStyle,
      textStateColors = inputTextColor,
      hintStyle = prefixSuffixTextStyle,
      background = backgroundStyle,
      titleStyle = labelStyle,
      placeholderColor = placeholderTextColor,
      indicatorColor = indicatorColor,
      layout = layout,
      cursorColor = cursorColor
    )
  }
}

/**
 * The layout of a text field: the horizontal padding while empty, and while the title floats the
 * vertical padding and the title's top and bottom margins.
 */
@Immutable
data class MarketFieldStyleLayout(
  val emptyPhaseHorizontalPadding: DimenModel,
  val floatPhaseVerticalPadding: DimenModel,
  val floatPhaseLabelMarginTop: DimenModel,
  val floatPhaseLabelMarginBottom: DimenModel
) {
  /** This layout with the vertical padding and the title's margins replaced. */
  fun copy(
    verticalSpacing: DimenModel? = null,
    labelTopPadding: DimenModel? = null,
    labelBottomPadding: DimenModel? = null
  ): MarketFieldStyleLayout = copy(
    emptyPhaseHorizontalPadding = emptyPhaseHorizontalPadding,
    floatPhaseVerticalPadding = verticalSpacing ?: floatPhaseVerticalPadding,
    floatPhaseLabelMarginTop = labelTopPadding ?: floatPhaseLabelMarginTop,
    floatPhaseLabelMarginBottom = labelBottomPadding ?: floatPhaseLabelMarginBottom
  )

  /** The space above the floating title, as [floatPhaseLabelMarginTop]. */
  val titleMarginTop: DimenModel get() = floatPhaseLabelMarginTop

  /** The space below the floating title, as [floatPhaseLabelMarginBottom]. */
  val titleMarginBottom: DimenModel get() = floatPhaseLabelMarginBottom

  /** The padding above and below the field's content, as [floatPhaseVerticalPadding]. */
  val paddingVertical: DimenModel get() = floatPhaseVerticalPadding
}

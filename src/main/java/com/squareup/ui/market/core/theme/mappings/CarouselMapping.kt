/*
 * Builds the carousel style by combining stylesheet tokens with the caller's settings. Page
 * spacing is picked from one of three tokens according to the stylesheet's horizontal size class.
 * The control bar and page indicator dimensions and colors come from tokens. All five autoplay,
 * alignment, peek, control button and indicator settings are copied unchanged from the inputs.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.CarouselStyleInputs
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCarouselControlBarStyle
import com.squareup.ui.market.core.theme.styles.MarketCarouselStyle
import com.squareup.ui.market.core.theme.styles.MarketPageIndicatorStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.mdp

/**
 * Maps [MarketCarouselStyle] from [MarketStylesheet] tokens
 */
internal fun mapCarouselStyle(
  stylesheet: MarketStylesheet,
  inputs: CarouselStyleInputs
): MarketCarouselStyle {
  // The control buttons reuse the small, tertiary, normal icon button style. The indicator dots
  // have separate colors, heights and widths for the selected and unselected states.
  return MarketCarouselStyle(
    contentPageSpacing = stylesheet.sizeClass.horizontal.let {
      // This when has no else branch, so it must list every size class; adding a new size class
      // value will not compile until it gets a spacing here. For example, a REGULAR stylesheet
      // gets the regular page-spacing token.
      when (it) {
        MarketHorizontalSizeClass.COMPACT -> stylesheet.dimenTokens.carouselContentCompactHorizontalSizeClassPageSpacing.mdp
        MarketHorizontalSizeClass.REGULAR -> stylesheet.dimenTokens.carouselContentRegularHorizontalSizeClassPageSpacing.mdp
        MarketHorizontalSizeClass.WIDE -> stylesheet.dimenTokens.carouselContentWideHorizontalSizeClassPageSpacing.mdp
      }
    },
    controlBarStyle = MarketCarouselControlBarStyle(
      controlBarVerticalPadding = stylesheet.dimenTokens.carouselControlBarVerticalPadding.mdp,
      controlButtonsStyle = stylesheet.iconButtonStyles[
        IconButtonStyleInputs(
          IconButton.Size.SMALL,
          IconButton.Rank.TERTIARY,
          IconButton.Variant.NORMAL
        )
      ],
      pagingIndicatorStyle = MarketPageIndicatorStyle(
        unselectedStateColor = MarketColor(stylesheet.colorTokens.pagingIndicatorUnselectedStateColor),
        selectedStateColor = MarketColor(stylesheet.colorTokens.pagingIndicatorSelectedStateColor),
        pagingIndicatorSpacing = stylesheet.dimenTokens.pagingIndicatorSpacing.mdp,
        unSelectedHeight = stylesheet.dimenTokens.pagingIndicatorUnselectedStateHeight.mdp,
        selectedHeight = stylesheet.dimenTokens.pagingIndicatorSelectedStateHeight.mdp,
        unSelectedWidth = stylesheet.dimenTokens.pagingIndicatorUnselectedStateWidth.mdp,
        selectedWidth = stylesheet.dimenTokens.pagingIndicatorSelectedStateWidth.mdp,
      ),
      controlButtonsSetting = inputs.controlButtonSetting,
      pagingIndicatorSetting = inputs.pagingIndicatorSetting
    ),
    autoplaySetting = inputs.autoplaySetting,
    centerAlignedSetting = inputs.centerAlignedSetting,
    peekSetting = inputs.peekSetting
  )
}

/*
 * Builds the hardware slider style entirely from stylesheet dimension and color tokens: a minimum
 * width and height, an active and an inactive track, and an icon. Each track has normal and
 * disabled background colors plus a height and a corner radius, and only the active track takes
 * horizontal padding. The icon tint uses a single color for every state.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHardwareSliderActiveTrackStyle
import com.squareup.ui.market.core.theme.styles.MarketHardwareSliderIconStyle
import com.squareup.ui.market.core.theme.styles.MarketHardwareSliderInactiveTrackStyle
import com.squareup.ui.market.core.theme.styles.MarketHardwareSliderStyle
import com.squareup.ui.market.core.theme.styles.MarketHardwareSliderTrackStyle
import com.squareup.ui.model.resources.mdp

internal fun mapHardwareSliderStyle(
  stylesheet: MarketStylesheet
): MarketHardwareSliderStyle {
  // `with(stylesheet)` lets colorTokens and dimenTokens resolve against the given stylesheet
  // without repeating the receiver.
  return with(stylesheet) {
    MarketHardwareSliderStyle(
      minimumWidth = dimenTokens.hardwareSliderMinimumWidth.mdp,
      minimumHeight = dimenTokens.hardwareSliderMinimumHeight.mdp,
      trackStyle = MarketHardwareSliderTrackStyle(
        activeTrackStyle = MarketHardwareSliderActiveTrackStyle(
          backgroundColor = MarketStateColors {
            // The active track background switches to its own disabled-state token when the slider
            // is disabled.
            normal(MarketColor(colorTokens.hardwareSliderTrackActiveNormalStateBackgroundColor))
            disabled(MarketColor(colorTokens.hardwareSliderTrackActiveDisabledStateBackgroundColor))
          },
          height = dimenTokens.hardwareSliderTrackActiveHeight.mdp,
          cornerRadius = dimenTokens.hardwareSliderTrackActiveCornerRadius.mdp,
          paddingHorizontal = dimenTokens.hardwareSliderTrackActivePaddingHorizontalSize.mdp
        ),
        inactiveTrackStyle = MarketHardwareSliderInactiveTrackStyle(
          backgroundColor = MarketStateColors {
            // The inactive track colors follow the same normal and disabled pattern from separate
            // tokens, so the two tracks can differ in each state.
            normal(MarketColor(colorTokens.hardwareSliderTrackInactiveNormalStateBackgroundColor))
            disabled(MarketColor(colorTokens.hardwareSliderTrackInactiveDisabledStateBackgroundColor))
          },
          height = dimenTokens.hardwareSliderTrackInactiveHeight.mdp,
          cornerRadius = dimenTokens.hardwareSliderTrackInactiveCornerRadius.mdp
        ),
      ),
      iconStyle = MarketHardwareSliderIconStyle(
        tintColor = MarketStateColors(MarketColor(colorTokens.hardwareSliderIconTintColor)),
        size = dimenTokens.hardwareSliderIconSize.mdp
      )
    )
  }
}

package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketNumpadKeyStyle
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.mdp

/**
 * The layout is passed through unchanged, and the size alone selects the key dimensions and type.
 * Each when has no else branch, so adding a Numpad.Size fails to compile until every when covers
 * it.
 */
internal fun mapNumpadStyle(
  stylesheet: MarketStylesheet,
  input: Pair<Numpad.Layout, Numpad.Size>
): MarketNumpadStyle = with(stylesheet) {
  val (layout, size) = input
  // Used for both width and height, so the gap between keys is square: 8 by 8 when Small, 16 by 16
  // when Regular.
  val keyDividerSize = when (size) {
    Numpad.Size.Small -> 8.mdp
    Numpad.Size.Regular -> 16.mdp
  }
  val keyPadding = when (size) {
    Numpad.Size.Small -> 8.mdp
    Numpad.Size.Regular -> 20.mdp
  }
  val textStyle = when (size) {
    Numpad.Size.Small -> typographies.tabularHeading30
    Numpad.Size.Regular -> typographies.tabularDisplay10
  }
  val iconSize = when (size) {
    Numpad.Size.Small -> 32.mdp
    Numpad.Size.Regular -> 40.mdp
  }

  // All three key styles share padding, text style, icon size and a radius of 6. They differ only
  // in their colors.
  MarketNumpadStyle(
      layout = layout,
      keyDivider = MarketSize(keyDividerSize, keyDividerSize),
      submitKey = MarketNumpadKeyStyle(
          buttonStyle = RectangleStyle(
              MarketStateColors {
                // When disabled, the submit key takes the same fill40 as the other keys, so it
                // loses its emphasis color.
                disabled(colors.fill40)
                pressed(colors.emphasis10)
                normal(colors.emphasisFill)
              },
              cornerRadius = 6.mdp
          ),
          keyPadding = keyPadding,
          textStyle = textStyle,
          iconSize = MarketSize(iconSize, iconSize),
          textIconColor = MarketStateColors {
            // No pressed text color is set here or on the other keys.
            disabled(colors.fill30)
            normal(colors.textWhite)
          }
      ),
      commandKey = MarketNumpadKeyStyle(
          buttonStyle = RectangleStyle(
              MarketStateColors {
                disabled(colors.fill40)
                pressed(colors.emphasis30)
                normal(colors.fill40)
              },
              cornerRadius = 6.mdp
          ),
          keyPadding = keyPadding,
          textStyle = textStyle,
          iconSize = MarketSize(iconSize, iconSize),
          textIconColor = MarketStateColors {
            // The command key's text uses the emphasis color, while digit keys use text10.
            disabled(colors.text30)
            normal(colors.emphasisText)
          }
      ),
      digitKey = MarketNumpadKeyStyle(
          buttonStyle = RectangleStyle(
              MarketStateColors {
                disabled(colors.fill40)
                pressed(colors.emphasis30)
                normal(colors.fill40)
              },
              cornerRadius = 6.mdp
          ),
          keyPadding = keyPadding,
          textStyle = textStyle,
          iconSize = MarketSize(iconSize, iconSize),
          textIconColor = MarketStateColors {
            disabled(colors.text30)
            normal(colors.text10)
          }
      )
  )
}

/*
 * Builds the full MarketItemTileStyle for one tile from the stylesheet and the tile inputs, of
 * which only inputs.size is read. Most values are fixed mdp sizes or stylesheet colors, spacings
 * and text styles, passed positionally in the order the style constructor declares. The nested
 * Affordances holds two availability label styles, a remove button and a quantity stepper derived
 * from the stylesheet's own stepper style.
 */
package com.squareup.ui.market.core.theme.mappings

import android.graphics.Color
import com.squareup.ui.market.core.components.properties.ItemTile
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.ItemTileInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketItemTileStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextShadow
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The quantity stepper copies stylesheet.stepperStyle with both button icons set to a square of
 * spacing200, the content background's corner radius set to 0 and content padding built from
 * spacing50. Other stepper fields keep the stylesheet's values. The two Availability entries are
 * built from identical values as separate objects, so editing one leaves the other unchanged. The
 * two Color.argb values are black with alpha 10 and 102 out of 255.
 */
internal fun mapItemTileStyle(
  stylesheet: MarketStylesheet,
  inputs: ItemTileInputs
): MarketItemTileStyle {
  // All arguments are positional, so inserting or moving one shifts every later value, and among
  // the many adjacent color arguments such a shift can still compile. The third argument depends
  // on size: SMALL gives 56.mdp, and any other size gives 124.mdp.
  return MarketItemTileStyle(
    FourDimenModel.of(12.mdp),
    6.mdp,
    if (inputs.size == ItemTile.Size.SMALL) 56.mdp else 124.mdp,
    inputs.size,
    4.mdp,
    MarketItemTileStyle.Affordances(
      FourDimenModel.of(8.mdp),
      MarketItemTileStyle.Affordances.Availability(
        2.mdp,
        stylesheet.colors.surface30,
        FourDimenModel.of(8.mdp, 0.mdp),
        MarketLabelStyle(
          stylesheet.typographies.semibold10,
          MarketStateColors(stylesheet.colors.text10)
        )
      ),
      MarketItemTileStyle.Affordances.Availability(
        2.mdp,
        stylesheet.colors.surface30,
        FourDimenModel.of(8.mdp, 0.mdp),
        MarketLabelStyle(
          stylesheet.typographies.semibold10,
          MarketStateColors(stylesheet.colors.text10)
        )
      ),
      MarketItemTileStyle.Affordances.RemoveButton(
        4.mdp,
        MarketStateColors { normal(stylesheet.colors.surface30) },
        MarketStateColors { normal(stylesheet.colors.criticalText) },
        FourDimenModel.of(0.mdp)
      ),
      MarketItemTileStyle.Affordances.QuantityStepper(
        1.mdp,
        6.mdp,
        stylesheet.stepperStyle.let { stepperStyle ->
          stepperStyle.copy(
            leadingButtonIconStyle = stepperStyle.leadingButtonIconStyle.copy(
              iconSize = stylesheet.spacings.spacing200.let { MarketSize(width = it, height = it) },
            ),
            trailingButtonIconStyle = stepperStyle.trailingButtonIconStyle.copy(
              iconSize = stylesheet.spacings.spacing200.let { MarketSize(width = it, height = it) },
            ),
            stepperContentStyle = stepperStyle.stepperContentStyle.copy(
              normalBackgroundStyle = stepperStyle.stepperContentStyle.normalBackgroundStyle.copy(
                cornerRadius = 0.mdp
              ),
              padding = stylesheet.spacings.spacing50.let { FourDimenModel.of(it) }
            )
          )
        }
      )
    ),
    MarketSize(16.mdp, 16.mdp),
    stylesheet.colors.textWhite,
    stylesheet.colors.text10,
    stylesheet.colors.text30,
    stylesheet.spacings.spacing50,
    stylesheet.spacings.spacing100,
    MarketColor(stylesheet.colorTokens.coreBurgundy40Color),
    stylesheet.colors.fill50,
    MarketColor(Color.argb(10, 0, 0, 0)),
    stylesheet.colors.fill30,
    MarketColor(Color.argb(102, 0, 0, 0)),
    stylesheet.colors.fill30,
    stylesheet.textStyles[MarketLabelType.DISPLAY_10],
    stylesheet.colors.textWhite,
    stylesheet.colors.text10,
    stylesheet.colors.text30,
    stylesheet.textStyles[MarketLabelType.MEDIUM_20],
    stylesheet.colors.textWhite,
    stylesheet.colors.text10,
    stylesheet.colors.text30,
    MarketTextShadow(MarketColor.BLACK, 1f, 0f, 6f),
    stylesheet.textStyles[MarketLabelType.PARAGRAPH_10],
    stylesheet.colors.textWhite,
    stylesheet.colors.text10,
    stylesheet.colors.text30,
    stylesheet.colors.surface5,
    2.mdp,
    stylesheet.colors.emphasisFill
  )
}

/*
 * Turns a divider size and thickness pair into a concrete divider style. The height comes from the
 * thickness and the vertical padding from the size, each resolved through getDynamicSize from a
 * base token plus its ramp.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.designtokens.market.getDynamicSize
import com.squareup.ui.model.resources.mdp

/**
 * Fill colour and corner radius are the same for every input; only height and vertical padding
 * vary.
 */
internal fun mapDividerStyle(
  stylesheet: MarketStylesheet,
  inputs: DividerStyleInputs
): MarketDividerStyle {
  // Destructuring follows the declared component order of DividerStyleInputs, so reordering that
  // type would silently swap size and thickness here.
  val (size, thickness) = inputs

  return MarketDividerStyle(
    fillColor = MarketColor(stylesheet.colorTokens.dividerFillColor),
    height = when (thickness) {
      // Both when blocks are expressions without else, so the compiler requires a branch for every
      // enum constant, and a new thickness or size will not build until it is mapped.
      Divider.Thickness.THIN -> getDynamicSize(
        dimenTokens = stylesheet.dimenTokens,
        bseDimenModel = stylesheet.dimenTokens.dividerThinSizeHeight,
        ramps = stylesheet.dimenTokens.dividerThinSizeHeightRamp
      ).mdp
      Divider.Thickness.THICK -> getDynamicSize(
        dimenTokens = stylesheet.dimenTokens,
        bseDimenModel = stylesheet.dimenTokens.dividerThickSizeHeight,
        ramps = stylesheet.dimenTokens.dividerThickSizeHeightRamp
      ).mdp
    },
    cornerRadius = stylesheet.dimenTokens.dividerRadius.mdp,
    verticalPadding = when (size) {
      // The date picker's navigation divider requests EXTRA_SMALL with THIN, which lands here and
      // on the THIN height branch.
      Divider.Size.EXTRA_SMALL -> getDynamicSize(
        dimenTokens = stylesheet.dimenTokens,
        bseDimenModel = stylesheet.dimenTokens.dividerExtraSmallVariantVerticalPadding,
        ramps = stylesheet.dimenTokens.dividerExtraSmallVariantVerticalPaddingRamp
      ).mdp
      Divider.Size.SMALL -> getDynamicSize(
        dimenTokens = stylesheet.dimenTokens,
        bseDimenModel = stylesheet.dimenTokens.dividerSmallVariantVerticalPadding,
        ramps = stylesheet.dimenTokens.dividerSmallVariantVerticalPaddingRamp
      ).mdp
      Divider.Size.MEDIUM -> getDynamicSize(
        dimenTokens = stylesheet.dimenTokens,
        bseDimenModel = stylesheet.dimenTokens.dividerMediumVariantVerticalPadding,
        ramps = stylesheet.dimenTokens.dividerMediumVariantVerticalPaddingRamp
      ).mdp
      Divider.Size.LARGE -> getDynamicSize(
        dimenTokens = stylesheet.dimenTokens,
        bseDimenModel = stylesheet.dimenTokens.dividerLargeVariantVerticalPadding,
        ramps = stylesheet.dimenTokens.dividerLargeVariantVerticalPaddingRamp
      ).mdp
    }
  )
}

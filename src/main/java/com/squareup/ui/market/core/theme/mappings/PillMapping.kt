/*
 * Turns a pill's size and variant into a MarketPillStyle by reading dimension and color tokens
 * from the stylesheet. Size alone decides typography, dot radius, icon size, spacing and padding,
 * while variant alone decides text, dot and container colors, so the two choices combine
 * independently. Two when blocks fill nullable locals, and the results are then assembled with one
 * rounded shape taken from PillDefaults.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.PillDefaults
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Pure lookup: the same stylesheet and inputs always give an equal style, since nothing outside
 * the stylesheet tokens and PillDefaults is read.
 */
internal fun mapPillStyle(
  stylesheet: MarketStylesheet,
  inputs: PillStyleInputs,
): MarketPillStyle {
  // Destructuring uses component1 and component2 of PillStyleInputs, so size must stay first and
  // variant second in that type.
  val (size, variant) = inputs

  // These start as null and are set only by the size branch below; a size with no branch would
  // leave them null when they are read at the end.
  var labelType: MarketLabelType? = null
  var fontSize: MarketFontSize? = null
  var lineHeight: MarketLineHeight? = null
  var dotRadius: DimenModel? = null
  var horizontalSpacing: DimenModel? = null
  var contentPadding: FourDimenModel? = null
  var iconSize: DimenModel? = null

  // Each size branch sets all seven locals, so adding a size means filling every one of them.
  when (size) {
    Pill.Size.SMALL -> {
      // SMALL reads the compact token group and MEDIUM reads the normal group; the label type
      // differs too (SEMIBOLD_20 versus SEMIBOLD_10).
      labelType = MarketLabelType.SEMIBOLD_20
      // Text size and leading use msp, while geometry uses mdp, so only the text values go through
      // the sp conversion.
      fontSize = MarketFontSize(stylesheet.dimenTokens.pillCompactSizeTextSize.msp)
      lineHeight = MarketLineHeight(stylesheet.dimenTokens.pillCompactSizeTextLeading.msp)
      dotRadius = stylesheet.dimenTokens.pillCompactSizeIconDotRadius.mdp
      horizontalSpacing = stylesheet.dimenTokens.pillCompactSizeSpacingHorizontal.mdp
      iconSize = stylesheet.dimenTokens.pillCompactSizeIconSize.mdp
      // Order: start, top, end, bottom.
      contentPadding = FourDimenModel.relative(
        stylesheet.dimenTokens.pillCompactSizePaddingHorizontalSize.mdp,
        stylesheet.dimenTokens.pillCompactSizePaddingVerticalSize.mdp,
        stylesheet.dimenTokens.pillCompactSizePaddingHorizontalSize.mdp,
        stylesheet.dimenTokens.pillCompactSizePaddingVerticalSize.mdp
      )
    }
    // Mirrors the SMALL branch field for field, swapping only the token group and label type.
    Pill.Size.MEDIUM -> {
      labelType = MarketLabelType.SEMIBOLD_10
      fontSize = MarketFontSize(stylesheet.dimenTokens.pillNormalSizeTextSize.msp)
      lineHeight = MarketLineHeight(stylesheet.dimenTokens.pillNormalSizeTextLeading.msp)
      dotRadius = stylesheet.dimenTokens.pillNormalSizeIconDotRadius.mdp
      horizontalSpacing = stylesheet.dimenTokens.pillNormalSizeSpacingHorizontal.mdp
      iconSize = stylesheet.dimenTokens.pillNormalSizeIconSize.mdp
      // Order: start, top, end, bottom.
      contentPadding = FourDimenModel.relative(
        stylesheet.dimenTokens.pillNormalSizePaddingHorizontalSize.mdp,
        stylesheet.dimenTokens.pillNormalSizePaddingVerticalSize.mdp,
        stylesheet.dimenTokens.pillNormalSizePaddingHorizontalSize.mdp,
        stylesheet.dimenTokens.pillNormalSizePaddingVerticalSize.mdp
      )
    }
  }

  // Filled only by the variant branch below and left null for a variant with no branch.
  var contentColor: MarketColor? = null
  var dotColor: MarketColor? = null
  var containerColor: MarketStateColors? = null

  // Every variant follows one pattern: text token to contentColor, icon token to dotColor, and
  // pressed plus normal background tokens to containerColor.
  when (variant) {
    Pill.Variant.NORMAL -> {
      contentColor = MarketColor(stylesheet.colorTokens.pillNormalVariantTextColor)
      dotColor = MarketColor(stylesheet.colorTokens.pillNormalVariantIconColor)
      // Only pressed and normal are given, so any other state falls back to whatever
      // MarketStateColors does with unset states.
      containerColor = MarketStateColors {
        pressed(MarketColor(stylesheet.colorTokens.pillNormalVariantPressedStateBackgroundColor))
        normal(MarketColor(stylesheet.colorTokens.pillNormalVariantNormalStateBackgroundColor))
      }
    }
    Pill.Variant.EMPHASIS -> {
      contentColor = MarketColor(stylesheet.colorTokens.pillEmphasisVariantTextColor)
      dotColor = MarketColor(stylesheet.colorTokens.pillEmphasisVariantIconColor)
      containerColor = MarketStateColors {
        pressed(MarketColor(stylesheet.colorTokens.pillEmphasisVariantPressedStateBackgroundColor))
        normal(MarketColor(stylesheet.colorTokens.pillEmphasisVariantNormalStateBackgroundColor))
      }
    }
    Pill.Variant.SUCCESS -> {
      contentColor = MarketColor(stylesheet.colorTokens.pillSuccessVariantTextColor)
      dotColor = MarketColor(stylesheet.colorTokens.pillSuccessVariantIconColor)
      containerColor = MarketStateColors {
        pressed(MarketColor(stylesheet.colorTokens.pillSuccessVariantPressedStateBackgroundColor))
        normal(MarketColor(stylesheet.colorTokens.pillSuccessVariantNormalStateBackgroundColor))
      }
    }
    Pill.Variant.WARNING -> {
      contentColor = MarketColor(stylesheet.colorTokens.pillWarningVariantTextColor)
      dotColor = MarketColor(stylesheet.colorTokens.pillWarningVariantIconColor)
      containerColor = MarketStateColors {
        pressed(MarketColor(stylesheet.colorTokens.pillWarningVariantPressedStateBackgroundColor))
        normal(MarketColor(stylesheet.colorTokens.pillWarningVariantNormalStateBackgroundColor))
      }
    }
    Pill.Variant.CRITICAL -> {
      contentColor = MarketColor(stylesheet.colorTokens.pillCriticalVariantTextColor)
      dotColor = MarketColor(stylesheet.colorTokens.pillCriticalVariantIconColor)
      containerColor = MarketStateColors {
        pressed(MarketColor(stylesheet.colorTokens.pillCriticalVariantPressedStateBackgroundColor))
        normal(MarketColor(stylesheet.colorTokens.pillCriticalVariantNormalStateBackgroundColor))
      }
    }
    Pill.Variant.ALPHA -> {
      contentColor = MarketColor(stylesheet.colorTokens.pillAlphaVariantTextColor)
      dotColor = MarketColor(stylesheet.colorTokens.pillAlphaVariantIconColor)
      containerColor = MarketStateColors {
        pressed(MarketColor(stylesheet.colorTokens.pillAlphaVariantPressedStateBackgroundColor))
        normal(MarketColor(stylesheet.colorTokens.pillAlphaVariantNormalStateBackgroundColor))
      }
    }
    Pill.Variant.BETA -> {
      contentColor = MarketColor(stylesheet.colorTokens.pillBetaVariantTextColor)
      dotColor = MarketColor(stylesheet.colorTokens.pillBetaVariantIconColor)
      containerColor = MarketStateColors {
        pressed(MarketColor(stylesheet.colorTokens.pillBetaVariantPressedStateBackgroundColor))
        normal(MarketColor(stylesheet.colorTokens.pillBetaVariantNormalStateBackgroundColor))
      }
    }
    Pill.Variant.INSIGHT -> {
      contentColor = MarketColor(stylesheet.colorTokens.pillInsightVariantTextColor)
      dotColor = MarketColor(stylesheet.colorTokens.pillInsightVariantIconColor)
      containerColor = MarketStateColors {
        pressed(MarketColor(stylesheet.colorTokens.pillInsightVariantPressedStateBackgroundColor))
        normal(MarketColor(stylesheet.colorTokens.pillInsightVariantNormalStateBackgroundColor))
      }
    }
  }

  // The corner radius does not depend on size or variant, so every pill shares this shape.
  val shape = MarketRoundedCornerShape(PillDefaults.containerRadius)
  val rectangleStyle = RectangleStyle(shape, containerColor)
  // The label type supplies the base text style, and the size tokens then override its fontSize
  // and lineHeight; for SMALL the compact text size wins over whatever SEMIBOLD_20 defines.
  val textStyle = stylesheet.textStyles[labelType].textStyle
    .copy(fontSize = fontSize, lineHeight = lineHeight)

  // dotSize takes the dot radius token. The casts require the mdp results to be FixedDimen, and
  // they need a size branch to have run so that the values are not null.
  return MarketPillStyle(
    textStyle = textStyle,
    contentColor = contentColor,
    dotSize = dotRadius as FixedDimen,
    dotColor = dotColor,
    iconSize = iconSize as FixedDimen,
    containerStyle = rectangleStyle,
    horizontalSpacing = horizontalSpacing as FixedDimen,
    contentPadding = contentPadding
  )
}

/*
 * Builds the donut chart style from the stylesheet, drawing the legend palette from the data-viz
 * style and taking colours and sizes from the semantic colours and the spacing scale.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDonutChartStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.dataviz.MarketGraphColorStyle
import com.squareup.ui.model.resources.mdp

/**
 * The centred value and title start from shared text styles and go through copy, so the
 * stylesheet's own entries keep their alignment. donutSliceGap is a fixed 1 rather than a token,
 * and dotSpacing and maxDonutRingThickness both use spacing25.
 */
internal fun mapDonutChartStyle(stylesheet: MarketStylesheet): MarketDonutChartStyle =
  MarketDonutChartStyle(
    dotLegendGraphColorStyle = MarketGraphColorStyle(
      palette = stylesheet.dataVizStyle.categoricalPalette,
      backgroundColor = stylesheet.colors.emphasisFill
    ),
    dotLegendBackgroundColor = stylesheet.colors.fill10,
    dotLegendBorderColor = stylesheet.colors.surface5,
    dotSpacing = stylesheet.spacings.spacing25,
    donutSliceGap = 1.mdp,
    maxDonutRingThickness = stylesheet.spacings.spacing25,
    donutSize = stylesheet.spacings.spacing600,
    donutInnerBackgroundRectangleStyle = RectangleStyle(),
    fillEmptyValueColor = stylesheet.colors.fill40,
    selectedValue = stylesheet.textStyles[MarketLabelType.TABULAR_HEADING_20].copy(
      alignment = MarketTextAlignment.Center
    ),
    title = stylesheet.textStyles[MarketLabelType.PARAGRAPH_10].copy(
      alignment = MarketTextAlignment.Center
    ),
    maxWidth = stylesheet.spacings.spacing200
  )

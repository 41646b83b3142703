package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.styles.dataviz.MarketGraphColorStyle
import com.squareup.ui.model.resources.DimenModel

/**
 * How a donut chart looks: its legend dots (colors, background, border, spacing), the gap between
 * slices, the ring's thickness and the donut's size, the inner background, the color of an empty
 * value, the labels of the selected value and of the title, and the chart's width limit.
 */
@Immutable
data class MarketDonutChartStyle(
  val dotLegendGraphColorStyle: MarketGraphColorStyle,
  val dotLegendBackgroundColor: MarketColor,
  val dotLegendBorderColor: MarketColor,
  val dotSpacing: DimenModel,
  val donutSliceGap: DimenModel,
  val maxDonutRingThickness: DimenModel,
  val donutSize: DimenModel,
  val donutInnerBackgroundRectangleStyle: RectangleStyle,
  val fillEmptyValueColor: MarketColor,
  val selectedValue: MarketLabelStyle,
  val title: MarketLabelStyle,
  val maxWidth: DimenModel
)

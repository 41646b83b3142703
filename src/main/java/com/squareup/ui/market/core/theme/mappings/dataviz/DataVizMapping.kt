/*
 * Supplies data visualization styles. One is a categorical palette of fourteen extended-palette
 * fills. The other is a graph container whose title and legend are label styles recolored from the
 * text colors, using the same palette.
 */
package com.squareup.ui.market.core.theme.mappings.dataviz

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.mapLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.dataviz.GraphStyleInputs
import com.squareup.ui.market.core.theme.styles.dataviz.MarketDataVizStyle
import com.squareup.ui.market.core.theme.styles.dataviz.MarketGraphColorStyle
import com.squareup.ui.market.core.theme.styles.dataviz.MarketGraphContainerStyle
import kotlinx.collections.immutable.persistentListOf

/** The palette of categories is the extended palette's fills, in the order of the color wheel. */
internal fun mapDataVizStyle(stylesheet: MarketStylesheet): MarketDataVizStyle =
  with(stylesheet.colors.extended) {
    // Fourteen fills in a fixed order; inserting or moving one shifts the position of every color
    // after it.
    MarketDataVizStyle(
      categoricalPalette = persistentListOf(
        blueFill, greenFill, orangeFill, purpleFill, tealFill, pinkFill, goldFill, redFill,
        skyFill, forestFill, burgundyFill, yellowFill, taupeFill, brownFill,
      )
    )
  }

/** A graph's container: a semibold title, a legend in small text, the categorical palette. */
internal fun mapGraphContainerStyle(
  stylesheet: MarketStylesheet,
  inputs: GraphStyleInputs
): MarketGraphContainerStyle = with(stylesheet) {
  // Only the color of each label style is replaced. The legend style is built even when showLegend
  // is false and is then colored text30 instead of text20. The palette comes from a fresh call to
  // mapDataVizStyle, equal in content to the standalone palette.
  MarketGraphContainerStyle(
    titleStyle = mapLabelStyle(this, MarketLabelType.SEMIBOLD_30)
      .copy(color = MarketStateColors(colors.text10)),
    legendStyle = mapLabelStyle(this, MarketLabelType.PARAGRAPH_20)
      .copy(color = MarketStateColors(if (inputs.showLegend) colors.text20 else colors.text30)),
    spacing = spacings.spacing200,
    graphColorStyle = MarketGraphColorStyle(
      palette = mapDataVizStyle(this).categoricalPalette,
      backgroundColor = colors.surface5
    )
  )
}

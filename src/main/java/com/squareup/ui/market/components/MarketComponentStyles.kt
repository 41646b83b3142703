package com.squareup.ui.market.components

import com.squareup.ui.market.core.components.properties.Banner
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.components.defaults.LabelDefaults
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.InlineSectionHeaderStyleReference
import com.squareup.ui.market.core.theme.NumpadStyleReference
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.mappings.InlineSectionHeaderInputs
import com.squareup.ui.market.core.theme.mappings.mapBannerStyle
import com.squareup.ui.market.core.theme.rowBlockStyleMapper
import com.squareup.ui.market.core.theme.rowElementsStyleMapper
import com.squareup.ui.market.core.theme.styles.MarketBannerStyle
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.model.resources.mdp

// The stylesheet lookups of the components whose styles the app's own stylesheets derive from.

/** The banner style of [stylesheet] for a banner of [type]. */
public fun bannerStyle(stylesheet: MarketStylesheet, type: Banner.Type): MarketBannerStyle =
  mapBannerStyle(stylesheet, type)

/** The numpad style for a numpad of [layout] at [size]. */
public fun MarketStylesheet.numpadStyle(
  layout: Numpad.Layout,
  size: Numpad.Size
): MarketNumpadStyle = NumpadStyleReference(this, layout to size)

/** The row style for a row of [size] and [variant], with a [divider] of that thickness. */
public fun MarketStylesheet.rowStyle(
  size: Row.Size = Row.Size.MEDIUM,
  variant: Row.Variant = Row.Variant.NORMAL,
  inlineStatusVariant: InlineStatus.Variant = InlineStatus.Variant.INFO,
  divider: Divider.Thickness = Divider.Thickness.THIN
): MarketRowStyle {
  val inputs = RowStyleInputs(size, variant, inlineStatusVariant, divider)
  return MarketRowStyle(
    rowElementsStyleMapper(this, inputs),
    rowBlockStyleMapper(this, inputs),
    dividerStyles[DividerStyleInputs(thickness = divider)]
  )
}

/**
 * The row style of [stylesheet] (see [MarketStylesheet.rowStyle]), with [dividerStyle] drawn under
 * the row; a null [dividerStyle] leaves the row without a divider.
 */
public fun rowStyle(
  stylesheet: MarketStylesheet,
  size: Row.Size = Row.Size.MEDIUM,
  variant: Row.Variant = Row.Variant.NORMAL,
  dividerStyle: MarketDividerStyle? = stylesheet.dividerStyles[DividerStyleInputs()]
): MarketRowStyle = stylesheet.rowStyle(size, variant).copy(dividerStyle = dividerStyle)

/** The label style of [stylesheet] for [type] (see [MarketStylesheet.labelStyle]). */
public fun labelStyle(
  stylesheet: MarketStylesheet,
  type: MarketLabelType = LabelDefaults.type
): MarketLabelStyle = stylesheet.labelStyle(type)

/**
 * The inline section header style of [stylesheet] for [variant]; without [withMinimumHeight] the
 * header is only as high as its text.
 */
public fun inlineSectionHeaderStyle(
  stylesheet: MarketStylesheet,
  withMinimumHeight: Boolean = true,
  variant: InlineSectionHeader.Variant = InlineSectionHeader.Variant.HEADING_20
): MarketInlineSectionHeaderStyle =
  InlineSectionHeaderStyleReference(stylesheet, InlineSectionHeaderInputs(variant)).let {
    if (withMinimumHeight) it else it.copy(headerMinimumHeight = 0.mdp)
  }

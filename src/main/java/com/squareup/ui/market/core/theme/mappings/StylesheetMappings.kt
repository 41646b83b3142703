/*
 * Gives the stylesheet-first mappings an extension form on MarketStylesheet. Each extension passes
 * `this` as the stylesheet argument, passes its inputs through unchanged and returns the result as
 * is. A call reaches the stylesheet-first function, and not the extension itself, only because it
 * passes one more argument than the extension takes; giving the two the same parameters would
 * change which one is called.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.FilterButton
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.ItemTileInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBannerLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketIconOnlyFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineStatusStyle
import com.squareup.ui.market.core.theme.styles.MarketItemTileStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyleInputs
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle

/*
 * The mappings as extensions of the stylesheet they read, the form that the style references and
 * some mappings call them in.
 */

internal fun MarketStylesheet.mapFieldStyle(): MarketFieldStyle = mapFieldStyle(this)

/**
 * Works the other way round: a stylesheet-first form that calls the extension bannerStyleLayout on
 * the stylesheet it is given.
 */
internal fun bannerStyleLayout(stylesheet: MarketStylesheet): MarketBannerLayoutStyle =
  stylesheet.bannerStyleLayout()

internal fun MarketStylesheet.mapDividerStyle(input: DividerStyleInputs): MarketDividerStyle =
  mapDividerStyle(this, input)

internal fun MarketStylesheet.mapLabelStyle(type: MarketLabelType): MarketLabelStyle =
  mapLabelStyle(this, type)

internal fun MarketStylesheet.mapIconOnlyFilterButtonStyle(
  size: FilterButton.Size
): MarketIconOnlyFilterButtonStyle = mapIconOnlyFilterButtonStyle(this, size)

/**
 * InlineSectionHeaderInputs carries only the header's variant.
 */
internal fun MarketStylesheet.mapInlineSectionHeaderStyle(
  inputs: InlineSectionHeaderInputs
): MarketInlineSectionHeaderStyle = mapInlineSectionHeaderStyle(this, inputs)

internal fun MarketStylesheet.mapInlineStatusStyle(variant: InlineStatus.Variant): MarketInlineStatusStyle =
  mapInlineStatusStyle(this, variant)

internal fun MarketStylesheet.mapItemTileStyle(inputs: ItemTileInputs): MarketItemTileStyle =
  mapItemTileStyle(this, inputs)

internal fun MarketStylesheet.mapNarrowViewportSheetStyle(): ModalSheetStyle =
  mapNarrowViewportSheetStyle(this)

/**
 * The numpad input stays a single Pair of layout and size and is passed on without being split.
 */
internal fun MarketStylesheet.mapNumpadStyle(input: Pair<Numpad.Layout, Numpad.Size>): MarketNumpadStyle =
  mapNumpadStyle(this, input)

internal fun MarketStylesheet.mapPagingTabStyle(inputs: MarketPagingTabsStyleInputs): MarketPagingTabsStyle =
  mapPagingTabStyle(this, inputs)

/**
 * Takes a PartialModalInput, a different type from the PartialModalOverlayInput that the overlay
 * mapping takes.
 */
internal fun MarketStylesheet.mapWideViewportPartialModalStyle(input: PartialModalInput): MarketModalStyle =
  mapWideViewportPartialModalStyle(this, input)

/*
 * Types and binds the stylesheet-only mapper for segmented control styles.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapSegmentedControlStyle
import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlStyle

internal typealias SegmentedControlStyleMapper = (
  stylesheet: MarketStylesheet,
) -> MarketSegmentedControlStyle

/**
 * This is referenced, not called, so the style is built only when the value is invoked.
 */
internal val segmentedControlStyleMapper: SegmentedControlStyleMapper =
  ::mapSegmentedControlStyle

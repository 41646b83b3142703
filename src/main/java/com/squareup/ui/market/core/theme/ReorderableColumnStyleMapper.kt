/*
 * Types and binds the stylesheet-only mapper for reorderable column styles.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapReorderableColumnStyle
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnStyle

internal typealias ReorderableColumnStyleMapper = (
  stylesheet: MarketStylesheet
) -> MarketReorderableColumnStyle

/**
 * This is a reference, not a result, so the style is computed only when the value is invoked.
 */
internal val reorderableColumnStyleMapper: ReorderableColumnStyleMapper =
  ::mapReorderableColumnStyle

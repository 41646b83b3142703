package com.squareup.ui.market.components

import androidx.compose.ui.text.TextLayoutResult

/**
 * No-op text layout callback.
 */
internal val MarketLabelTextLayoutCallback5 = { _: TextLayoutResult -> }

package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.model.resources.DimenModel

/**
 * Layout dimensions for a button; preferContentToPadding stays false unless set.
 */
public data class ButtonLayoutStyle(
    val minHeight: DimenModel,
    val minWidthToHeight: MarketScale,
    val verticalPadding: DimenModel,
    val horizontalPadding: DimenModel,
    val contentSpacing: DimenModel,
    val preferContentToPadding: Boolean = false,
    /** Scales every dimension of the layout ([identical] keeps them as given). */
    val scale: MarketScale = identical,
    /** The least width of the button, if any, beside the width [minWidthToHeight] gives. */
    val minWidth: DimenModel? = null,
)

package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapSkeletonLoaderStyle
import com.squareup.ui.market.core.theme.styles.MarketSkeletonLoaderStyle

// region SkeletonLoader
internal object MarketSkeletonLoaderStyleMapper : (MarketStylesheet, SkeletonLoaderInputs) -> MarketSkeletonLoaderStyle by ::mapSkeletonLoaderStyle
// endregion

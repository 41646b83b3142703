package com.squareup.ui.market.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.components.core.MarketId

/** Tags this component with [id], so that tests and tools find it by its test tag. */
fun Modifier.marketId(id: MarketId): Modifier = testTag(id.testTag)

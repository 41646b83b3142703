/*
 * Calling this singleton with a stylesheet forwards to mapContentCard and returns its content-card
 * style.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapContentCard
import com.squareup.ui.market.core.theme.styles.MarketContentCardStyle

internal object ContentCardStyleMapper :
  (MarketStylesheet) -> MarketContentCardStyle by ::mapContentCard

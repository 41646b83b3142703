package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * How an accordion looks: its title and side text, its pill, its chevron (sized per phase), its
 * divider and its spacing. Secondary side text is drawn like the side text unless set apart.
 */
@Immutable
data class MarketAccordionStyle(
  val titleTextStyle: MarketTextStyle,
  val titleTextColor: MarketStateColors,
  val sideTextStyle: MarketTextStyle,
  val sideTextColor: MarketStateColors,
  val pillStyle: MarketPillStyle,
  val chevronColor: MarketStateColors,
  val chevronSizeExpanded: MarketSize,
  val chevronSizeCollapsed: MarketSize,
  val dividerHeight: DimenModel,
  val dividerColor: MarketStateColors,
  val verticalPadding: DimenModel,
  val horizontalSpacing: DimenModel,
  val sideSecondaryTextStyle: MarketTextStyle = sideTextStyle,
  val sideSecondaryTextColor: MarketStateColors = sideTextColor
)

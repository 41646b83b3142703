package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * How paging tabs look: each tab, the row of tabs, the indicator under the selected tab, the size
 * of tab icons, the row's background and height, the divider under the row and the animation
 * between pages.
 */
@Immutable
data class MarketPagingTabsStyle(
  val tabStyle: MarketTabStyle,
  val row: RowStyle,
  val indicator: IndicatorStyle,
  val iconSize: DimenModel,
  val pagingTabsRowBackground: MarketColor,
  val pagingTabsHeight: DimenModel,
  val dividerStyle: MarketDividerStyle,
  val pagerTransition: MarketAnimation
) {
  /** The row of tabs: the minimum width of a tab, the gap between tabs and the row's height. */
  @Immutable
  data class RowStyle(
    val minWidth: DimenModel,
    val gapWidth: DimenModel,
    val height: DimenModel
  )

  /** The indicator under the selected tab: its height, color and offset. */
  @Immutable
  data class IndicatorStyle(
    val height: DimenModel,
    val color: MarketStateColors,
    val indicatorOffset: DimenModel
  )
}

/** What paging tabs are styled by: the [tabSize]. */
@Immutable
data class MarketPagingTabsStyleInputs(
  val tabSize: TabSize = TabSize.MEDIUM
)

/** The sizes of paging tabs. */
enum class TabSize {
  SMALL,
  MEDIUM,
  LARGE,
}

/** A tab: its label, padding, background per state and minimum height. */
@Immutable
data class MarketTabStyle(
  val labelStyle: MarketLabelStyle,
  val padding: DimenModel,
  val backgroundColor: MarketStateColors,
  val minHeight: DimenModel
)

/** What breadcrumbs are styled by: the inputs of the paging tabs they look like. */
@Immutable
data class MarketBreadcrumbsStyleInputs(
  val pagingTabsInputs: MarketPagingTabsStyleInputs = MarketPagingTabsStyleInputs()
)

/** How breadcrumbs look: like paging tabs, with the [colors] of their separators. */
@Immutable
data class MarketBreadcrumbsStyle(
  val pagingTabsStyle: MarketPagingTabsStyle,
  val colors: MarketStateColors
)

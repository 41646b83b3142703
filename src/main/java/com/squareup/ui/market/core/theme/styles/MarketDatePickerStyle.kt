package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How a date picker looks: its heading and month selector, the grid of dates (sizes, padding and
 * the style of a date in each selection state), the month and weekday labels, and the date
 * navigator above the grid.
 */
@Immutable
data class MarketDatePickerStyle(
  val headingLabelStyle: MarketLabelStyle,
  val headerTopPadding: DimenModel,
  val monthSelectorButtonStyle: MarketIconButtonStyle,
  val monthLabelGapSpacing: DimenModel,
  val gridItemPadding: FourDimenModel,
  val gridItemHeight: DimenModel,
  val gridItemWidth: DimenModel,
  val firstColumnWidth: FixedDimen,
  val lastColumnWidth: FixedDimen,
  val minimumWidth: DimenModel,
  val unselectedDateGridItemStyle: DatePickerGridItemStyle,
  val dateSelectedParagraphGridItemStyle: DatePickerGridItemStyle,
  val dateSelectedGridItemStyle: DatePickerGridItemStyle,
  val todayGridItemStyle: DatePickerGridItemStyle,
  val rangeDateGridItemStyle: DatePickerGridItemStyle,
  val rangeCurrentGridItemStyle: DatePickerGridItemStyle,
  val unselectedDisabledGridItemStyle: DatePickerGridItemStyle,
  val monthLabel: MarketColor,
  val monthDescriptorStyle: MarketLabelStyle,
  val daysOfWeekStyle: MarketLabelStyle,
  val dateHorizontalCellPadding: FourDimenModel,
  val dateItemVerticalPadding: FourDimenModel,
  val monthMinimumWidth: DimenModel,
  val selectorMinimumTouchTarget: DimenModel,
  val dateNavigatorHorizontalPadding: DimenModel,
  val dividerColor: MarketColor,
  val dateNavigatorIconButtonStyle: MarketIconButtonStyle,
  val navigationDividerStyle: MarketDividerStyle,
  val dateNavigatorHeight: MarketSize,
  val dateNavigatorVerticalPadding: DimenModel
)

/** A date in the grid of a date picker: its background and its label. */
@Immutable
data class DatePickerGridItemStyle(
  val rectangleStyle: RectangleStyle,
  val labelStyle: MarketLabelStyle
)

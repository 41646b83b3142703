/*
 * Builds the complete date picker style from one stylesheet in a single expression, with no shared
 * state and no required call order. Values come from raw colour and dimension tokens (wrapped in
 * MarketColor or converted with mdp), semantic colours and spacings, typographies, and
 * already-built styles fetched by key: the HEADING_30 text style, two icon button styles and the
 * thin extra-small divider style. Each date cell state gets its own DatePickerGridItemStyle, which
 * pairs a RectangleStyle background with a MarketLabelStyle for the number.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.DatePickerGridItemStyle
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Several cell styles differ in a single field. dateSelectedParagraphGridItemStyle and
 * dateSelectedGridItemStyle share fills and colours but use tabularParagraph30 versus
 * tabularSemibold30, and the two range styles share the range-middle fills with the same weight
 * split. The range styles pass no cornerRadius, so RectangleStyle's default applies, while today
 * adds a border width and border colour. firstColumnWidth and lastColumnWidth are fixed at 40 dp
 * rather than taken from tokens. selectorMinimumTouchTarget keeps only minHeight from the default
 * icon button style, and dateNavigatorHeight is a MarketSize with 0 as its first value and
 * spacing200 as its second.
 */
internal fun mapDatePickerStyle(style: MarketStylesheet): MarketDatePickerStyle =
  MarketDatePickerStyle(
    headingLabelStyle = style.textStyles[MarketLabelType.HEADING_30],
    headerTopPadding = style.dimenTokens.headerTopPaddingSize.mdp,
    monthSelectorButtonStyle = style.iconButtonStyles[
      IconButtonStyleInputs(IconButton.Size.SMALL, IconButton.Rank.SECONDARY, IconButton.Variant.NORMAL)
    ],
    monthLabelGapSpacing = style.spacings.spacing150,
    gridItemPadding = FourDimenModel.of(
      horizontal = style.dimenTokens.datePickerGridItemHorizontalPadding.mdp,
      vertical = style.dimenTokens.datePickerGridItemVerticalPadding.mdp
    ),
    gridItemHeight = style.dimenTokens.datePickerGridItemHeight.mdp,
    gridItemWidth = style.dimenTokens.datePickerGridItemWidth.mdp,
    firstColumnWidth = FixedDimen(40, FixedDimen.Unit.DP),
    lastColumnWidth = FixedDimen(40, FixedDimen.Unit.DP),
    minimumWidth = style.dimenTokens.datePickerMinimumWidth.mdp,
    unselectedDateGridItemStyle = DatePickerGridItemStyle(
      rectangleStyle = RectangleStyle(
        fillColor = MarketStateColors(
          normal = MarketColor.TRANSPARENT,
          pressed = MarketColor(style.colorTokens.datePickerDateBackgroundUnselectedSelectionPressedStateColor)
        ),
        cornerRadius = style.dimenTokens.datePickerDateBorderRadius.mdp
      ),
      labelStyle = MarketLabelStyle(
        textStyle = style.typographies.tabularParagraph30,
        color = MarketStateColors(
          normal = MarketColor(style.colorTokens.datePickerDateTextUnselectedSelectionNormalStateColor),
          disabled = MarketColor(style.colorTokens.datePickerDateTextUnselectedSelectionDisabledStateColor),
          pressed = MarketColor(style.colorTokens.datePickerDateTextUnselectedSelectionPressedStateColor)
        )
      )
    ),
    dateSelectedParagraphGridItemStyle = DatePickerGridItemStyle(
      rectangleStyle = RectangleStyle(
        fillColor = MarketStateColors(
          normal = style.colors.surfaceInverse,
          disabled = style.colors.fill30,
          pressed = style.colors.emphasis30
        ),
        cornerRadius = style.dimenTokens.datePickerDateBorderRadius.mdp
      ),
      labelStyle = MarketLabelStyle(
        textStyle = style.typographies.tabularParagraph30,
        color = MarketStateColors(
          normal = MarketColor(style.colorTokens.datePickerDateTextSingleSelectionNormalStateColor),
          disabled = MarketColor(style.colorTokens.datePickerDateTextSingleSelectionDisabledStateColor),
          pressed = MarketColor(style.colorTokens.datePickerDateTextSingleSelectionPressedStateColor)
        )
      )
    ),
    dateSelectedGridItemStyle = DatePickerGridItemStyle(
      rectangleStyle = RectangleStyle(
        fillColor = MarketStateColors(
          normal = style.colors.surfaceInverse,
          disabled = style.colors.fill30,
          pressed = style.colors.emphasis30
        ),
        cornerRadius = style.dimenTokens.datePickerDateBorderRadius.mdp
      ),
      labelStyle = MarketLabelStyle(
        textStyle = style.typographies.tabularSemibold30,
        color = MarketStateColors(
          normal = MarketColor(style.colorTokens.datePickerDateTextSingleSelectionNormalStateColor),
          disabled = MarketColor(style.colorTokens.datePickerDateTextSingleSelectionDisabledStateColor),
          pressed = MarketColor(style.colorTokens.datePickerDateTextSingleSelectionPressedStateColor)
        )
      )
    ),
    todayGridItemStyle = DatePickerGridItemStyle(
      labelStyle = MarketLabelStyle(
        textStyle = style.typographies.tabularSemibold30,
        color = MarketStateColors(
          normal = MarketColor(style.colorTokens.datePickerDateTextUnselectedSelectionNormalStateColor),
          disabled = MarketColor(style.colorTokens.datePickerDateTextUnselectedSelectionDisabledStateColor),
          pressed = MarketColor(style.colorTokens.datePickerDateTextUnselectedSelectionPressedStateColor)
        )
      ),
      rectangleStyle = RectangleStyle(
        fillColor = MarketStateColors(
          normal = style.colors.surface10,
          pressed = style.colors.emphasis30
        ),
        cornerRadius = style.dimenTokens.datePickerDateBorderRadius.mdp,
        borderWidth = style.dimenTokens.datePickerTodayBorderWidth.mdp,
        borderColor = MarketStateColors(
          normal = MarketColor(style.colorTokens.datePickerTodayBorderColorColor),
          disabled = MarketColor(style.colorTokens.datePickerTodayLabelDisabledStateColorColor)
        )
      )
    ),
    rangeDateGridItemStyle = DatePickerGridItemStyle(
      labelStyle = MarketLabelStyle(
        textStyle = style.typographies.tabularParagraph30,
        color = MarketStateColors(
          normal = MarketColor(style.colorTokens.datePickerDateTextUnselectedSelectionNormalStateColor),
          disabled = MarketColor(style.colorTokens.datePickerDateTextUnselectedSelectionDisabledStateColor),
          pressed = MarketColor(style.colorTokens.datePickerDateTextUnselectedSelectionPressedStateColor)
        )
      ),
      rectangleStyle = RectangleStyle(
        fillColor = MarketStateColors(
          normal = MarketColor(style.colorTokens.datePickerDateBackgroundRangeMiddleSelectionNormalStateColor),
          disabled = MarketColor(style.colorTokens.datePickerDateBackgroundRangeMiddleSelectionDisabledStateColor),
          pressed = MarketColor(style.colorTokens.datePickerDateBackgroundRangeMiddleSelectionPressedStateColor)
        ),
      )
    ),
    rangeCurrentGridItemStyle = DatePickerGridItemStyle(
      labelStyle = MarketLabelStyle(
        textStyle = style.typographies.tabularSemibold30,
        color = MarketStateColors(
          normal = MarketColor(style.colorTokens.datePickerDateTextUnselectedSelectionNormalStateColor),
          disabled = MarketColor(style.colorTokens.datePickerDateTextUnselectedSelectionDisabledStateColor),
          pressed = MarketColor(style.colorTokens.datePickerDateTextUnselectedSelectionPressedStateColor)
        )
      ),
      rectangleStyle = RectangleStyle(
        fillColor = MarketStateColors(
          normal = MarketColor(style.colorTokens.datePickerDateBackgroundRangeMiddleSelectionNormalStateColor),
          disabled = MarketColor(style.colorTokens.datePickerDateBackgroundRangeMiddleSelectionDisabledStateColor),
          pressed = MarketColor(style.colorTokens.datePickerDateBackgroundRangeMiddleSelectionPressedStateColor)
        ),
      )
    ),
    unselectedDisabledGridItemStyle = DatePickerGridItemStyle(
      rectangleStyle = RectangleStyle(
        fillColor = MarketStateColors(
          normal = MarketColor.TRANSPARENT,
          pressed = MarketColor(style.colorTokens.datePickerDateBackgroundUnselectedSelectionPressedStateColor)
        ),
        cornerRadius = style.dimenTokens.datePickerDateBorderRadius.mdp
      ),
      labelStyle = MarketLabelStyle(
        textStyle = style.typographies.tabularParagraph30,
        color = MarketStateColors(
          normal = MarketColor(style.colorTokens.datePickerDateBackgroundSingleSelectionDisabledStateColor)
        )
      )
    ),
    monthLabel = style.colors.surface5,
    monthDescriptorStyle = MarketLabelStyle(
      textStyle = style.typographies.paragraph30,
      color = MarketStateColors(
        normal = style.colors.text20
      ),
      textAlignment = MarketTextAlignment.Center
    ),
    daysOfWeekStyle = MarketLabelStyle(
      textStyle = style.typographies.semibold30,
      color = MarketStateColors(
        normal = style.colors.text10
      )
    ),
    dateHorizontalCellPadding = FourDimenModel.of(style.spacings.spacing100),
    dateItemVerticalPadding = FourDimenModel.of(style.spacings.spacing100),
    monthMinimumWidth = style.dimenTokens.datePickerMonthMinimumWidth.mdp,
    selectorMinimumTouchTarget = style.iconButtonStyles[
      IconButtonStyleInputs(IconButtonDefaults.size, IconButtonDefaults.rank, IconButtonDefaults.variant)
    ].minHeight,
    dateNavigatorHorizontalPadding = style.spacings.spacing100,
    dividerColor = style.colors.fill10,
    dateNavigatorIconButtonStyle = style.iconButtonStyles[
      IconButtonStyleInputs(IconButtonDefaults.size, IconButton.Rank.TERTIARY, IconButtonDefaults.variant)
    ],
    navigationDividerStyle = style.dividerStyles[
      DividerStyleInputs(Divider.Size.EXTRA_SMALL, Divider.Thickness.THIN)
    ],
    dateNavigatorHeight = MarketSize(0.mdp, style.spacings.spacing200),
    dateNavigatorVerticalPadding = style.spacings.spacing200
  )

/*
 * Builds the styles of many smaller components. Each is one function from the stylesheet, and
 * sometimes a size, type or inputs object, to a style object. Values come either from named token
 * lookups that carry an explicit fallback, or straight from the palette, type ramp and spacing
 * scale, with some fixed dimensions. Several styles embed others built here or in sibling
 * mappings, such as the field, tag, button, icon button, badge and dialog content styles. A change
 * to one of those shared builders reaches every style that embeds it.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.IconChoiceButton
import com.squareup.ui.market.core.components.properties.QrCode
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.graphics.selected
import com.squareup.ui.market.core.theme.BadgeStyleInputs
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SearchFieldStyleInputs
import com.squareup.ui.market.core.theme.SkeletonLoaderInputs
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle
import com.squareup.ui.market.core.theme.styles.MarketContentCardStyle
import com.squareup.ui.market.core.theme.styles.MarketDateSelectFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogContentScaffoldStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogContentStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketIconChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketQrCodeStyle
import com.squareup.ui.market.core.theme.styles.MarketRadioStyle
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaToolbarStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextLinkPopoverStyle
import com.squareup.ui.market.core.theme.styles.MarketScrollingTableStyle
import com.squareup.ui.market.core.theme.styles.MarketSearchFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlIconStyle
import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlStyle
import com.squareup.ui.market.core.theme.styles.MarketSkeletonLoaderStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsStyle
import com.squareup.ui.market.core.theme.styles.MarketTabBarStyle
import com.squareup.ui.market.core.theme.styles.MarketTableCustomCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableHeaderCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableInputCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableSelectCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableStyle
import com.squareup.ui.market.core.theme.styles.MarketTableTextCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.market.core.theme.styles.MarketTimePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketToggleLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/*
 * The styles of the components whose tokens are few or none: built from their tokens where the
 * token set has them, else from the core palette, type ramp and spacing scale.
 */

private fun MarketStylesheet.label(type: MarketLabelType, color: MarketColor): MarketLabelStyle =
  mapLabelStyle(this, type).copy(color = MarketStateColors(color))

/**
 * Track, thumb and border colors come from selectable state color lookups under the toggle prefix.
 * Each layout dimension falls back to the value passed with its lookup. Without tokens, that gives
 * a 40 by 24 toggle with a corner radius of 12, no border and 2 of padding on each axis.
 */
internal fun mapToggle(stylesheet: MarketStylesheet): MarketToggleStyle = with(stylesheet) {
  MarketToggleStyle(
    trackColors = colorTokens.selectableStateColorsNamed("toggle", "TrackColor"),
    thumbColors = colorTokens.selectableStateColorsNamed("toggle", "ThumbColor"),
    borderColors = colorTokens.selectableStateColorsNamed("toggle", "BorderColor"),
    layout = MarketToggleLayoutStyle(
      width = dimenTokens.dimenNamed("toggleWidth", 40.mdp),
      height = dimenTokens.dimenNamed("toggleHeight", 24.mdp),
      borderWidth = dimenTokens.dimenNamed("toggleBorderSize", 0.mdp),
      cornerRadius = dimenTokens.dimenNamed("toggleBorderRadius", 12.mdp),
      verticalPadding = dimenTokens.dimenNamed("toggleVerticalPadding", 2.mdp),
      horizontalPadding = dimenTokens.dimenNamed("toggleHorizontalPadding", 2.mdp)
    )
  )
}

/**
 * Border, background and dot colors all go through radioColors with different suffixes. The dot
 * reads the IconColor tokens, and its size falls back to 8 inside a 20 radio.
 */
internal fun mapRadioStyle(stylesheet: MarketStylesheet): MarketRadioStyle = with(stylesheet) {
  MarketRadioStyle(
    size = dimenTokens.dimenNamed("radioWidth", 20.mdp),
    borderWidth = dimenTokens.dimenNamed("radioUnselectedValueBorderSize", 1.mdp),
    dotSize = dimenTokens.dimenNamed("radioSelectedValueDotSize", 8.mdp),
    borderColors = radioColors("BorderColor"),
    backgroundColors = radioColors("BackgroundColor"),
    dotColors = radioColors("IconColor")
  )
}

/**
 * Radio tokens name the validity before the value (`radio<State>StateNormalValidity<Value>...`);
 * a selected radio is a checked one.
 */
private fun MarketStylesheet.radioColors(suffix: String): MarketStateColors = MarketStateColors {
  // Each state name is paired with the Android state set it stands for. Disabled uses the negated
  // enabled attribute, meaning not enabled, and Normal has an empty set.
  val states = listOf(
    "Disabled" to intArrayOf(-android.R.attr.state_enabled),
    "Pressed" to intArrayOf(android.R.attr.state_pressed),
    "Focus" to intArrayOf(android.R.attr.state_focused),
    "Hover" to intArrayOf(android.R.attr.state_hovered),
    "Normal" to intArrayOf(),
  )
  // Checked entries are added first, each with state_checked appended to its state set. For suffix
  // BorderColor and state Pressed, the key is
  // radioPressedStateNormalValiditySelectedValueBorderColor, added under pressed plus checked. The
  // Normal entry of this group ends up under checked alone.
  for ((state, stateSet) in states) {
    colorTokens.colorNamed("radio${state}StateNormalValiditySelectedValue$suffix")
      ?.let { add(it, *(stateSet + android.R.attr.state_checked)) }
  }
  // Unchecked entries follow with their state sets unchanged, so the last one added, Normal,
  // carries no states at all. A token that colorNamed does not return adds nothing, so that state
  // simply gets no entry of its own in either loop.
  for ((state, stateSet) in states) {
    colorTokens.colorNamed("radio${state}StateNormalValidityUnselectedValue$suffix")?.let { add(it, *stateSet) }
  }
}

/**
 * The three sizes differ only in minimum height: 40, 48 or 64. Icon size, colors, corner radius
 * and padding are the same for all of them.
 */
internal fun MarketStylesheet.mapIconChoiceButtonStyle(size: IconChoiceButton.Size): MarketIconChoiceButtonStyle {
  val height = when (size) {
    IconChoiceButton.Size.SMALL -> 40.mdp
    IconChoiceButton.Size.MEDIUM -> 48.mdp
    IconChoiceButton.Size.LARGE -> 64.mdp
  }
  return MarketIconChoiceButtonStyle(
    iconSize = spacings.spacing300,
    iconColors = MarketStateColors {
      disabled(colors.text30)
      selected(colors.emphasisText)
      normal(colors.text10)
    },
    backgroundStyle = RectangleStyle(
      backgroundColor = MarketStateColors {
        // The background has a pressed entry that the icon colors lack. A pressed choice shows
        // fill20 behind an icon that keeps its own normal or selected color.
        disabled(colors.fill40)
        selected(colors.emphasis10)
        pressed(colors.fill20)
        normal(colors.fill10)
      },
      cornerRadius = 6.mdp
    ),
    minHeight = height,
    padding = FourDimenModel.of(spacings.spacing100)
  )
}

internal fun mapQrCodeStyle(stylesheet: MarketStylesheet, type: QrCode.Type): MarketQrCodeStyle =
  with(stylesheet) {
    // INVERTED passes the same two palette colors as NORMAL in the opposite order. The last
    // argument is spacing200 for both types.
    when (type) {
      QrCode.Type.NORMAL -> MarketQrCodeStyle(colors.fillBlack, colors.fillWhite, spacings.spacing200)
      QrCode.Type.INVERTED -> MarketQrCodeStyle(colors.fillWhite, colors.fillBlack, spacings.spacing200)
    }
  }

internal fun mapSkeletonLoaderStyle(
  stylesheet: MarketStylesheet,
  inputs: SkeletonLoaderInputs
): MarketSkeletonLoaderStyle = with(stylesheet) {
  // Fill and highlight use the skeleton loader tokens when colorNamed returns them, else fill10
  // and fill20. The animation duration is read from the animation tokens, not the dimension
  // tokens, defaults to 1000 and is cut to Int.
  MarketSkeletonLoaderStyle(
    color = colorTokens.colorNamed("skeletonLoaderFillColor") ?: colors.fill10,
    highlightColor = colorTokens.colorNamed("skeletonLoaderGradient2Color") ?: colors.fill20,
    cornerRadius = if (inputs.circular) {
      // A circular loader takes its radius from the top-start corner of MarketCircleShape instead
      // of the radius token, which is then never read.
      MarketRoundedCornerShape.MarketCircleShape.topStart
    } else {
      dimenTokens.dimenNamed("skeletonLoaderBorderRadius", 6.mdp)
    },
    animation = MarketAnimation(
      duration = animationTokens.numberNamed("skeletonLoaderAnimationDuration", 1000).toInt(),
      springConfig = MarketAnimation.SpringSpec()
    )
  )
}

internal fun mapSearchFieldStyle(
  stylesheet: MarketStylesheet,
  inputs: SearchFieldStyleInputs
): MarketSearchFieldStyle = with(stylesheet) {
  // The field style is the shared one from mapFieldStyle. Only the icon colors, icon size and
  // height are search-specific, and the height is 40 when compact and 48 otherwise.
  MarketSearchFieldStyle(
    fieldStyle = mapFieldStyle(this),
    iconColor = MarketStateColors {
      disabled(colors.text30)
      normal(colors.text20)
    },
    iconSize = spacings.spacing300,
    height = if (inputs.compact) 40.mdp else 48.mdp
  )
}

/**
 * Both the field and tag styles come from the shared builders, so the combobox changes whenever
 * either of them does. Tag spacing prefers comboboxTagsHorizontalSpacing and falls back to
 * spacing100.
 */
internal fun mapComboboxStyle(stylesheet: MarketStylesheet): MarketComboboxStyle = with(stylesheet) {
  MarketComboboxStyle(
    fieldStyle = mapFieldStyle(this),
    tagStyle = mapTagStyle(this),
    optionTextStyle = label(MarketLabelType.PARAGRAPH_30, colors.text10),
    listBackground = RectangleStyle(backgroundColor = MarketStateColors(colors.surface10), cornerRadius = 6.mdp),
    tagSpacing = dimenTokens.dimenNamed("comboboxTagsHorizontalSpacing", spacings.spacing100)
  )
}

/**
 * Tags have a transparent border in every state. Disabled and pressed tags share fill40 as
 * background, and other states use fill50.
 */
internal fun mapTagStyle(stylesheet: MarketStylesheet): MarketTagStyle = with(stylesheet) {
  MarketTagStyle(
    textStyle = typographies.medium20,
    textColors = MarketStateColors {
      disabled(colors.text30)
      normal(colors.text10)
    },
    iconColors = MarketStateColors {
      disabled(colors.text30)
      normal(colors.text20)
    },
    borderColors = MarketStateColors(MarketColor.TRANSPARENT),
    backgroundColors = MarketStateColors {
      disabled(colors.fill40)
      pressed(colors.fill40)
      normal(colors.fill50)
    },
    cornerRadius = 6.mdp,
    iconSize = 16.mdp,
    contentPadding = FourDimenModel.of(horizontal = spacings.spacing100, vertical = spacings.spacing50),
    iconPadding = FourDimenModel.of(0.mdp),
    contentSpacing = spacings.spacing50,
    minHeight = 24.mdp
  )
}

/**
 * Every card value first tries a contentCard token, then falls back to a palette color, a spacing
 * or a fixed dimension. Only the spacing between content items is fixed, at spacing100.
 */
internal fun mapContentCard(stylesheet: MarketStylesheet): MarketContentCardStyle = with(stylesheet) {
  MarketContentCardStyle(
    backgroundStyle = RectangleStyle(
      backgroundColor = MarketStateColors(colorTokens.colorNamed("contentCardBackgroundColor") ?: colors.surface5),
      borderColor = MarketStateColors(colorTokens.colorNamed("contentCardBorderColor") ?: colors.divider20),
      borderWidth = dimenTokens.dimenNamed("contentCardBorderWidth", 1.mdp),
      cornerRadius = dimenTokens.dimenNamed("contentCardBorderRadius", 6.mdp)
    ),
    contentPadding = FourDimenModel.of(
      horizontal = dimenTokens.dimenNamed("contentCardHorizontalPadding", spacings.spacing200),
      vertical = dimenTokens.dimenNamed("contentCardVerticalPadding", spacings.spacing200)
    ),
    contentSpacing = spacings.spacing100
  )
}

/**
 * Pairs the shared field style with the date picker style and adjusts neither.
 */
internal fun mapDateSelectFieldStyle(stylesheet: MarketStylesheet): MarketDateSelectFieldStyle =
  MarketDateSelectFieldStyle(
    fieldStyle = mapFieldStyle(stylesheet),
    datePickerStyle = mapDatePickerStyle(stylesheet)
  )

/**
 * Title and body go through label, which keeps the label type's text style but sets a single color
 * for all states, here text10 for both.
 */
internal fun mapDialogContentStyle(stylesheet: MarketStylesheet): MarketDialogContentStyle = with(stylesheet) {
  MarketDialogContentStyle(
    titleStyle = label(MarketLabelType.HEADING_20, colors.text10),
    bodyStyle = label(MarketLabelType.PARAGRAPH_30, colors.text10),
    contentPadding = FourDimenModel.of(spacings.spacing300),
    contentSpacing = spacings.spacing200
  )
}

/**
 * Embeds the dialog content style unchanged and adds footer padding and button spacing on top of
 * it.
 */
internal fun mapDialogContentScaffoldStyle(stylesheet: MarketStylesheet): MarketDialogContentScaffoldStyle =
  with(stylesheet) {
    MarketDialogContentScaffoldStyle(
      contentStyle = mapDialogContentStyle(this),
      buttonSpacing = spacings.spacing100,
      footerPadding = FourDimenModel.of(spacings.spacing300)
    )
  }

/**
 * The error message uses criticalText and the error icon uses criticalFill, with spacing50 between
 * them.
 */
internal fun mapFieldContainerStyle(stylesheet: MarketStylesheet): MarketFieldContainerStyle = with(stylesheet) {
  MarketFieldContainerStyle(
    fieldStyle = mapFieldStyle(this),
    errorStyle = MarketFieldContainerStyle.ErrorStyle(
      labelStyle = label(MarketLabelType.PARAGRAPH_20, colors.criticalText),
      iconColor = colors.criticalFill,
      iconSpacing = spacings.spacing50
    ),
    spacing = spacings.spacing100
  )
}

internal fun mapSegmentedControlStyle(stylesheet: MarketStylesheet): MarketSegmentedControlStyle =
  with(stylesheet) {
    // Label and background colors come from selectable lookups under segmentedControlOption keyed
    // to state_selected, with valueFirst set. The container background uses plain state colors
    // under segmentedControl instead. selectionBackgroundColor repeats the background lookup and
    // resolves it once, with colorFor, to the single color for an enabled, selected segment. The
    // badge style is built from default BadgeStyleInputs.
    MarketSegmentedControlStyle(
      segmentColors = colorTokens.selectableStateColorsNamed(
        "segmentedControlOption",
        "LabelColor",
        android.R.attr.state_selected,
        valueFirst = true
      ),
      textStyle = typographies.medium20,
      containerRadius = 8.mdp,
      containerPadding = FourDimenModel.of(2.mdp),
      containerBackgroundColor = colorTokens.stateColorsNamed("segmentedControl", "BackgroundColor"),
      iconStyle = MarketSegmentedControlIconStyle(width = 16.mdp, height = 16.mdp),
      segmentRadius = 6.mdp,
      segmentPadding = FourDimenModel.of(horizontal = spacings.spacing150, vertical = spacings.spacing50),
      segmentBackgroundColor = colorTokens.selectableStateColorsNamed(
        "segmentedControlOption",
        "BackgroundColor",
        android.R.attr.state_selected,
        valueFirst = true
      ),
      selectedSegmentElevation = 2.mdp,
      selectionAnimation = MarketAnimation(MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.FAST)),
      badgeStyle = mapBadgeStyle(this, BadgeStyleInputs()),
      selectionBackgroundColor = colorTokens.selectableStateColorsNamed(
        "segmentedControlOption",
        "BackgroundColor",
        android.R.attr.state_selected,
        valueFirst = true
      ).colorFor(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected))
    )
  }

internal fun mapReorderableColumnStyle(stylesheet: MarketStylesheet): MarketReorderableColumnStyle =
  with(stylesheet) {
    // Dragged items rise to an elevation of 8, and items sit with no spacing between them. The
    // drag handle shows text10 while pressed and text30 otherwise.
    MarketReorderableColumnStyle(
      draggedElevation = 8.mdp,
      dragHandleColor = MarketStateColors {
        pressed(colors.text10)
        normal(colors.text30)
      },
      itemSpacing = 0.mdp
    )
  }

internal fun mapRichTextAreaToolbarStyle(stylesheet: MarketStylesheet): MarketRichTextAreaToolbarStyle =
  with(stylesheet) {
    // The toolbar's buttons are small, tertiary, normal icon buttons from the shared icon button
    // builder, called on the stylesheet as receiver.
    MarketRichTextAreaToolbarStyle(
      buttonStyle = mapIconButtonStyle(
        IconButtonStyleInputs(IconButton.Size.SMALL, IconButton.Rank.TERTIARY, IconButton.Variant.NORMAL)
      ),
      backgroundColor = colors.surface10,
      spacing = spacings.spacing50
    )
  }

internal fun mapRichTextAreaStyle(stylesheet: MarketStylesheet): MarketRichTextAreaStyle = with(stylesheet) {
  // mapFieldStyle is called twice, once for the editor and once for the link popover, so both
  // fields share one look. The popover's button is a small, primary, normal button.
  MarketRichTextAreaStyle(
    fieldStyle = mapFieldStyle(this),
    toolbarStyle = mapRichTextAreaToolbarStyle(this),
    popoverStyle = MarketRichTextLinkPopoverStyle(
      fieldStyle = mapFieldStyle(this),
      buttonStyle = mapButtonStyle(
        this,
        ButtonStyleInputs(Button.Size.SMALL, Button.Rank.PRIMARY, Button.Variant.NORMAL)
      ),
      spacing = spacings.spacing100
    ),
    linkColor = colors.emphasisText,
    listIndent = spacings.spacing300
  )
}

internal fun mapTableStyle(stylesheet: MarketStylesheet): MarketTableStyle = with(stylesheet) {
  // Dividers are 1 high in divider10 over a surface5 background. This cell padding matches that of
  // the text, select and custom cells.
  MarketTableStyle(
    dividerColor = colors.divider10,
    dividerHeight = 1.mdp,
    cellPadding = FourDimenModel.of(horizontal = spacings.spacing100, vertical = spacings.spacing150),
    backgroundColor = colors.surface5
  )
}

internal fun mapTableTextCellStyle(stylesheet: MarketStylesheet): MarketTableTextCellStyle = with(stylesheet) {
  // Secondary text is one step smaller and lighter than the main text: PARAGRAPH_20 in text20
  // against PARAGRAPH_30 in text10.
  MarketTableTextCellStyle(
    textStyle = label(MarketLabelType.PARAGRAPH_30, colors.text10),
    secondaryTextStyle = label(MarketLabelType.PARAGRAPH_20, colors.text20),
    padding = FourDimenModel.of(horizontal = spacings.spacing100, vertical = spacings.spacing150)
  )
}

internal fun mapTableHeaderCellStyle(stylesheet: MarketStylesheet): MarketTableHeaderCellStyle = with(stylesheet) {
  // Header cells pad by spacing100 on both axes, while body cells use spacing150 vertically. The
  // sort icon shows text10 while pressed.
  MarketTableHeaderCellStyle(
    textStyle = label(MarketLabelType.SEMIBOLD_20, colors.text20),
    sortIconColor = MarketStateColors {
      pressed(colors.text10)
      normal(colors.text20)
    },
    padding = FourDimenModel.of(horizontal = spacings.spacing100, vertical = spacings.spacing100)
  )
}

/**
 * Input cells pad by only spacing50 on all sides around the shared field style.
 */
internal fun mapTableInputCellStyle(stylesheet: MarketStylesheet): MarketTableInputCellStyle =
  MarketTableInputCellStyle(
    fieldStyle = mapFieldStyle(stylesheet),
    padding = FourDimenModel.of(stylesheet.spacings.spacing50)
  )

/**
 * Keeps the tableCell background entries as the tokens give them and appends one transparent entry
 * with an empty state set. The list therefore always ends with an entry that requires no state,
 * even when no tableCell token is found.
 */
private fun MarketStylesheet.cellBackground(): MarketStateColors =
  colorTokens.stateColorsNamed("tableCell", "BackgroundColor").let { tokens ->
    MarketStateColors(tokens.entries + MarketStateColors.Entry(MarketColor.TRANSPARENT, IntArray(0)))
  }

internal fun mapTableSelectCellStyle(stylesheet: MarketStylesheet): MarketTableSelectCellStyle = with(stylesheet) {
  // Select and custom cells both use cellBackground, so they get the same state backgrounds and
  // the same padding.
  MarketTableSelectCellStyle(
    backgroundColor = cellBackground(),
    textStyle = label(MarketLabelType.PARAGRAPH_30, colors.text10),
    padding = FourDimenModel.of(horizontal = spacings.spacing100, vertical = spacings.spacing150)
  )
}

internal fun mapTableCustomCellStyle(stylesheet: MarketStylesheet): MarketTableCustomCellStyle = with(stylesheet) {
  MarketTableCustomCellStyle(
    backgroundColor = cellBackground(),
    padding = FourDimenModel.of(horizontal = spacings.spacing100, vertical = spacings.spacing150)
  )
}

internal fun mapScrollingTableStyle(stylesheet: MarketStylesheet): MarketScrollingTableStyle = with(stylesheet) {
  // Wraps the plain table style and adds a scroll shadow in fill20, spacing100 wide.
  MarketScrollingTableStyle(
    tableStyle = mapTableStyle(this),
    scrollShadowColor = colors.fill20,
    scrollShadowWidth = spacings.spacing100
  )
}

internal fun mapTabBarStyle(stylesheet: MarketStylesheet): MarketTabBarStyle = with(stylesheet) {
  // Label and icon colors use the same two entries: emphasisText when selected and text20
  // otherwise. The bar is 56 high on surface5.
  MarketTabBarStyle(
    labelStyle = mapLabelStyle(this, MarketLabelType.MEDIUM_10).copy(
      color = MarketStateColors {
        selected(colors.emphasisText)
        normal(colors.text20)
      }
    ),
    iconColors = MarketStateColors {
      selected(colors.emphasisText)
      normal(colors.text20)
    },
    backgroundColor = colors.surface5,
    height = 56.mdp
  )
}

internal fun mapSwipeActionsStyle(stylesheet: MarketStylesheet): MarketSwipeActionsStyle = with(stylesheet) {
  // Action labels are white on emphasisFill for normal actions and on criticalFill for destructive
  // ones. Each action is at least 80 wide, with no vertical padding.
  MarketSwipeActionsStyle(
    textStyle = label(MarketLabelType.SEMIBOLD_20, colors.textWhite),
    normalBackgroundColor = colors.emphasisFill,
    destructiveBackgroundColor = colors.criticalFill,
    actionMinWidth = 80.mdp,
    padding = FourDimenModel.of(horizontal = spacings.spacing200, vertical = 0.mdp)
  )
}

internal fun mapTimePickerStyle(stylesheet: MarketStylesheet): MarketTimePickerStyle = with(stylesheet) {
  // Unselected values use tabular paragraph text in text20, and the selected value uses tabular
  // semibold text in text10. The selection band is fill10 with a corner radius of 6 behind 40-high
  // items.
  MarketTimePickerStyle(
    valueStyle = label(MarketLabelType.TABULAR_PARAGRAPH_30, colors.text20),
    selectedValueStyle = label(MarketLabelType.TABULAR_SEMIBOLD_30, colors.text10),
    selectionBackground = RectangleStyle(backgroundColor = MarketStateColors(colors.fill10), cornerRadius = 6.mdp),
    itemHeight = 40.mdp
  )
}

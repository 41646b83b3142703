package com.squareup.ui.market.designtokens.market

/**
 * Nesting Dimensions inside MarketStyleDictionary does not make an implementation of the outer
 * interface supply it. In Kotlin a nested interface is a separate type that is implemented on its
 * own. Every val below is abstract, so each implementation must provide a value for all of them,
 * either stored or as a getter.
 */
interface MarketStyleDictionary {

  /**
   * Size values
   */
  interface Dimensions {
    

    /**
     * This ramp has no matching Int base value. The disabled-state width is given separately for
     * unselected and selected cards below, and each of those has its own ramp.
     */
    val actionCardBorderDisabledStateWidthRamp: MarketRamp

    val actionCardNormalStateUnselectedValueBorderWidth: Int

    val actionCardNormalStateUnselectedValueBorderWidthRamp: MarketRamp

    val actionCardNormalStateSelectedValueBorderWidth: Int

    val actionCardNormalStateSelectedValueBorderWidthRamp: MarketRamp

    val actionCardHoverStateUnselectedValueBorderWidth: Int

    val actionCardHoverStateUnselectedValueBorderWidthRamp: MarketRamp

    val actionCardHoverStateSelectedValueBorderWidth: Int

    val actionCardHoverStateSelectedValueBorderWidthRamp: MarketRamp

    val actionCardActiveStateUnselectedValueBorderWidth: Int

    val actionCardActiveStateUnselectedValueBorderWidthRamp: MarketRamp

    val actionCardActiveStateSelectedValueBorderWidth: Int

    val actionCardActiveStateSelectedValueBorderWidthRamp: MarketRamp

    val actionCardDisabledStateUnselectedValueBorderWidth: Int

    val actionCardDisabledStateUnselectedValueBorderWidthRamp: MarketRamp

    val actionCardDisabledStateSelectedValueBorderWidth: Int

    val actionCardDisabledStateSelectedValueBorderWidthRamp: MarketRamp

    val actionCardFocusRingBufferSize: Int

    val actionCardFocusRingBufferSizeRamp: MarketRamp

    val actionCardFocusRingBorderSize: Int

    val actionCardFocusRingBorderSizeRamp: MarketRamp

    val actionCardPaddingHorizontalSize: Int

    val actionCardPaddingHorizontalSizeRamp: MarketRamp

    val actionCardPaddingVerticalSize: Int

    val actionCardPaddingVerticalSizeRamp: MarketRamp

    val actionCardSpacing: Int

    val actionCardSpacingRamp: MarketRamp

    /**
     * None of the activity indicator tokens declare a ramp. The radial indicator has a diameter
     * and stroke pair for each of small, medium, large and xlarge.
     */
    val activityIndicatorBarWidth: Int

    val activityIndicatorBarHeight: Int

    val activityIndicatorBarRadius: Int

    val activityIndicatorRadialSmallSizeDiameterSize: Int

    val activityIndicatorRadialSmallSizeStrokeSize: Int

    val activityIndicatorRadialMediumSizeDiameterSize: Int

    val activityIndicatorRadialMediumSizeStrokeSize: Int

    val activityIndicatorRadialLargeSizeDiameterSize: Int

    val activityIndicatorRadialLargeSizeStrokeSize: Int

    val activityIndicatorRadialXlargeSizeDiameterSize: Int

    val activityIndicatorRadialXlargeSizeStrokeSize: Int

    /**
     * Declared as a Float ratio rather than an Int size, so fractional values are kept.
     */
    val badgeIndicatorVariantDotDiameterRatio: Float

    val badgeNumericVariantTextSize: Int

    val badgeNumericVariantTextLeading: Int

    val badgeNumericVariantTextSizeRamp: MarketRamp

    val badgeNumericVariantTextLeadingRamp: MarketRamp

    /**
     * This count is typed Float, unlike the Int sizes around it. Code that relates it to a
     * whole-number count works with a Float value.
     */
    val badgeNumericVariantMaximumCount: Float

    val badgeNumericVariantMaximumWidth: Int

    val badgeNumericVariantMaximumWidthRamp: MarketRamp

    val badgeNumericVariantHorizontalPadding: Int

    val badgeNumericVariantHorizontalPaddingRamp: MarketRamp

    val badgeLabelVariantTextSize: Int

    val badgeLabelVariantTextLeading: Int

    val badgeLabelVariantTextSizeRamp: MarketRamp

    val badgeLabelVariantTextLeadingRamp: MarketRamp

    val badgeAlertVariantIconWidth: Int

    val badgeAlertVariantIconHeight: Int

    /**
     * A single ramp is declared for both the icon width and height, not one per dimension.
     */
    val badgeAlertVariantIconRamp: MarketRamp

    val badgeBorderRadius: Int

    val badgeBorderWidth: Int

    val badgeBorderWidthRamp: MarketRamp

    val badgeMinimumHeight: Int

    val badgeMinimumHeightRamp: MarketRamp

    /**
     * The radius is a Float while the width beside it is an Int. Each has its own ramp, declared
     * after both base values.
     */
    val bannerBorderRadius: Float

    val bannerBorderWidth: Int

    val bannerBorderRadiusRamp: MarketRamp

    val bannerBorderWidthRamp: MarketRamp

    val bannerButtonSeparatorHeight: Int

    val bannerButtonSeparatorWidth: Int

    val bannerButtonSpacing: Int

    val bannerButtonTextSize: Int

    val bannerButtonTextLeading: Int

    val bannerButtonTextSizeRamp: MarketRamp

    val bannerButtonTextLeadingRamp: MarketRamp

    val bannerTextLinkGroupSeparatorHeight: Int

    val bannerTextLinkGroupSeparatorWidth: Int

    val bannerTextLinkGroupGap: Int

    val bannerTextLinkTextSize: Int

    val bannerTextLinkTextLeading: Int

    val bannerTextLinkTextSizeRamp: MarketRamp

    val bannerTextLinkTextLeadingRamp: MarketRamp

    val bannerContentSpacing: Int

    val bannerContentGap: Int

    val bannerContentSpacingRamp: MarketRamp

    val bannerContentGapRamp: MarketRamp

    val bannerHorizontalPadding: Int

    val bannerHorizontalPaddingRamp: MarketRamp

    val bannerIconSpacing: Int

    val bannerIconGap: Int

    val bannerIconSpacingRamp: MarketRamp

    val bannerIconGapRamp: MarketRamp

    val bannerMultilineSpacing: Int

    val bannerMultilineGap: Int

    val bannerMultilineSpacingRamp: MarketRamp

    val bannerMultilineGapRamp: MarketRamp

    val bannerVerticalPadding: Int

    val bannerVerticalPaddingRamp: MarketRamp

    val bannerTitleSize: Int

    val bannerTitleLeading: Int

    val bannerTitleSizeRamp: MarketRamp

    val bannerTitleLeadingRamp: MarketRamp

    val bannerTextSize: Int

    val bannerTextLeading: Int

    val bannerTextSizeRamp: MarketRamp

    val bannerTextLeadingRamp: MarketRamp

    val buttonGroupSpacing: Int

    val buttonGroupOverflowButtonSmallSizeMinimumHeight: Int

    val buttonGroupOverflowButtonSmallSizeIconWidth: Int

    val buttonGroupOverflowButtonSmallSizeIconHeight: Int

    /**
     * Multipliers are Float while the sizes they pair with are Int. A product such as 32 * 1.25f
     * gives 40.0f, a Float, so it must be converted back before it is used where an Int size is
     * needed.
     */
    val buttonGroupOverflowButtonSmallSizeWidthMultiplier: Float

    val buttonGroupOverflowButtonSmallSizePaddingSize: Int

    val buttonGroupOverflowButtonMediumSizeMinimumHeight: Int

    val buttonGroupOverflowButtonMediumSizeIconWidth: Int

    val buttonGroupOverflowButtonMediumSizeIconHeight: Int

    val buttonGroupOverflowButtonMediumSizeWidthMultiplier: Float

    val buttonGroupOverflowButtonMediumSizePaddingSize: Int

    /**
     * Only the medium overflow size declares a horizontal spacing value. Small and large have no
     * counterpart.
     */
    val buttonGroupOverflowButtonMediumSizeHorizontalSpacingSize: Int

    val buttonGroupOverflowButtonLargeSizeMinimumHeight: Int

    val buttonGroupOverflowButtonLargeSizeIconWidth: Int

    val buttonGroupOverflowButtonLargeSizeIconHeight: Int

    val buttonGroupOverflowButtonLargeSizeWidthMultiplier: Float

    val buttonGroupOverflowButtonLargeSizePaddingSize: Int

    /**
     * The normal and compact overflow sizes give a minimum width, which small, medium and large do
     * not. Compact declares both a minimum padding and a padding value.
     */
    val buttonGroupOverflowButtonNormalSizeMinimumWidth: Int

    val buttonGroupOverflowButtonNormalSizeMinimumHeight: Int

    val buttonGroupOverflowButtonNormalSizePaddingSize: Int

    val buttonGroupOverflowButtonCompactSizeMinimumWidth: Int

    val buttonGroupOverflowButtonCompactSizeMinimumHeight: Int

    val buttonGroupOverflowButtonCompactSizeMinimumPaddingSize: Int

    val buttonGroupOverflowButtonCompactSizePaddingSize: Int

    /**
     * These overflow button values carry no size qualifier. They are declared in addition to the
     * per-size values above.
     */
    val buttonGroupOverflowButtonMinimumWidth: Int

    val buttonGroupOverflowButtonMinimumHeight: Int

    val buttonGroupOverflowButtonPaddingSize: Int

    val buttonGroupOverflowButtonFocusRingBufferSize: Int

    val buttonGroupOverflowButtonFocusRingBorderSize: Int

    val buttonGroupOverflowButtonBorderRadius: Int

    val buttonGroupOverflowButtonSizeMultiplier: Float

    val buttonGroupSpacingRamp: MarketRamp

    /**
     * The horizontal set covers compact, regular and wide. The vertical set below covers compact,
     * regular and tall, and its names end in 2.
     */
    val buttonCompactHorizontalSizeClassSampleToken: Int

    val buttonRegularHorizontalSizeClassSampleToken: Int

    val buttonWideHorizontalSizeClassSampleToken: Int

    val buttonCompactVerticalSizeClassSampleToken2: Int

    val buttonRegularVerticalSizeClassSampleToken2: Int

    val buttonTallVerticalSizeClassSampleToken2: Int

    /**
     * Small, medium and large each declare the same shape of tokens. That is a minimum height, a
     * Float width multiplier, text size and leading with ramps, content spacing, and horizontal
     * and vertical padding for primary, secondary and tertiary rank.
     */
    val buttonSmallSizeMinimumHeight: Int

    val buttonSmallSizeMinimumWidthMultiplier: Float

    val buttonSmallSizeTextSize: Int

    val buttonSmallSizeTextLeading: Int

    val buttonSmallSizeTextSizeRamp: MarketRamp

    val buttonSmallSizeTextLeadingRamp: MarketRamp

    val buttonSmallSizeContentSpacing: Int

    val buttonSmallSizePrimaryRankHorizontalPadding: Int

    val buttonSmallSizePrimaryRankVerticalPadding: Int

    val buttonSmallSizeSecondaryRankHorizontalPadding: Int

    val buttonSmallSizeSecondaryRankVerticalPadding: Int

    val buttonSmallSizeTertiaryRankHorizontalPadding: Int

    val buttonSmallSizeTertiaryRankVerticalPadding: Int

    val buttonMediumSizeMinimumHeight: Int

    val buttonMediumSizeMinimumWidthMultiplier: Float

    val buttonMediumSizeTextSize: Int

    val buttonMediumSizeTextLeading: Int

    val buttonMediumSizeTextSizeRamp: MarketRamp

    val buttonMediumSizeTextLeadingRamp: MarketRamp

    val buttonMediumSizeContentSpacing: Int

    val buttonMediumSizePrimaryRankHorizontalPadding: Int

    val buttonMediumSizePrimaryRankVerticalPadding: Int

    val buttonMediumSizeSecondaryRankHorizontalPadding: Int

    val buttonMediumSizeSecondaryRankVerticalPadding: Int

    val buttonMediumSizeTertiaryRankHorizontalPadding: Int

    val buttonMediumSizeTertiaryRankVerticalPadding: Int

    val buttonLargeSizeMinimumHeight: Int

    val buttonLargeSizeMinimumWidthMultiplier: Float

    val buttonLargeSizeTextSize: Int

    val buttonLargeSizeTextLeading: Int

    val buttonLargeSizeTextSizeRamp: MarketRamp

    val buttonLargeSizeTextLeadingRamp: MarketRamp

    val buttonLargeSizeContentSpacing: Int

    val buttonLargeSizePrimaryRankHorizontalPadding: Int

    val buttonLargeSizePrimaryRankVerticalPadding: Int

    val buttonLargeSizeSecondaryRankHorizontalPadding: Int

    val buttonLargeSizeSecondaryRankVerticalPadding: Int

    val buttonLargeSizeTertiaryRankHorizontalPadding: Int

    val buttonLargeSizeTertiaryRankVerticalPadding: Int

    val buttonBorderRadius: Int

    val buttonFocusRingBufferSize: Int

    val buttonFocusRingBorderSize: Int

    val calculatorBelowDisplaySpacing: Int

    val calculatorInterButtonVerticalSpacing: Int

    val calculatorInterButtonHorizontalSpacing: Int

    /**
     * Display height is given for each combination of display size and calculator size, four
     * values in all. Padding depends only on the display size.
     */
    val calculatorDisplaySmallSizeSmallCalculatorHeight: Int

    val calculatorDisplaySmallSizeLargeCalculatorHeight: Int

    val calculatorDisplaySmallSizeHorizontalPadding: Int

    val calculatorDisplaySmallSizeVerticalPadding: Int

    val calculatorDisplayLargeSizeSmallCalculatorHeight: Int

    val calculatorDisplayLargeSizeLargeCalculatorHeight: Int

    val calculatorDisplayLargeSizeHorizontalPadding: Int

    val calculatorDisplayLargeSizeVerticalPadding: Int

    val calculatorDisplayBorderStrokeWidth: Int

    val calculatorDisplayBorderCornerRadius: Int

    val calculatorButtonBorderRadiusSize: Int

    val calculatorButtonIconSmallCalculatorSize: Int

    val calculatorButtonIconLargeCalculatorSize: Int

    val calculatorButtonSmallCalculatorHeight: Int

    val calculatorButtonLargeCalculatorHeight: Int

    val carouselControlBarVerticalPadding: Int

    val carouselControlBarVerticalPaddingRamp: MarketRamp

    /**
     * Page spacing is declared once per horizontal size class (compact, regular, wide), each with
     * its own ramp.
     */
    val carouselContentCompactHorizontalSizeClassPageSpacing: Int

    val carouselContentCompactHorizontalSizeClassPageSpacingRamp: MarketRamp

    val carouselContentRegularHorizontalSizeClassPageSpacing: Int

    val carouselContentRegularHorizontalSizeClassPageSpacingRamp: MarketRamp

    val carouselContentWideHorizontalSizeClassPageSpacing: Int

    val carouselContentWideHorizontalSizeClassPageSpacingRamp: MarketRamp

    val checkboxWidth: Int

    val checkboxHeight: Int

    val checkboxBorderRadius: Int

    val checkboxBorderSize: Int

    val checkboxFocusRingBufferSize: Int

    val checkboxFocusRingBorderSize: Int

    val checkboxWidthRamp: MarketRamp

    val checkboxHeightRamp: MarketRamp

    /**
     * This and the next member have almost the same name but are separate declarations. An
     * implementation must supply each one, and setting one does not set the other.
     */
    val choiceButtonMinimumWidthMultiplier: Float

    val choiceButtonMinimumWidthMultipler: Float

    /**
     * Each choice button size declares primary and secondary text size and leading. Every one of
     * these has a ramp, as do spacing, padding and minimum height.
     */
    val choiceButtonSmallSizeTextPrimarySize: Int

    val choiceButtonSmallSizeTextPrimaryLeading: Int

    val choiceButtonSmallSizeTextPrimarySizeRamp: MarketRamp

    val choiceButtonSmallSizeTextPrimaryLeadingRamp: MarketRamp

    val choiceButtonSmallSizeTextSecondarySize: Int

    val choiceButtonSmallSizeTextSecondaryLeading: Int

    val choiceButtonSmallSizeTextSecondarySizeRamp: MarketRamp

    val choiceButtonSmallSizeTextSecondaryLeadingRamp: MarketRamp

    val choiceButtonSmallSizeContentSpacing: Int

    val choiceButtonSmallSizeContentSpacingRamp: MarketRamp

    val choiceButtonSmallSizeHorizontalPadding: Int

    val choiceButtonSmallSizeHorizontalPaddingRamp: MarketRamp

    val choiceButtonSmallSizeVerticalPadding: Int

    val choiceButtonSmallSizeVerticalPaddingRamp: MarketRamp

    val choiceButtonSmallSizeMinimumHeight: Int

    val choiceButtonSmallSizeMinimumHeightRamp: MarketRamp

    val choiceButtonMediumSizeTextPrimarySize: Int

    val choiceButtonMediumSizeTextPrimaryLeading: Int

    val choiceButtonMediumSizeTextPrimarySizeRamp: MarketRamp

    val choiceButtonMediumSizeTextPrimaryLeadingRamp: MarketRamp

    val choiceButtonMediumSizeTextSecondarySize: Int

    val choiceButtonMediumSizeTextSecondaryLeading: Int

    val choiceButtonMediumSizeTextSecondarySizeRamp: MarketRamp

    val choiceButtonMediumSizeTextSecondaryLeadingRamp: MarketRamp

    val choiceButtonMediumSizeContentSpacing: Int

    val choiceButtonMediumSizeContentSpacingRamp: MarketRamp

    val choiceButtonMediumSizeHorizontalPadding: Int

    val choiceButtonMediumSizeHorizontalPaddingRamp: MarketRamp

    val choiceButtonMediumSizeVerticalPadding: Int

    val choiceButtonMediumSizeVerticalPaddingRamp: MarketRamp

    val choiceButtonMediumSizeMinimumHeight: Int

    val choiceButtonMediumSizeMinimumHeightRamp: MarketRamp

    val choiceButtonLargeSizeTextPrimarySize: Int

    val choiceButtonLargeSizeTextPrimaryLeading: Int

    val choiceButtonLargeSizeTextPrimarySizeRamp: MarketRamp

    val choiceButtonLargeSizeTextPrimaryLeadingRamp: MarketRamp

    val choiceButtonLargeSizeTextSecondarySize: Int

    val choiceButtonLargeSizeTextSecondaryLeading: Int

    val choiceButtonLargeSizeTextSecondarySizeRamp: MarketRamp

    val choiceButtonLargeSizeTextSecondaryLeadingRamp: MarketRamp

    val choiceButtonLargeSizeContentSpacing: Int

    val choiceButtonLargeSizeContentSpacingRamp: MarketRamp

    val choiceButtonLargeSizeHorizontalPadding: Int

    val choiceButtonLargeSizeHorizontalPaddingRamp: MarketRamp

    val choiceButtonLargeSizeVerticalPadding: Int

    val choiceButtonLargeSizeVerticalPaddingRamp: MarketRamp

    val choiceButtonLargeSizeMinimumHeight: Int

    val choiceButtonLargeSizeMinimumHeightRamp: MarketRamp

    val choiceButtonBorderRadius: Int

    val choiceButtonFocusRingBufferSize: Int

    val choiceButtonFocusRingBorderSize: Int

    /**
     * As with the choice button pair above, these two near-identical members are independent. Both
     * must be implemented, and a value given to one is not seen through the other.
     */
    val choiceIconButtonMinimumWidthMultiplier: Float

    val choiceIconButtonMinimumWidthMultipler: Float

    val choiceIconButtonSmallSizeHorizontalPadding: Int

    val choiceIconButtonSmallSizeHorizontalPaddingRamp: MarketRamp

    val choiceIconButtonSmallSizeVerticalPadding: Int

    val choiceIconButtonSmallSizeVerticalPaddingRamp: MarketRamp

    val choiceIconButtonSmallSizeMinimumHeight: Int

    val choiceIconButtonSmallSizeMinimumHeightRamp: MarketRamp

    val choiceIconButtonMediumSizeHorizontalPadding: Int

    val choiceIconButtonMediumSizeHorizontalPaddingRamp: MarketRamp

    val choiceIconButtonMediumSizeVerticalPadding: Int

    val choiceIconButtonMediumSizeVerticalPaddingRamp: MarketRamp

    val choiceIconButtonMediumSizeMinimumHeight: Int

    val choiceIconButtonMediumSizeMinimumHeightRamp: MarketRamp

    val choiceIconButtonLargeSizeHorizontalPadding: Int

    val choiceIconButtonLargeSizeHorizontalPaddingRamp: MarketRamp

    val choiceIconButtonLargeSizeVerticalPadding: Int

    val choiceIconButtonLargeSizeVerticalPaddingRamp: MarketRamp

    val choiceIconButtonLargeSizeMinimumHeight: Int

    val choiceIconButtonLargeSizeMinimumHeightRamp: MarketRamp

    val choiceIconButtonBorderRadius: Int

    val choiceIconButtonFocusRingBufferSize: Int

    val choiceIconButtonFocusRingBorderSize: Int

    val colorPickerVerticalSpacing: Int

    val colorPickerDotsSize: Int

    val colorPickerDotsHorizontalSpacing: Int

    val colorPickerDotsVerticalSpacing: Int

    val colorPickerDotsIconSize: Int

    val colorPickerAdjustmentsHueRadius: Int

    val colorPickerAdjustmentsSaturationBrightnessRadius: Int

    val colorPickerAdjustmentsScrubberSize: Int

    val colorPickerAdjustmentsScrubberWidth: Int

    val colorPickerAdjustmentsScrubberBorderInnerWidth: Int

    val colorPickerAdjustmentsScrubberBorderOuterWidth: Int

    val colorPickerAdjustmentsScrubberPadding: Int

    val colorPickerAdjustmentsScrubberMultiplier: Float

    val comboboxTagsHorizontalSpacing: Int

    val contentCardHorizontalPadding: Int

    val contentCardHorizontalPaddingRamp: MarketRamp

    val contentCardVerticalPadding: Int

    val contentCardVerticalPaddingRamp: MarketRamp

    /**
     * Border width and radius appear both with and without the default-variant qualifier. Only the
     * widths have ramps.
     */
    val contentCardDefaultVariantBorderWidth: Int

    val contentCardDefaultVariantBorderRadius: Int

    val contentCardDefaultVariantBorderWidthRamp: MarketRamp

    val contentCardBorderWidth: Int

    val contentCardBorderRadius: Int

    val contentCardBorderWidthRamp: MarketRamp

    /**
     * These padding values are declared alongside the horizontal and vertical padding above. Each
     * has its own ramp.
     */
    val contentCardPaddingHorizontalSize: Int

    val contentCardPaddingHorizontalSizeRamp: MarketRamp

    val contentCardPaddingVerticalSize: Int

    val contentCardPaddingVerticalSizeRamp: MarketRamp

    val datePickerMinimumWidth: Int

    val datePickerHeaderFontSize: Int

    val datePickerHeaderFontLeading: Int

    val datePickerHeaderFontSizeRamp: MarketRamp

    val datePickerHeaderFontLeadingRamp: MarketRamp

    val datePickerHeaderMinimumHeight: Int

    val datePickerHeaderVerticalSpacing: Int

    /**
     * Typed Float, while the other date picker sizes are Int.
     */
    val datePickerHeaderButtonBorderRadius: Float

    val datePickerHeaderButtonPadding: Int

    val datePickerHeaderButtonHorizontalSpacing: Int

    val datePickerGridItemWidth: Int

    val datePickerGridItemHeight: Int

    val datePickerGridItemVerticalPadding: Int

    val datePickerGridItemHorizontalPadding: Int

    val datePickerWeekdaysFontSize: Int

    val datePickerWeekdaysFontLeading: Int

    /**
     * The weekday font size has a ramp. The weekday leading declared just above has none, unlike
     * the header font, which has ramps for both.
     */
    val datePickerWeekdaysFontSizeRamp: MarketRamp
  }

}

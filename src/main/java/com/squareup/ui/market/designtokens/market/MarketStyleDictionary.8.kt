package com.squareup.ui.market.designtokens.market

// Dimension tokens for date pickers, dividers, dropdown buttons, dropdown icon buttons, empty states,
// fields, and file upload dropzones and upload items.
interface MarketStyleDictionary {
  /**
   * Every member is an abstract val, so each implementation must supply all of them, and adding a
   * token breaks every implementer until it does. Sizes are Int; only multipliers and the date
   * picker's border states are Float.
   */
  interface Dimensions {
    // Date pickers
    val datePickerWeekdaysFontLeadingRamp: MarketRamp
    /**
     * The date picker weekday leading has only a ramp and no Int value here. Radius tokens in this
     * interface never have a ramp, so this one is a plain Int.
     */
    val datePickerDateBorderRadius: Int
    /**
     * These two are Float, while the border widths elsewhere in this interface are Int. Switching
     * an implementation to Int widens or narrows the type for every caller.
     */
    val datePickerDateBorderNormalStateBorder: Float
    val datePickerDateBorderFocusedStateBorder: Float
    /**
     * The today marker's border width has both an Int and a ramp, unlike the date border states
     * above, which have neither.
     */
    val datePickerTodayBorderWidth: Int
    val datePickerTodayBorderWidthRamp: MarketRamp
    val datePickerTodayFontSize: Int
    val datePickerTodayFontLeading: Int
    val datePickerTodayFontSizeRamp: MarketRamp
    val datePickerTodayFontLeadingRamp: MarketRamp
    val datePickerMenuTextSize: Int
    val datePickerMenuTextLeading: Int
    val datePickerMenuTextSizeRamp: MarketRamp
    val datePickerMenuTextLeadingRamp: MarketRamp
    val datePickerMenuRowHeight: Int
    val datePickerMenuRowWidth: Int
    val datePickerMenuHorizontalSpacing: Int
    val datePickerMenuVerticalSpacing: Int
    val datePickerMonthMinimumWidth: Int

    // Divider
    val dividerHeight: Int
    /**
     * The thin and thick heights each have a ramp. The plain dividerHeight above has none.
     */
    val dividerThinSizeHeight: Int
    val dividerThinSizeHeightRamp: MarketRamp
    val dividerThickSizeHeight: Int
    val dividerThickSizeHeightRamp: MarketRamp
    val dividerRadius: Int
    /**
     * Each divider variant pairs a vertical padding with its own ramp, from extra small to large.
     */
    val dividerExtraSmallVariantVerticalPadding: Int
    val dividerExtraSmallVariantVerticalPaddingRamp: MarketRamp
    val dividerSmallVariantVerticalPadding: Int
    val dividerSmallVariantVerticalPaddingRamp: MarketRamp
    val dividerMediumVariantVerticalPadding: Int
    val dividerMediumVariantVerticalPaddingRamp: MarketRamp
    val dividerLargeVariantVerticalPadding: Int
    val dividerLargeVariantVerticalPaddingRamp: MarketRamp

    // Dropdown button
    val dropdownButtonSmallSizeMinimumHeight: Int
    /**
     * The multiplier is a Float factor, not an Int size, so mixing it up with the minimum height
     * beside it changes units. Small, medium and large each carry their own multiplier.
     */
    val dropdownButtonSmallSizeMinimumWidthMultiplier: Float
    val dropdownButtonSmallSizeTextSize: Int
    val dropdownButtonSmallSizeTextLeading: Int
    val dropdownButtonSmallSizeTextSizeRamp: MarketRamp
    val dropdownButtonSmallSizeTextLeadingRamp: MarketRamp
    val dropdownButtonSmallSizeContentSpacing: Int
    /**
     * Each size repeats the same shape: horizontal and vertical padding for the primary, secondary
     * and tertiary ranks. A new rank needs a pair under all three sizes.
     */
    val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int
    val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int
    val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int
    val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int
    val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int
    val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int
    val dropdownButtonMediumSizeMinimumHeight: Int
    val dropdownButtonMediumSizeMinimumWidthMultiplier: Float
    val dropdownButtonMediumSizeTextSize: Int
    val dropdownButtonMediumSizeTextLeading: Int
    val dropdownButtonMediumSizeTextSizeRamp: MarketRamp
    val dropdownButtonMediumSizeTextLeadingRamp: MarketRamp
    val dropdownButtonMediumSizeContentSpacing: Int
    val dropdownButtonMediumSizePrimaryRankHorizontalPadding: Int
    val dropdownButtonMediumSizePrimaryRankVerticalPadding: Int
    val dropdownButtonMediumSizeSecondaryRankHorizontalPadding: Int
    val dropdownButtonMediumSizeSecondaryRankVerticalPadding: Int
    val dropdownButtonMediumSizeTertiaryRankHorizontalPadding: Int
    val dropdownButtonMediumSizeTertiaryRankVerticalPadding: Int
    val dropdownButtonLargeSizeMinimumHeight: Int
    val dropdownButtonLargeSizeMinimumWidthMultiplier: Float
    val dropdownButtonLargeSizeTextSize: Int
    val dropdownButtonLargeSizeTextLeading: Int
    val dropdownButtonLargeSizeTextSizeRamp: MarketRamp
    val dropdownButtonLargeSizeTextLeadingRamp: MarketRamp
    val dropdownButtonLargeSizeContentSpacing: Int
    val dropdownButtonLargeSizePrimaryRankHorizontalPadding: Int
    val dropdownButtonLargeSizePrimaryRankVerticalPadding: Int
    val dropdownButtonLargeSizeSecondaryRankHorizontalPadding: Int
    val dropdownButtonLargeSizeSecondaryRankVerticalPadding: Int
    val dropdownButtonLargeSizeTertiaryRankHorizontalPadding: Int
    val dropdownButtonLargeSizeTertiaryRankVerticalPadding: Int
    val dropdownButtonBorderRadius: Int
    /**
     * The focus ring is set by two separate values, a buffer and a border. Changing one does not
     * change the other.
     */
    val dropdownButtonFocusRingBufferSize: Int
    val dropdownButtonFocusRingBorderSize: Int

    // Dropdown icon button
    val dropdownIconButtonSmallSizeMinimumHeight: Int
    val dropdownIconButtonSmallSizeIconWidth: Int
    val dropdownIconButtonSmallSizeIconHeight: Int
    val dropdownIconButtonSmallSizeWidthMultiplier: Float
    val dropdownIconButtonSmallSizePaddingSize: Int
    val dropdownIconButtonMediumSizeMinimumHeight: Int
    val dropdownIconButtonMediumSizeIconWidth: Int
    val dropdownIconButtonMediumSizeIconHeight: Int
    val dropdownIconButtonMediumSizeWidthMultiplier: Float
    val dropdownIconButtonMediumSizePaddingSize: Int
    /**
     * Only the medium size declares a horizontal spacing, so small and large have no value for it.
     */
    val dropdownIconButtonMediumSizeHorizontalSpacingSize: Int
    val dropdownIconButtonLargeSizeMinimumHeight: Int
    val dropdownIconButtonLargeSizeIconWidth: Int
    val dropdownIconButtonLargeSizeIconHeight: Int
    val dropdownIconButtonLargeSizeWidthMultiplier: Float
    val dropdownIconButtonLargeSizePaddingSize: Int
    val dropdownIconButtonBorderRadius: Int
    val dropdownIconButtonFocusRingBufferSize: Int
    val dropdownIconButtonFocusRingBorderSize: Int

    // Empty state
    val emptyStateIllustrationSize: Int
    val emptyStateIllustrationSizeRamp: MarketRamp
    val emptyStateHeadingTextSize: Int
    val emptyStateHeadingTextLeading: Int
    val emptyStateHeadingTextSizeRamp: MarketRamp
    val emptyStateHeadingTextLeadingRamp: MarketRamp
    val emptyStateParagraphTextSize: Int
    val emptyStateParagraphTextLeading: Int
    val emptyStateParagraphTextSizeRamp: MarketRamp
    val emptyStateParagraphTextLeadingRamp: MarketRamp
    val emptyStateParagraphVerticalSpacing: Int
    val emptyStateParagraphVerticalSpacingRamp: MarketRamp
    val emptyStateButtonGroupSpacing: Int
    /**
     * The overflow button repeats the dropdown icon button's small, medium and large tokens,
     * including the medium-only horizontal spacing. Editing one set leaves the other as it was.
     */
    val emptyStateButtonGroupOverflowButtonSmallSizeMinimumHeight: Int
    val emptyStateButtonGroupOverflowButtonSmallSizeIconWidth: Int
    val emptyStateButtonGroupOverflowButtonSmallSizeIconHeight: Int
    val emptyStateButtonGroupOverflowButtonSmallSizeWidthMultiplier: Float
    val emptyStateButtonGroupOverflowButtonSmallSizePaddingSize: Int
    val emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeight: Int
    val emptyStateButtonGroupOverflowButtonMediumSizeIconWidth: Int
    val emptyStateButtonGroupOverflowButtonMediumSizeIconHeight: Int
    val emptyStateButtonGroupOverflowButtonMediumSizeWidthMultiplier: Float
    val emptyStateButtonGroupOverflowButtonMediumSizePaddingSize: Int
    val emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSize: Int
    val emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeight: Int
    val emptyStateButtonGroupOverflowButtonLargeSizeIconWidth: Int
    val emptyStateButtonGroupOverflowButtonLargeSizeIconHeight: Int
    val emptyStateButtonGroupOverflowButtonLargeSizeWidthMultiplier: Float
    val emptyStateButtonGroupOverflowButtonLargeSizePaddingSize: Int
    /**
     * Besides the three sizes, the overflow button also has normal and compact sizes and an
     * unsized set below. These are independent, so a change to one does not reach the others.
     */
    val emptyStateButtonGroupOverflowButtonNormalSizeMinimumWidth: Int
    val emptyStateButtonGroupOverflowButtonNormalSizeMinimumHeight: Int
    val emptyStateButtonGroupOverflowButtonNormalSizePaddingSize: Int
    val emptyStateButtonGroupOverflowButtonCompactSizeMinimumWidth: Int
    val emptyStateButtonGroupOverflowButtonCompactSizeMinimumHeight: Int
    /**
     * Compact alone has both a minimum padding and a padding. The other sizes have only the
     * padding.
     */
    val emptyStateButtonGroupOverflowButtonCompactSizeMinimumPaddingSize: Int
    val emptyStateButtonGroupOverflowButtonCompactSizePaddingSize: Int
    val emptyStateButtonGroupOverflowButtonMinimumWidth: Int
    val emptyStateButtonGroupOverflowButtonMinimumHeight: Int
    val emptyStateButtonGroupOverflowButtonPaddingSize: Int
    val emptyStateButtonGroupOverflowButtonFocusRingBufferSize: Int
    val emptyStateButtonGroupOverflowButtonFocusRingBorderSize: Int
    val emptyStateButtonGroupOverflowButtonBorderRadius: Int
    /**
     * This multiplier carries no size name, unlike the per-size width multipliers above.
     */
    val emptyStateButtonGroupOverflowButtonSizeMultiplier: Float
    val emptyStateButtonGroupVerticalSpacing: Int
    /**
     * This ramp belongs to emptyStateButtonGroupSpacing but is declared after the overflow button
     * block, not next to its Int. Always pair a value with its ramp by name, never by position.
     */
    val emptyStateButtonGroupSpacingRamp: MarketRamp
    val emptyStateHorizontalPadding: Int
    val emptyStateHorizontalPaddingRamp: MarketRamp
    val emptyStateVerticalPadding: Int
    val emptyStateVerticalPaddingRamp: MarketRamp
    val emptyStateBorderRadius: Int
    val emptyStateBorderWidth: Int
    val emptyStateBorderWidthRamp: MarketRamp

    // Field
    val fieldBorderRadius: Int
    /**
     * In the field group, only text sizes and leadings have ramps. Borders, icons, paddings and
     * accessory positions are plain Int.
     */
    val fieldBorderSize: Int
    val fieldActionTextSize: Int
    val fieldActionTextLeading: Int
    val fieldActionTextSizeRamp: MarketRamp
    val fieldActionTextLeadingRamp: MarketRamp
    val fieldActionVerticalPaddingSize: Int
    val fieldErrorMessageIconHeight: Int
    val fieldErrorMessageIconWidth: Int
    val fieldErrorMessageIconBufferSize: Int
    val fieldErrorMessageIconVerticalSpacing: Int
    val fieldErrorMessageTextSize: Int
    val fieldErrorMessageTextLeading: Int
    val fieldErrorMessageTextVerticalSpacing: Int
    val fieldErrorMessageTextSizeRamp: MarketRamp
    val fieldErrorMessageTextLeadingRamp: MarketRamp
    val fieldHelperTextSize: Int
    val fieldHelperTextLeading: Int
    val fieldHelperTextHorizontalSpacing: Int
    val fieldHelperTextVerticalSpacing: Int
    val fieldHelperTextSizeRamp: MarketRamp
    val fieldHelperTextLeadingRamp: MarketRamp
    val fieldIconBufferSize: Int
    val fieldIconHeight: Int
    val fieldIconWidth: Int
    val fieldImageAccessorySpacingLeftSize: Int
    val fieldInputSize: Int
    val fieldInputLeading: Int
    val fieldInputSizeRamp: MarketRamp
    val fieldInputLeadingRamp: MarketRamp
    val fieldTrailingAccessoryBufferSize: Int
    val fieldTrailingAccessoryHeight: Int
    val fieldTrailingAccessoryWidth: Int
    /**
     * The trailing accessory is positioned by its bottom and right offsets, separate from its
     * buffer and its size.
     */
    val fieldTrailingAccessoryPositionBottomSize: Int
    val fieldTrailingAccessoryPositionRightSize: Int
    /**
     * The empty and float phases each have their own label text and padding. Float also declares
     * top and bottom label margins, which empty does not.
     */
    val fieldEmptyPhaseLabelTextSize: Int
    val fieldEmptyPhaseLabelTextLeading: Int
    val fieldEmptyPhaseLabelTextSizeRamp: MarketRamp
    val fieldEmptyPhaseLabelTextLeadingRamp: MarketRamp
    val fieldEmptyPhaseHorizontalPaddingSize: Int
    val fieldEmptyPhaseVerticalPaddingSize: Int
    val fieldFloatPhaseLabelTextSize: Int
    val fieldFloatPhaseLabelTextLeading: Int
    val fieldFloatPhaseLabelTextSizeRamp: MarketRamp
    val fieldFloatPhaseLabelTextLeadingRamp: MarketRamp
    val fieldFloatPhaseLabelMarginTopSize: Int
    val fieldFloatPhaseLabelMarginBottomSize: Int
    val fieldFloatPhaseHorizontalPaddingSize: Int
    val fieldFloatPhaseVerticalPaddingSize: Int
    /**
     * The focused border size is separate from fieldBorderSize, so focus can use a different width
     * without touching the resting border.
     */
    val fieldFocusStateBorderSize: Int

    // File upload
    val fileUploadDropzoneHorizontalPadding: Int
    val fileUploadDropzoneHorizontalPaddingRamp: MarketRamp
    val fileUploadDropzoneVerticalPadding: Int
    val fileUploadDropzoneVerticalPaddingRamp: MarketRamp
    /**
     * The minimum height has a ramp, while the dropzone's border radii do not.
     */
    val fileUploadDropzoneMinimumHeight: Int
    val fileUploadDropzoneMinimumHeightRamp: MarketRamp
    /**
     * The normal, hover, pressed and disabled dropzone states each repeat the same set: border
     * radius, border width with ramp, and text and subtext size and leading with ramps. A token
     * added to one state should be added to all four.
     */
    val fileUploadDropzoneNormalStateBorderRadius: Int
    val fileUploadDropzoneNormalStateBorderWidth: Int
    val fileUploadDropzoneNormalStateBorderWidthRamp: MarketRamp
    val fileUploadDropzoneNormalStateTextSize: Int
    val fileUploadDropzoneNormalStateTextLeading: Int
    val fileUploadDropzoneNormalStateTextSizeRamp: MarketRamp
    val fileUploadDropzoneNormalStateTextLeadingRamp: MarketRamp
    val fileUploadDropzoneNormalStateSubtextSize: Int
    val fileUploadDropzoneNormalStateSubtextLeading: Int
    val fileUploadDropzoneNormalStateSubtextSizeRamp: MarketRamp
    val fileUploadDropzoneNormalStateSubtextLeadingRamp: MarketRamp
    val fileUploadDropzoneHoverStateBorderRadius: Int
    val fileUploadDropzoneHoverStateBorderWidth: Int
    val fileUploadDropzoneHoverStateBorderWidthRamp: MarketRamp
    val fileUploadDropzoneHoverStateTextSize: Int
    val fileUploadDropzoneHoverStateTextLeading: Int
    val fileUploadDropzoneHoverStateTextSizeRamp: MarketRamp
    val fileUploadDropzoneHoverStateTextLeadingRamp: MarketRamp
    val fileUploadDropzoneHoverStateSubtextSize: Int
    val fileUploadDropzoneHoverStateSubtextLeading: Int
    val fileUploadDropzoneHoverStateSubtextSizeRamp: MarketRamp
    val fileUploadDropzoneHoverStateSubtextLeadingRamp: MarketRamp
    val fileUploadDropzonePressedStateBorderRadius: Int
    val fileUploadDropzonePressedStateBorderWidth: Int
    val fileUploadDropzonePressedStateBorderWidthRamp: MarketRamp
    val fileUploadDropzonePressedStateTextSize: Int
    val fileUploadDropzonePressedStateTextLeading: Int
    val fileUploadDropzonePressedStateTextSizeRamp: MarketRamp
    val fileUploadDropzonePressedStateTextLeadingRamp: MarketRamp
    val fileUploadDropzonePressedStateSubtextSize: Int
    val fileUploadDropzonePressedStateSubtextLeading: Int
    val fileUploadDropzonePressedStateSubtextSizeRamp: MarketRamp
    val fileUploadDropzonePressedStateSubtextLeadingRamp: MarketRamp
    val fileUploadDropzoneDisabledStateBorderRadius: Int
    val fileUploadDropzoneDisabledStateBorderWidth: Int
    val fileUploadDropzoneDisabledStateBorderWidthRamp: MarketRamp
    val fileUploadDropzoneDisabledStateTextSize: Int
    val fileUploadDropzoneDisabledStateTextLeading: Int
    val fileUploadDropzoneDisabledStateTextSizeRamp: MarketRamp
    val fileUploadDropzoneDisabledStateTextLeadingRamp: MarketRamp
    val fileUploadDropzoneDisabledStateSubtextSize: Int
    val fileUploadDropzoneDisabledStateSubtextLeading: Int
    val fileUploadDropzoneDisabledStateSubtextSizeRamp: MarketRamp
    val fileUploadDropzoneDisabledStateSubtextLeadingRamp: MarketRamp
    /**
     * The horizontal gap and vertical padding of an upload item have ramps. No horizontal padding
     * is declared for it.
     */
    val fileUploadUploadItemHorizontalGap: Int
    val fileUploadUploadItemHorizontalGapRamp: MarketRamp
    val fileUploadUploadItemVerticalPadding: Int
    val fileUploadUploadItemVerticalPaddingRamp: MarketRamp
    /**
     * The single value variant has a border radius and a border width with its ramp. The multiple
     * value variant has only a radius.
     */
    val fileUploadUploadItemSingleValueBorderRadius: Int
    val fileUploadUploadItemSingleValueBorderWidth: Int
    val fileUploadUploadItemSingleValueBorderWidthRamp: MarketRamp
    val fileUploadUploadItemMultipleValueBorderRadius: Int
    /**
     * Each upload item state repeats leading accessory height and width, text and subtext, each
     * with a ramp. Height and width have separate ramps, so scaling one leaves the other
     * unchanged.
     */
    val fileUploadUploadItemNormalStateLeadingAccessoryHeight: Int
    val fileUploadUploadItemNormalStateLeadingAccessoryWidth: Int
    val fileUploadUploadItemNormalStateLeadingAccessoryHeightRamp: MarketRamp
    val fileUploadUploadItemNormalStateLeadingAccessoryWidthRamp: MarketRamp
    val fileUploadUploadItemNormalStateTextSize: Int
    val fileUploadUploadItemNormalStateTextLeading: Int
    val fileUploadUploadItemNormalStateTextSizeRamp: MarketRamp
    val fileUploadUploadItemNormalStateTextLeadingRamp: MarketRamp
    val fileUploadUploadItemNormalStateSubtextSize: Int
    val fileUploadUploadItemNormalStateSubtextLeading: Int
    val fileUploadUploadItemNormalStateSubtextSizeRamp: MarketRamp
    val fileUploadUploadItemNormalStateSubtextLeadingRamp: MarketRamp
    val fileUploadUploadItemHoverStateLeadingAccessoryHeight: Int
    val fileUploadUploadItemHoverStateLeadingAccessoryWidth: Int
    val fileUploadUploadItemHoverStateLeadingAccessoryHeightRamp: MarketRamp
    val fileUploadUploadItemHoverStateLeadingAccessoryWidthRamp: MarketRamp
    val fileUploadUploadItemHoverStateTextSize: Int
    val fileUploadUploadItemHoverStateTextLeading: Int
    val fileUploadUploadItemHoverStateTextSizeRamp: MarketRamp
    val fileUploadUploadItemHoverStateTextLeadingRamp: MarketRamp
    val fileUploadUploadItemHoverStateSubtextSize: Int
    val fileUploadUploadItemHoverStateSubtextLeading: Int
    val fileUploadUploadItemHoverStateSubtextSizeRamp: MarketRamp
    val fileUploadUploadItemHoverStateSubtextLeadingRamp: MarketRamp
    val fileUploadUploadItemPressedStateLeadingAccessoryHeight: Int
    val fileUploadUploadItemPressedStateLeadingAccessoryWidth: Int
    val fileUploadUploadItemPressedStateLeadingAccessoryHeightRamp: MarketRamp
    val fileUploadUploadItemPressedStateLeadingAccessoryWidthRamp: MarketRamp
    val fileUploadUploadItemPressedStateTextSize: Int
    val fileUploadUploadItemPressedStateTextLeading: Int
    val fileUploadUploadItemPressedStateTextSizeRamp: MarketRamp
    val fileUploadUploadItemPressedStateTextLeadingRamp: MarketRamp
    val fileUploadUploadItemPressedStateSubtextSize: Int
    val fileUploadUploadItemPressedStateSubtextLeading: Int
    val fileUploadUploadItemPressedStateSubtextSizeRamp: MarketRamp
    val fileUploadUploadItemPressedStateSubtextLeadingRamp: MarketRamp
    val fileUploadUploadItemLoadingStateLeadingAccessoryHeight: Int
    val fileUploadUploadItemLoadingStateLeadingAccessoryWidth: Int
    val fileUploadUploadItemLoadingStateLeadingAccessoryHeightRamp: MarketRamp
    val fileUploadUploadItemLoadingStateLeadingAccessoryWidthRamp: MarketRamp
    val fileUploadUploadItemLoadingStateTextSize: Int
    val fileUploadUploadItemLoadingStateTextLeading: Int
    val fileUploadUploadItemLoadingStateTextSizeRamp: MarketRamp
    val fileUploadUploadItemLoadingStateTextLeadingRamp: MarketRamp
    val fileUploadUploadItemLoadingStateSubtextSize: Int
    val fileUploadUploadItemLoadingStateSubtextLeading: Int
    val fileUploadUploadItemLoadingStateSubtextSizeRamp: MarketRamp
    val fileUploadUploadItemLoadingStateSubtextLeadingRamp: MarketRamp
    val fileUploadUploadItemSuccessStateLeadingAccessoryHeight: Int
    val fileUploadUploadItemSuccessStateLeadingAccessoryWidth: Int
    val fileUploadUploadItemSuccessStateLeadingAccessoryHeightRamp: MarketRamp
    val fileUploadUploadItemSuccessStateLeadingAccessoryWidthRamp: MarketRamp
    val fileUploadUploadItemSuccessStateTextSize: Int
    val fileUploadUploadItemSuccessStateTextLeading: Int
    val fileUploadUploadItemSuccessStateTextSizeRamp: MarketRamp
  }

}

package com.squareup.ui.market.designtokens.market

/**
 * Every member is an abstract val with no default, so each implementation has to supply all of
 * them. Adding a member here stops every existing implementation from compiling until it provides
 * a value.
 */
interface MarketStyleDictionary {
  /**
   * Most tokens are Int. Float is used only for the two row background radii, the skeleton loader
   * tokens and the multipliers, so a radius can be Int or Float depending on the component. Keep
   * each type as declared, since changing one breaks implementers and callers alike.
   */
  interface Dimensions {
    val rowSmallSizeSideTextSecondaryLeading: Int
    /**
     * Many Int tokens have a companion of the same name ending in Ramp. Nothing in the interface
     * links the two, so an implementation must keep each pair consistent on its own.
     */
    val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp
    val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp
    val rowSmallSizeVerticalPadding: Int
    val rowFocusRingBufferSize: Int
    val rowFocusRingBorderSize: Int
    val rowFocusRingRadius: Int
    /**
     * Float, while rowFocusRingRadius above is Int. An implementation backing both from one value
     * has to convert between the types.
     */
    val rowDestructiveVariantBackgroundRadius: Float
    val rowDestructiveVariantBackgroundHorizontalOutsetPadding: Int
    val rowDestructiveVariantBackgroundVerticalOutsetPadding: Int
    val rowDestructiveVariantSeparatorHeight: Int
    val rowNormalVariantBackgroundRadius: Float
    val rowNormalVariantBackgroundHorizontalOutsetPadding: Int
    val rowNormalVariantBackgroundVerticalOutsetPadding: Int
    val rowNormalVariantSeparatorHeight: Int
    val searchBorderRadius: Int
    val searchBorderSize: Int
    val searchInputSize: Int
    val searchInputLeading: Int
    val searchInputSizeRamp: MarketRamp
    val searchInputLeadingRamp: MarketRamp
    val searchNormalSizeMinimumHeight: Int
    val searchNormalSizeSpacingHorizontal: Int
    val searchNormalSizePaddingVertical: Int
    val searchNormalSizeTagsSpacingRight: Int
    val searchLargeSizeMinimumHeight: Int
    val searchLargeSizeSpacingHorizontal: Int
    val searchLargeSizePaddingVertical: Int
    val searchLargeSizeTagsSpacingRight: Int
    /**
     * Separate from searchBorderSize. Nothing here relates the two.
     */
    val searchFocusedStateBorderSize: Int
    val segmentedControlBackgroundRadius: Int
    val segmentedControlBackgroundRadiusRamp: MarketRamp
    val segmentedControlHorizontalPadding: Int
    val segmentedControlHorizontalPaddingRamp: MarketRamp
    val segmentedControlVerticalPadding: Int
    val segmentedControlVerticalPaddingRamp: MarketRamp
    /**
     * These sit beside segmentedControlHorizontalPadding and segmentedControlVerticalPadding
     * above, each set with its own Ramp tokens. They are independent members, and nothing here
     * makes the two sets return the same value.
     */
    val segmentedControlPaddingHorizontal: Int
    val segmentedControlPaddingVertical: Int
    val segmentedControlPaddingHorizontalRamp: MarketRamp
    val segmentedControlPaddingVerticalRamp: MarketRamp
    val segmentedControlRadius: Int
    val segmentedControlOptionBackgroundRadius: Int
    val segmentedControlOptionBackgroundRadiusRamp: MarketRamp
    val segmentedControlOptionRadius: Int
    val segmentedControlOptionPaddingHorizontal: Int
    val segmentedControlOptionPaddingVertical: Int
    val segmentedControlOptionPaddingHorizontalRamp: MarketRamp
    val segmentedControlOptionPaddingVerticalRamp: MarketRamp
    val segmentedControlOptionSpacingHorizontal: Int
    val segmentedControlOptionSpacingHorizontalRamp: MarketRamp
    /**
     * Likewise independent of segmentedControlOptionPaddingHorizontal and
     * segmentedControlOptionSpacingHorizontal above. Each name needs its own value and ramp.
     */
    val segmentedControlOptionHorizontalPadding: Int
    val segmentedControlOptionHorizontalGap: Int
    val segmentedControlOptionHorizontalPaddingRamp: MarketRamp
    val segmentedControlOptionHorizontalGapRamp: MarketRamp
    val segmentedControlOptionVerticalPadding: Int
    val segmentedControlOptionVerticalPaddingRamp: MarketRamp
    val segmentedControlOptionLabelSize: Int
    val segmentedControlOptionLabelLeading: Int
    val segmentedControlOptionLabelSizeRamp: MarketRamp
    val segmentedControlOptionLabelLeadingRamp: MarketRamp
    val segmentedControlOptionRadiusRamp: MarketRamp
    val segmentedControlRadiusRamp: MarketRamp
    val selectCaretIconHeight: Int
    /**
     * A ratio rather than a size. No range is enforced here.
     */
    val skeletonLoaderGradientWidthRatio: Float
    val skeletonLoaderBorderRadius: Float
    val stepperBorderRadius: Int
    val stepperNormalStateBorderSize: Int
    val stepperHoverStateBorderSize: Int
    val stepperFocusStateBorderSize: Int
    val stepperDisabledStateBorderSize: Int
    val stepperPaddingSize: Int
    val stepperHorizontalSpacing: Int
    val stepperQuantityInputFieldValueTextSize: Int
    val stepperQuantityInputFieldValueTextLeading: Int
    val stepperQuantityInputFieldValueTextSizeRamp: MarketRamp
    val stepperQuantityInputFieldValueTextLeadingRamp: MarketRamp
    /**
     * Multipliers are Float and carry no unit, unlike the Int sizes around them. The interface
     * puts no bound on them, so any check for zero or negative values is left to the
     * implementation.
     */
    val stepperQuantityInputFieldMinimumWidthMultiplier: Float
    val stepperButtonBorderRadius: Int
    val stepperButtonPaddingSize: Int
    val stepperButtonWidthMultiplier: Float
    val stepperButtonMinimumHeight: Int
    val stepperButtonIncrementWidth: Int
    val stepperButtonIncrementHeight: Int
    val stepperButtonDecrementWidth: Int
    val stepperButtonDecrementHeight: Int
    val stickySectionHeaderTextSize: Int
    val stickySectionHeaderTextLeading: Int
    val stickySectionHeaderTextSizeRamp: MarketRamp
    val stickySectionHeaderTextLeadingRamp: MarketRamp
    val stickySectionHeaderTextLinkTextSize: Int
    val stickySectionHeaderTextLinkTextLeading: Int
    val stickySectionHeaderTextLinkTextSizeRamp: MarketRamp
    val stickySectionHeaderTextLinkTextLeadingRamp: MarketRamp
    val stickySectionHeaderTextLinkVerticalPadding: Int
    val stickySectionHeaderVerticalPadding: Int
    val stickySectionHeaderHorizontalSpacing: Int
    val stickySectionHeaderSeparatorHeight: Int
    val subtleButtonPaddingSize: Int
    val subtleButtonHorizontalSpacingSize: Int
    val subtleButtonMinimumHeight: Int
    val subtleButtonWidthMultiplier: Float
    val tagHorizontalSpacing: Int
    val tagMinimumWidthMultiplier: Float
    val tagRemoveIndicatorIconWidth: Int
    val tagRemoveIndicatorIconHeight: Int
    val tagRemoveIndicatorWidth: Int
    val tagRemoveIndicatorHeight: Int
    val tagTextSize: Int
    val tagTextLeading: Int
    val tagTextSizeRamp: MarketRamp
    val tagTextLeadingRamp: MarketRamp
    val tagBasicFormatLeftPadding: Int
    val tagBasicFormatTopPadding: Int
    val tagBasicFormatRightPadding: Int
    val tagBasicFormatBottomPadding: Int
    val tagWithIconFormatLeftPadding: Int
    val tagWithIconFormatTopPadding: Int
    val tagWithIconFormatRightPadding: Int
    val tagWithIconFormatBottomPadding: Int
    val textLinkGroupSeparatorHeight: Int
    val textLinkGroupSeparatorWidth: Int
    val textLinkGroupHorizontalSpacing: Int
    val textLinkGroupVerticalSpacing: Int
    val textLinkSmallSizeTextSize: Int
    val textLinkSmallSizeTextLeading: Int
    val textLinkSmallSizeTextSizeRamp: MarketRamp
    val textLinkSmallSizeTextLeadingRamp: MarketRamp
    val textLinkSmallSizeVerticalPadding: Int
    val textLinkMediumSizeTextSize: Int
    val textLinkMediumSizeTextLeading: Int
    val textLinkMediumSizeTextSizeRamp: MarketRamp
    val textLinkMediumSizeTextLeadingRamp: MarketRamp
    val textLinkMediumSizeVerticalPadding: Int
    /**
     * There is one underline size per state, for both the standalone and inline styles. The toast
     * link tokens below repeat this set as separate members, so changing one set does not change
     * the other.
     */
    val textLinkStandaloneStyleNormalStateUnderlineSize: Int
    val textLinkStandaloneStyleHoverStateUnderlineSize: Int
    val textLinkStandaloneStylePressedStateUnderlineSize: Int
    val textLinkStandaloneStyleDisabledStateUnderlineSize: Int
    val textLinkInlineStyleNormalStateUnderlineSize: Int
    val textLinkInlineStyleHoverStateUnderlineSize: Int
    val textLinkInlineStylePressedStateUnderlineSize: Int
    val textLinkInlineStyleDisabledStateUnderlineSize: Int
    val textareaFontSize: Int
    val textareaFontLeading: Int
    val textareaFontSizeRamp: MarketRamp
    val textareaFontLeadingRamp: MarketRamp
    /**
     * Height, minimum and maximum are separate values. The interface does not check that the
     * minimum stays at or below the height, or the height at or below the maximum.
     */
    val textareaHeight: Int
    val textareaMinimumHeight: Int
    val textareaMaximumHeight: Int
    val toastMaximumWidth: Int
    val toastMaximumWidthRamp: MarketRamp
    val toastHorizontalPadding: Int
    val toastHorizontalPaddingRamp: MarketRamp
    val toastVerticalPadding: Int
    val toastVerticalPaddingRamp: MarketRamp
    /**
     * These exist alongside toastHorizontalPadding and toastVerticalPadding above, each with its
     * own ramp. Both pairs must be supplied.
     */
    val toastHorizontalPaddingSize: Int
    val toastHorizontalPaddingSizeRamp: MarketRamp
    val toastVerticalPaddingSize: Int
    val toastVerticalPaddingSizeRamp: MarketRamp
    val toastRadius: Int
    /**
     * Gap and Spacing forms are declared side by side for the icon, content, text multiline and
     * button tokens. Each is a separate member with its own ramp, and an implementation must
     * supply both.
     */
    val toastIconGap: Int
    val toastIconSpacing: Int
    val toastIconGapRamp: MarketRamp
    val toastIconSpacingRamp: MarketRamp
    val toastContentGap: Int
    val toastContentSpacing: Int
    val toastContentGapRamp: MarketRamp
    val toastContentSpacingRamp: MarketRamp
    val toastTextSize: Int
    val toastTextLeading: Int
    val toastTextMultilineGap: Int
    val toastTextMultilineSpacing: Int
    val toastTextMultilineGapRamp: MarketRamp
    val toastTextMultilineSpacingRamp: MarketRamp
    val toastTextSizeRamp: MarketRamp
    val toastTextLeadingRamp: MarketRamp
    val toastSeparatorWidth: Int
    val toastSeparatorHeight: Int
    val toastSeparatorHeightRamp: MarketRamp
    val toastLinkSmallSizeTextSize: Int
    val toastLinkSmallSizeTextLeading: Int
    val toastLinkSmallSizeTextSizeRamp: MarketRamp
    val toastLinkSmallSizeTextLeadingRamp: MarketRamp
    val toastLinkSmallSizeVerticalPadding: Int
    val toastLinkMediumSizeTextSize: Int
    val toastLinkMediumSizeTextLeading: Int
    val toastLinkMediumSizeTextSizeRamp: MarketRamp
    val toastLinkMediumSizeTextLeadingRamp: MarketRamp
    val toastLinkMediumSizeVerticalPadding: Int
    val toastLinkStandaloneStyleNormalStateUnderlineSize: Int
    val toastLinkStandaloneStyleHoverStateUnderlineSize: Int
    val toastLinkStandaloneStylePressedStateUnderlineSize: Int
    val toastLinkStandaloneStyleDisabledStateUnderlineSize: Int
    val toastLinkInlineStyleNormalStateUnderlineSize: Int
    val toastLinkInlineStyleHoverStateUnderlineSize: Int
    val toastLinkInlineStylePressedStateUnderlineSize: Int
    val toastLinkInlineStyleDisabledStateUnderlineSize: Int
    val toastButtonTextSize: Int
    val toastButtonTextLeading: Int
    val toastButtonTextSizeRamp: MarketRamp
    val toastButtonTextLeadingRamp: MarketRamp
    val toastButtonGap: Int
    val toastButtonSpacing: Int
    val toastButtonGapRamp: MarketRamp
    val toastButtonSpacingRamp: MarketRamp
    val toastProgressBarHeight: Int
    val toastProgressBarHeightRamp: MarketRamp
    /**
     * The Info, Success and Warning variants each repeat the same eight-member shape for Text,
     * Link, ButtonText and Separator: size, leading, multiline gap and multiline spacing, each
     * with its own ramp. A member added to one variant is not added to the others, so keep the
     * three blocks in step by hand.
     */
    val toastInfoVariantTextSize: Int
    val toastInfoVariantTextLeading: Int
    val toastInfoVariantTextMultilineGap: Int
    val toastInfoVariantTextMultilineSpacing: Int
    val toastInfoVariantTextMultilineGapRamp: MarketRamp
    val toastInfoVariantTextMultilineSpacingRamp: MarketRamp
    val toastInfoVariantTextSizeRamp: MarketRamp
    val toastInfoVariantTextLeadingRamp: MarketRamp
    val toastInfoVariantLinkSize: Int
    val toastInfoVariantLinkLeading: Int
    val toastInfoVariantLinkMultilineGap: Int
    val toastInfoVariantLinkMultilineSpacing: Int
    val toastInfoVariantLinkMultilineGapRamp: MarketRamp
    val toastInfoVariantLinkMultilineSpacingRamp: MarketRamp
    val toastInfoVariantLinkSizeRamp: MarketRamp
    val toastInfoVariantLinkLeadingRamp: MarketRamp
    val toastInfoVariantButtonTextSize: Int
    val toastInfoVariantButtonTextLeading: Int
    val toastInfoVariantButtonTextMultilineGap: Int
    val toastInfoVariantButtonTextMultilineSpacing: Int
    val toastInfoVariantButtonTextMultilineGapRamp: MarketRamp
    val toastInfoVariantButtonTextMultilineSpacingRamp: MarketRamp
    val toastInfoVariantButtonTextSizeRamp: MarketRamp
    val toastInfoVariantButtonTextLeadingRamp: MarketRamp
    val toastInfoVariantSeparatorSize: Int
    val toastInfoVariantSeparatorLeading: Int
    val toastInfoVariantSeparatorMultilineGap: Int
    val toastInfoVariantSeparatorMultilineSpacing: Int
    val toastInfoVariantSeparatorMultilineGapRamp: MarketRamp
    val toastInfoVariantSeparatorMultilineSpacingRamp: MarketRamp
    val toastInfoVariantSeparatorSizeRamp: MarketRamp
    val toastInfoVariantSeparatorLeadingRamp: MarketRamp
    val toastSuccessVariantTextSize: Int
    val toastSuccessVariantTextLeading: Int
    val toastSuccessVariantTextMultilineGap: Int
    val toastSuccessVariantTextMultilineSpacing: Int
    val toastSuccessVariantTextMultilineGapRamp: MarketRamp
    val toastSuccessVariantTextMultilineSpacingRamp: MarketRamp
    val toastSuccessVariantTextSizeRamp: MarketRamp
    val toastSuccessVariantTextLeadingRamp: MarketRamp
    val toastSuccessVariantLinkSize: Int
    val toastSuccessVariantLinkLeading: Int
    val toastSuccessVariantLinkMultilineGap: Int
    val toastSuccessVariantLinkMultilineSpacing: Int
    val toastSuccessVariantLinkMultilineGapRamp: MarketRamp
    val toastSuccessVariantLinkMultilineSpacingRamp: MarketRamp
    val toastSuccessVariantLinkSizeRamp: MarketRamp
    val toastSuccessVariantLinkLeadingRamp: MarketRamp
    val toastSuccessVariantButtonTextSize: Int
    val toastSuccessVariantButtonTextLeading: Int
    val toastSuccessVariantButtonTextMultilineGap: Int
    val toastSuccessVariantButtonTextMultilineSpacing: Int
    val toastSuccessVariantButtonTextMultilineGapRamp: MarketRamp
    val toastSuccessVariantButtonTextMultilineSpacingRamp: MarketRamp
    val toastSuccessVariantButtonTextSizeRamp: MarketRamp
    val toastSuccessVariantButtonTextLeadingRamp: MarketRamp
    val toastSuccessVariantSeparatorSize: Int
    val toastSuccessVariantSeparatorLeading: Int
    val toastSuccessVariantSeparatorMultilineGap: Int
    val toastSuccessVariantSeparatorMultilineSpacing: Int
    val toastSuccessVariantSeparatorMultilineGapRamp: MarketRamp
    val toastSuccessVariantSeparatorMultilineSpacingRamp: MarketRamp
    val toastSuccessVariantSeparatorSizeRamp: MarketRamp
    val toastSuccessVariantSeparatorLeadingRamp: MarketRamp
    val toastWarningVariantTextSize: Int
    val toastWarningVariantTextLeading: Int
    val toastWarningVariantTextMultilineGap: Int
    val toastWarningVariantTextMultilineSpacing: Int
    val toastWarningVariantTextMultilineGapRamp: MarketRamp
    val toastWarningVariantTextMultilineSpacingRamp: MarketRamp
    val toastWarningVariantTextSizeRamp: MarketRamp
    val toastWarningVariantTextLeadingRamp: MarketRamp
    val toastWarningVariantLinkSize: Int
    val toastWarningVariantLinkLeading: Int
    val toastWarningVariantLinkMultilineGap: Int
    val toastWarningVariantLinkMultilineSpacing: Int
    val toastWarningVariantLinkMultilineGapRamp: MarketRamp
    val toastWarningVariantLinkMultilineSpacingRamp: MarketRamp
    val toastWarningVariantLinkSizeRamp: MarketRamp
    val toastWarningVariantLinkLeadingRamp: MarketRamp
    val toastWarningVariantButtonTextSize: Int
    val toastWarningVariantButtonTextLeading: Int
    val toastWarningVariantButtonTextMultilineGap: Int
    val toastWarningVariantButtonTextMultilineSpacing: Int
    val toastWarningVariantButtonTextMultilineGapRamp: MarketRamp
    val toastWarningVariantButtonTextMultilineSpacingRamp: MarketRamp
    val toastWarningVariantButtonTextSizeRamp: MarketRamp
    val toastWarningVariantButtonTextLeadingRamp: MarketRamp
    val toastWarningVariantSeparatorSize: Int
    val toastWarningVariantSeparatorLeading: Int
    val toastWarningVariantSeparatorMultilineGap: Int
    val toastWarningVariantSeparatorMultilineSpacing: Int
    val toastWarningVariantSeparatorMultilineGapRamp: MarketRamp
    val toastWarningVariantSeparatorMultilineSpacingRamp: MarketRamp
    val toastWarningVariantSeparatorSizeRamp: MarketRamp
    val toastWarningVariantSeparatorLeadingRamp: MarketRamp
    /**
     * The toggle size, border, padding and focus ring tokens each have a ramp. The Width and
     * Height ramps are declared after the focus ring tokens rather than next to their values.
     */
    val toggleWidth: Int
    val toggleHeight: Int
    val toggleBorderRadius: Int
    val toggleBorderSize: Int
    val toggleBorderSizeRamp: MarketRamp
    val togglePaddingVertical: Int
    val togglePaddingHorizontal: Int
    val toggleHorizontalPadding: Int
    val toggleHorizontalPaddingRamp: MarketRamp
    val toggleVerticalPadding: Int
    val toggleVerticalPaddingRamp: MarketRamp
    val toggleFocusRingBufferSize: Int
    val toggleFocusRingBufferSizeRamp: MarketRamp
    val toggleFocusRingBorderSize: Int
    val toggleFocusRingBorderSizeRamp: MarketRamp
    val toggleWidthRamp: MarketRamp
    val toggleHeightRamp: MarketRamp
    val tooltipPopoverMaximumWidth: Int
    val tooltipPopoverMaximumWidthRamp: MarketRamp
    val tooltipPopoverHorizontalPadding: Int
    val tooltipPopoverHorizontalPaddingRamp: MarketRamp
    val tooltipPopoverVerticalPadding: Int
    val tooltipPopoverVerticalPaddingRamp: MarketRamp
    val tooltipPopoverRadius: Int
    val tooltipPopoverTextSize: Int
    val tooltipPopoverTextLeading: Int
    val tooltipPopoverTextSizeRamp: MarketRamp
    val tooltipPopoverTextLeadingRamp: MarketRamp
    val tooltipPopoverLinkSize: Int
    val tooltipPopoverLinkLeading: Int
    val tooltipPopoverLinkSizeRamp: MarketRamp
    val tooltipPopoverLinkLeadingRamp: MarketRamp
    val tooltipTriggerMinimumWidth: Int
    val tooltipTriggerMinimumHeight: Int
    val tooltipTriggerMinimumWidthRamp: MarketRamp
    val tooltipTriggerMinimumHeightRamp: MarketRamp
    val tooltipTriggerTextUnderlineSize: Int
    /**
     * These tooltip sizing tokens are separate from the tooltipPopover and tooltipTrigger ones
     * above. No relation between them is enforced here.
     */
    val tooltipMinimumWidth: Int
    val tooltipMinimumHeight: Int
    val tooltipMinimumWidthRamp: MarketRamp
    val tooltipMinimumHeightRamp: MarketRamp
    val tooltipMaximumWidth: Int
    val tooltipMaximumWidthRamp: MarketRamp
    val tooltipRadius: Int
    val tooltipPaddingVerticalSize: Int
    val tooltipPaddingVerticalSizeRamp: MarketRamp
    val tooltipPaddingHorizontalSize: Int
    val tooltipPaddingHorizontalSizeRamp: MarketRamp
    val tooltipTextSize: Int
    val tooltipTextLeading: Int
    val tooltipTextSizeRamp: MarketRamp
    val tooltipTextLeadingRamp: MarketRamp
    val tooltipLinkSize: Int
    val tooltipLinkLeading: Int
    val tooltipLinkSizeRamp: MarketRamp
    val tooltipLinkLeadingRamp: MarketRamp
    /**
     * These two are the only tracker members in Dimensions. Their names are used as they stand.
     */
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding: Int
  }
}

package com.squareup.ui.market.designtokens.market

/**
 * Declares only abstract, read-only tokens, so every implementation must supply each member.
 * Adding, renaming or retyping one breaks every implementer at compile time. Declaration order
 * carries no meaning, because implementers match members by name.
 */
interface MarketStyleDictionary {

  /**
   * Many tokens come as a scalar and a same-named MarketRamp, such as pillBorderWidth and
   * pillBorderWidthRamp. They are separate members, and nothing here keeps them consistent, so
   * when one of the pair changes the other should be checked too.
   */
  interface Dimensions {
    /**
     * This is one of the few Float members; most of its siblings are Int. Code that assumes whole
     * numbers for the neighbouring Int tokens cannot assume the same here.
     */
    val modalPartialAnimationExitTransitionScale: Float
    val modalPartialNarrowViewportHorizontalPaddingSize: Int
    val modalPartialNarrowViewportHorizontalScreenBufferSize: Int
    val modalPartialNarrowViewportVerticalPaddingSize: Int
    val modalPartialNarrowViewportVerticalScreenBufferSize: Int
    val modalPartialMediumViewportWidth: Int
    val modalPartialMediumViewportHorizontalPaddingSize: Int
    val modalPartialMediumViewportHorizontalScreenBufferSize: Int
    val modalPartialMediumViewportVerticalPaddingSize: Int
    val modalPartialMediumViewportVerticalScreenBufferSize: Int
    val modalPartialWideViewportWidth: Int
    val modalPartialWideViewportHorizontalPaddingSize: Int
    val modalPartialWideViewportHorizontalScreenBufferSize: Int
    val modalPartialWideViewportVerticalPaddingSize: Int
    val modalPartialWideViewportVerticalScreenBufferSize: Int
    /**
     * A modal-wide top gap is declared alongside the per-size-class paddings. The interface does
     * not relate it to them, so any combining of the two happens in the code that reads these
     * tokens.
     */
    val modalPartialContentTopGap: Int
    val modalPartialContentTopGapRamp: MarketRamp
    val modalPartialCompactHorizontalSizeClassHorizontalPadding: Int
    val modalPartialCompactHorizontalSizeClassHorizontalInnerPadding: Int
    val modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp
    val modalPartialCompactHorizontalSizeClassHorizontalOuterPadding: Int
    val modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp
    val modalPartialCompactHorizontalSizeClassMaximumWidth: Int
    val modalPartialCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalPartialRegularHorizontalSizeClassHorizontalPadding: Int
    val modalPartialRegularHorizontalSizeClassHorizontalInnerPadding: Int
    val modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp
    val modalPartialRegularHorizontalSizeClassHorizontalOuterPadding: Int
    val modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp
    val modalPartialRegularHorizontalSizeClassMaximumWidth: Int
    val modalPartialRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalPartialWideHorizontalSizeClassHorizontalPadding: Int
    val modalPartialWideHorizontalSizeClassHorizontalInnerPadding: Int
    val modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp
    val modalPartialWideHorizontalSizeClassHorizontalOuterPadding: Int
    val modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp
    val modalPartialWideHorizontalSizeClassMaximumWidth: Int
    val modalPartialWideHorizontalSizeClassMaximumWidthRamp: MarketRamp
    /**
     * Vertical size classes exist only as Compact and Regular, while horizontal ones also include
     * Wide. Code that walks the horizontal classes cannot reuse that set for the vertical tokens.
     */
    val modalPartialCompactVerticalSizeClassVerticalPadding: Int
    val modalPartialCompactVerticalSizeClassVerticalInnerPadding: Int
    val modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp
    val modalPartialCompactVerticalSizeClassVerticalOuterPadding: Int
    val modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp
    val modalPartialRegularVerticalSizeClassVerticalPadding: Int
    val modalPartialRegularVerticalSizeClassVerticalInnerPadding: Int
    val modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp
    val modalPartialRegularVerticalSizeClassVerticalOuterPadding: Int
    val modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp
    val modalPopoverBorderRadius: Int
    val modalPopoverBorderRadiusRamp: MarketRamp
    val modalPopoverAnchorSpaceHorizontalSize: Int
    val modalPopoverAnchorSpaceHorizontalSizeRamp: MarketRamp
    val modalPopoverAnchorSpaceVerticalSize: Int
    val modalPopoverAnchorSpaceVerticalSizeRamp: MarketRamp
    /**
     * This percentage is held as an Int, and the type sets no range, so nothing here keeps it
     * between 0 and 100.
     */
    val modalPopoverAppearAnimationPercentage: Int
    val modalPopoverSizeMaximumHeight: Int
    val modalPopoverSizeMaximumHeightRamp: MarketRamp
    val modalPopoverSizeMinimumWidth: Int
    val modalPopoverSizeMinimumWidthRamp: MarketRamp
    val modalPopoverWideViewportPaddingLeftSize: Int
    val modalPopoverWideViewportPaddingTopSize: Int
    val modalPopoverWideViewportPaddingRightSize: Int
    val modalPopoverWideViewportPaddingBottomSize: Int
    val modalPopoverWideViewportMaxHeightSize: Int
    val modalPopoverWideViewportMinWidthSize: Int
    val modalPopoverCompactHorizontalSizeClassHorizontalPadding: Int
    val modalPopoverCompactHorizontalSizeClassHorizontalListContentPadding: Int
    val modalPopoverCompactHorizontalSizeClassHorizontalListContentPaddingRamp: MarketRamp
    val modalPopoverCompactHorizontalSizeClassHorizontalCustomContentPadding: Int
    val modalPopoverCompactHorizontalSizeClassHorizontalCustomContentPaddingRamp: MarketRamp
    val modalPopoverRegularHorizontalSizeClassHorizontalPadding: Int
    val modalPopoverRegularHorizontalSizeClassHorizontalListContentPadding: Int
    val modalPopoverRegularHorizontalSizeClassHorizontalListContentPaddingRamp: MarketRamp
    val modalPopoverRegularHorizontalSizeClassHorizontalCustomContentPadding: Int
    val modalPopoverRegularHorizontalSizeClassHorizontalCustomContentPaddingRamp: MarketRamp
    val modalPopoverWideHorizontalSizeClassHorizontalPadding: Int
    val modalPopoverWideHorizontalSizeClassHorizontalListContentPadding: Int
    val modalPopoverWideHorizontalSizeClassHorizontalListContentPaddingRamp: MarketRamp
    val modalPopoverWideHorizontalSizeClassHorizontalCustomContentPadding: Int
    val modalPopoverWideHorizontalSizeClassHorizontalCustomContentPaddingRamp: MarketRamp
    val modalPopoverCompactVerticalSizeClassVerticalPadding: Int
    val modalPopoverCompactVerticalSizeClassVerticalListContentPadding: Int
    val modalPopoverCompactVerticalSizeClassVerticalListContentPaddingRamp: MarketRamp
    val modalPopoverCompactVerticalSizeClassVerticalCustomContentPadding: Int
    val modalPopoverCompactVerticalSizeClassVerticalCustomContentPaddingRamp: MarketRamp
    val modalPopoverRegularVerticalSizeClassVerticalPadding: Int
    val modalPopoverRegularVerticalSizeClassVerticalListContentPadding: Int
    val modalPopoverRegularVerticalSizeClassVerticalListContentPaddingRamp: MarketRamp
    val modalPopoverRegularVerticalSizeClassVerticalCustomContentPadding: Int
    val modalPopoverRegularVerticalSizeClassVerticalCustomContentPaddingRamp: MarketRamp
    val modalSheetBorderRadius: Int
    val modalSheetNarrowViewportPaddingLeftSize: Int
    val modalSheetNarrowViewportPaddingTopSize: Int
    val modalSheetNarrowViewportPaddingRightSize: Int
    val modalSheetNarrowViewportPaddingBottomSize: Int
    val modalSheetNarrowViewportMarginBottomSize: Int
    val modalSheetWideViewportPaddingLeftSize: Int
    val modalSheetWideViewportPaddingTopSize: Int
    val modalSheetWideViewportPaddingRightSize: Int
    val modalSheetWideViewportPaddingBottomSize: Int
    val modalSheetWideViewportMarginBottomSize: Int
    /**
     * The handle top buffer has no ramp, whereas the handle top and bottom paddings that follow
     * each have one.
     */
    val modalSheetHandleTopBufferSize: Int
    val modalSheetHandlePaddingTopSize: Int
    val modalSheetHandlePaddingTopSizeRamp: MarketRamp
    val modalSheetHandlePaddingBottomSize: Int
    val modalSheetHandlePaddingBottomSizeRamp: MarketRamp
    val modalSheetHandleWidth: Int
    val modalSheetHandleHeight: Int
    val modalSheetHandleBorderRadius: Int
    val modalSheetCompactHorizontalSizeClassHorizontalPadding: Int
    val modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp: MarketRamp
    val modalSheetCompactHorizontalSizeClassVerticalHeaderSpace: Int
    val modalSheetCompactHorizontalSizeClassVerticalHeaderSpaceRamp: MarketRamp
    val modalSheetCompactHorizontalSizeClassBottomGap: Int
    val modalSheetCompactHorizontalSizeClassBottomGapRamp: MarketRamp
    val modalSheetCompactHorizontalSizeClassMaximumWidth: Int
    val modalSheetCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalSheetRegularHorizontalSizeClassHorizontalPadding: Int
    val modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp: MarketRamp
    val modalSheetRegularHorizontalSizeClassVerticalHeaderSpace: Int
    val modalSheetRegularHorizontalSizeClassVerticalHeaderSpaceRamp: MarketRamp
    val modalSheetRegularHorizontalSizeClassBottomGap: Int
    val modalSheetRegularHorizontalSizeClassBottomGapRamp: MarketRamp
    val modalSheetRegularHorizontalSizeClassMaximumWidth: Int
    val modalSheetRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalSheetWideHorizontalSizeClassHorizontalPadding: Int
    val modalSheetWideHorizontalSizeClassHorizontalPaddingRamp: MarketRamp
    val modalSheetWideHorizontalSizeClassVerticalHeaderSpace: Int
    val modalSheetWideHorizontalSizeClassVerticalHeaderSpaceRamp: MarketRamp
    val modalSheetWideHorizontalSizeClassBottomGap: Int
    val modalSheetWideHorizontalSizeClassBottomGapRamp: MarketRamp
    val modalSheetWideHorizontalSizeClassMaximumWidth: Int
    val modalSheetWideHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalSheetCompactVerticalSizeClassVerticalPadding: Int
    val modalSheetCompactVerticalSizeClassVerticalPaddingRamp: MarketRamp
    val modalSheetRegularVerticalSizeClassVerticalPadding: Int
    val modalSheetRegularVerticalSizeClassVerticalPaddingRamp: MarketRamp
    /**
     * The pageIndicator tokens and the pagingIndicator tokens below are independent groups.
     * Editing one set of values does not affect the other.
     */
    val pageIndicatorDotSize: Int
    val pageIndicatorSelectedSize: Int
    val pageIndicatorSpacingSize: Int
    val paginationNavVerticalMargin: Int
    val paginationNavHorizontalMargin: Int
    val paginationNavContentSpacing: Int
    val pagingIndicatorSpacing: Int
    val pagingIndicatorUnselectedStateHeight: Int
    val pagingIndicatorUnselectedStateWidth: Int
    val pagingIndicatorSelectedStateHeight: Int
    val pagingIndicatorSelectedStateWidth: Int
    val pillBorderWidth: Int
    val pillBorderWidthRamp: MarketRamp
    /**
     * pillNormalSizeHorizontalPadding and pillNormalSizePaddingHorizontalSize are distinct members
     * with no link between them, and the same holds for the vertical pair. Changing one leaves the
     * other as it was.
     */
    val pillNormalSizeHorizontalPadding: Int
    val pillNormalSizeHorizontalPaddingRamp: MarketRamp
    val pillNormalSizeVerticalPadding: Int
    val pillNormalSizeVerticalPaddingRamp: MarketRamp
    /**
     * pillNormalSizeBorderRadius and pillNormalSizeCornerRadius are separate members that the
     * interface does not require to be equal. The same holds for pillNormalSizeIndicatorDotRadius
     * and pillNormalSizeIconDotRadius.
     */
    val pillNormalSizeBorderRadius: Int
    val pillNormalSizeIndicatorDotHorizontalPaddingLeft: Int
    val pillNormalSizeIndicatorDotHorizontalPaddingRight: Int
    val pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp
    val pillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp
    val pillNormalSizeIndicatorDotRadius: Int
    val pillNormalSizeIndicatorIconHorizontalPaddingLeft: Int
    val pillNormalSizeIndicatorIconHorizontalPaddingRight: Int
    val pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp
    val pillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp
    val pillNormalSizeIndicatorIconSize: Int
    val pillNormalSizeIndicatorIconSizeRamp: MarketRamp
    val pillNormalSizeTextSize: Int
    val pillNormalSizeTextLeading: Int
    val pillNormalSizeTextHorizontalPaddingLeft: Int
    val pillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp
    val pillNormalSizeTextSizeRamp: MarketRamp
    val pillNormalSizeTextLeadingRamp: MarketRamp
    val pillNormalSizeCornerRadius: Int
    val pillNormalSizeIconDotRadius: Int
    val pillNormalSizeIconSize: Int
    val pillNormalSizeIconSizeRamp: MarketRamp
    val pillNormalSizeIconLeftPadding: Int
    val pillNormalSizeIconLeftPaddingRamp: MarketRamp
    val pillNormalSizeIconToTextSpacing: Int
    val pillNormalSizeIconToTextSpacingRamp: MarketRamp
    val pillNormalSizePaddingHorizontalSize: Int
    val pillNormalSizePaddingHorizontalSizeRamp: MarketRamp
    val pillNormalSizePaddingVerticalSize: Int
    val pillNormalSizePaddingVerticalSizeRamp: MarketRamp
    val pillNormalSizeSpacingHorizontal: Int
    val pillNormalSizeSpacingHorizontalRamp: MarketRamp
    val pillNormalSizeTextEdgePadding: Int
    val pillNormalSizeTextEdgePaddingRamp: MarketRamp
    val pillCompactSizeHorizontalPadding: Int
    val pillCompactSizeHorizontalPaddingRamp: MarketRamp
    val pillCompactSizeVerticalPadding: Int
    val pillCompactSizeVerticalPaddingRamp: MarketRamp
    /**
     * The compact pill tokens mirror the normal ones member for member, including the separate
     * border and corner radius pairs. A token added to one size group is not required in the
     * other, so both groups need the same edit to stay parallel.
     */
    val pillCompactSizeBorderRadius: Int
    val pillCompactSizeIndicatorDotHorizontalPaddingLeft: Int
    val pillCompactSizeIndicatorDotHorizontalPaddingRight: Int
    val pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp
    val pillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp
    val pillCompactSizeIndicatorDotRadius: Int
    val pillCompactSizeIndicatorIconHorizontalPaddingLeft: Int
    val pillCompactSizeIndicatorIconHorizontalPaddingRight: Int
    val pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp
    val pillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp
    val pillCompactSizeIndicatorIconSize: Int
    val pillCompactSizeIndicatorIconSizeRamp: MarketRamp
    val pillCompactSizeTextSize: Int
    val pillCompactSizeTextLeading: Int
    val pillCompactSizeTextHorizontalPaddingLeft: Int
    val pillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp
    val pillCompactSizeTextSizeRamp: MarketRamp
    val pillCompactSizeTextLeadingRamp: MarketRamp
    val pillCompactSizeCornerRadius: Int
    val pillCompactSizeIconDotRadius: Int
    val pillCompactSizeIconSize: Int
    val pillCompactSizeIconSizeRamp: MarketRamp
    val pillCompactSizeIconLeftPadding: Int
    val pillCompactSizeIconLeftPaddingRamp: MarketRamp
    val pillCompactSizeIconToTextSpacing: Int
    val pillCompactSizeIconToTextSpacingRamp: MarketRamp
    val pillCompactSizePaddingHorizontalSize: Int
    val pillCompactSizePaddingHorizontalSizeRamp: MarketRamp
    val pillCompactSizePaddingVerticalSize: Int
    val pillCompactSizePaddingVerticalSizeRamp: MarketRamp
    val pillCompactSizeSpacingHorizontal: Int
    val pillCompactSizeSpacingHorizontalRamp: MarketRamp
    val pillCompactSizeTextEdgePadding: Int
    val pillCompactSizeTextEdgePaddingRamp: MarketRamp
    val qrcodePadding: Int
    val qrcodeGap: Int
    val qrcodeBorderWidth: Int
    val qrcodeBorderRadius: Int
    val qrcodeBorderWidthRamp: MarketRamp
    val qrcodePaddingRamp: MarketRamp
    val qrcodeGapRamp: MarketRamp
    /**
     * The value text size and leading each have their own ramp. Changing the size alone does not
     * move the leading.
     */
    val quantityInputFieldValueTextSize: Int
    val quantityInputFieldValueTextLeading: Int
    val quantityInputFieldValueTextSizeRamp: MarketRamp
    val quantityInputFieldValueTextLeadingRamp: MarketRamp
    val radioWidth: Int
    val radioHeight: Int
    val radioBorderRadius: Int
    val radioBorderSize: Int
    val radioSvgRadius: Int
    val radioUnselectedValueBorderRadius: Int
    val radioUnselectedValueBorderSize: Int
    /**
     * The dot sizes are Float while the border sizes and radii around them are Int. Changing
     * either type changes what every implementer must return.
     */
    val radioUnselectedValueDotSize: Float
    val radioSelectedValueBorderRadius: Int
    val radioSelectedValueBorderSize: Int
    val radioSelectedValueDotSize: Float
    val radioFocusRingBufferSize: Int
    val radioWidthRamp: MarketRamp
    val radioHeightRamp: MarketRamp
    val richTextToolbarButtonMinimumHeight: Int
    val richTextToolbarButtonIconWidth: Int
    val richTextToolbarButtonIconHeight: Int
    /**
     * Unlike the Int icon dimensions beside it, this is a Float factor rather than a length. It is
     * the only token in the toolbar group that is not a whole number.
     */
    val richTextToolbarButtonWidthMultiplier: Float
    val richTextToolbarButtonPaddingSize: Int
    val richTextToolbarDividerVerticalPadding: Int
    val richTextToolbarDividerVerticalPaddingRamp: MarketRamp
    val richTextToolbarSpacingHorizontal: Int
    val richTextToolbarPaddingVertical: Int
    val richTextToolbarPaddingHorizontal: Int
    val richTextToolbarOverflowGradientWidth: Int
    val richTextLinkEditPopoverSpacingVertical: Int
    /**
     * The background radius is a Float while the outset paddings and separator height next to it
     * are Int.
     */
    val rowBackgroundRadius: Float
    val rowBackgroundHorizontalOutsetPadding: Int
    val rowBackgroundVerticalOutsetPadding: Int
    val rowSeparatorHeight: Int
    val rowHorizontalSpacing: Int
    val rowTextAccessorySpacing: Int
    /**
     * Each row text style declares its size and leading separately, each with its own ramp.
     * Keeping a line height that suits a new size means updating both members and both ramps.
     */
    val rowMediumSizeTextSize: Int
    val rowMediumSizeTextLeading: Int
    val rowMediumSizeTextVerticalSpacing: Int
    val rowMediumSizeTextSizeRamp: MarketRamp
    val rowMediumSizeTextLeadingRamp: MarketRamp
    val rowMediumSizeSubtextSize: Int
    val rowMediumSizeSubtextLeading: Int
    val rowMediumSizeSubtextSizeRamp: MarketRamp
    val rowMediumSizeSubtextLeadingRamp: MarketRamp
    val rowMediumSizeTertiaryTextSize: Int
    val rowMediumSizeTertiaryTextLeading: Int
    val rowMediumSizeTertiaryTextSizeRamp: MarketRamp
    val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp
    val rowMediumSizeSideTextPrimarySize: Int
    val rowMediumSizeSideTextPrimaryLeading: Int
    val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp
    val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp
    val rowMediumSizeSideTextSecondarySize: Int
    val rowMediumSizeSideTextSecondaryLeading: Int
    val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp
    val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp
    /**
     * The vertical padding for medium rows has no ramp, unlike the text tokens above it.
     */
    val rowMediumSizeVerticalPadding: Int
    val rowSmallSizeTextSize: Int
    val rowSmallSizeTextLeading: Int
    val rowSmallSizeTextVerticalSpacing: Int
    val rowSmallSizeTextSizeRamp: MarketRamp
    val rowSmallSizeTextLeadingRamp: MarketRamp
    val rowSmallSizeSubtextSize: Int
    val rowSmallSizeSubtextLeading: Int
    val rowSmallSizeSubtextSizeRamp: MarketRamp
    val rowSmallSizeSubtextLeadingRamp: MarketRamp
    val rowSmallSizeTertiaryTextSize: Int
    val rowSmallSizeTertiaryTextLeading: Int
    val rowSmallSizeTertiaryTextSizeRamp: MarketRamp
    val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp
    val rowSmallSizeSideTextPrimarySize: Int
    val rowSmallSizeSideTextPrimaryLeading: Int
    val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp
    val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp
    val rowSmallSizeSideTextSecondarySize: Int
  }
}

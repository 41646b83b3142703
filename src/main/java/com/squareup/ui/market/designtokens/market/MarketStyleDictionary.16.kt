package com.squareup.ui.market.designtokens.market

/**
 * Market design tokens. [Dimensions] exposes dimension tokens, mostly modal sizes, paddings
 * and ramps, as read-only properties.
 */
public interface MarketStyleDictionary {
  /**
   * Most Int tokens come paired with a MarketRamp named by the same name plus "Ramp". A new token
   * added here needs its ramp added too if it should follow that pattern.
   */
  public interface Dimensions {
    public val modalBladeVerticalPadding: Int

    public val modalBladeVerticalPaddingRamp: MarketRamp

    public val modalSheetVerticalPadding: Int

    public val modalSheetVerticalPaddingRamp: MarketRamp

    /**
     * This token, like the other vertical and horizontal paddings without a "Ramp" sibling,
     * exposes no ramp.
     */
    public val modalPopoverVerticalPadding: Int

    public val modalFullVerticalPadding: Int

    public val modalFullVerticalPaddingRamp: MarketRamp

    public val modalPartialVerticalPadding: Int

    public val modalDialogVerticalPadding: Int

    public val modalSheetHorizontalPadding: Int

    public val modalSheetHorizontalPaddingRamp: MarketRamp

    public val modalSheetVerticalHeaderSpace: Int

    public val modalSheetVerticalHeaderSpaceRamp: MarketRamp

    public val modalSheetMaximumWidth: Int

    public val modalSheetMaximumWidthRamp: MarketRamp

    public val modalPopoverHorizontalPadding: Int

    public val modalPopoverVerticalListContentPadding: Int

    public val modalPopoverVerticalListContentPaddingRamp: MarketRamp

    public val modalPopoverVerticalCustomContentPadding: Int

    public val modalPopoverVerticalCustomContentPaddingRamp: MarketRamp

    public val modalPopoverHorizontalListContentPadding: Int

    public val modalPopoverHorizontalListContentPaddingRamp: MarketRamp

    public val modalPopoverHorizontalCustomContentPadding: Int

    public val modalPopoverHorizontalCustomContentPaddingRamp: MarketRamp

    public val modalPartialHorizontalPadding: Int

    public val modalPartialMaximumWidth: Int

    public val modalPartialMaximumWidthRamp: MarketRamp

    public val modalPartialHorizontalOuterPadding: Int

    public val modalPartialHorizontalOuterPaddingRamp: MarketRamp

    public val modalPartialVerticalOuterPadding: Int

    public val modalPartialVerticalOuterPaddingRamp: MarketRamp

    public val modalPartialHorizontalInnerPadding: Int

    public val modalPartialHorizontalInnerPaddingRamp: MarketRamp

    public val modalPartialVerticalInnerPadding: Int

    public val modalPartialVerticalInnerPaddingRamp: MarketRamp

    public val buttonSampleToken2: Int

    public val modalDialogVerticalOuterPadding: Int

    public val modalDialogVerticalOuterPaddingRamp: MarketRamp

    public val modalDialogVerticalInnerPadding: Int

    public val modalDialogVerticalInnerPaddingRamp: MarketRamp

    /**
     * This ramp has no Int property of the same base name in this interface, unlike every other
     * ramp here, so callers can't pair it with a base value from Dimensions.
     */
    public val modalFullHorizontalPaddingRamp: MarketRamp

    public val modalSheetBottomGap: Int

    public val modalSheetBottomGapRamp: MarketRamp
  }
}

package com.squareup.ui.market.designtokens.market

// Dimension tokens for the horizontal-orientation, compact-density tracker, per size and step state.
interface MarketStyleDictionary {

  /**
   * Every member here is an abstract val with no default getter, so each implementation must
   * supply all of them. Adding, renaming or removing a member breaks every implementer at compile
   * time.
   */
  interface Dimensions {
    // trackerHorizontalOrientationCompactDensity dimensions
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int
    /**
     * Each indicator variant (checkmark, circle, custom) has its own padding and stroke width, and
     * circle and custom also have their own size. No variant falls back to another's value, so
     * changing one variant's padding or stroke leaves the others as they were.
     */
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int
    /**
     * The connector values set its width, height and corner radius separately. No rule in this
     * type keeps the radius at or below half the height.
     */
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorWidth: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorHeight: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorRadius: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorVerticalPadding: Int
    /**
     * MarketRamp is named without an import, so it has to come from this same package. Moving this
     * file to another package needs an explicit import. The ramp and the plain Int for vertical
     * padding are separate members, and nothing in this interface derives one from the other, so a
     * change to one has to be copied to the other by hand.
     */
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorVerticalPaddingRamp: MarketRamp
    /**
     * The connector height also comes as both an Int and a MarketRamp. The Int does not update
     * when the ramp does, so edit both together.
     */
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorHeightRamp: MarketRamp
    /**
     * Step content padding is split into horizontal and vertical Ints with no ramp form. It scales
     * only through whatever value an implementation returns.
     */
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepContentVerticalPadding: Int
    /**
     * Label size and leading each have an Int and a MarketRamp form, while label spacing is only
     * an Int. Code that reads the ramp form therefore has no ramp to read for spacing.
     */
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSize: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelLeading: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSpacing: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelLeadingRamp: MarketRamp
    /**
     * Minimum and maximum step width are independent Ints. The type does not require minimum to be
     * at most maximum, so an implementation can return a pair that contradicts itself.
     */
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepMinimumWidth: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepMaximumWidth: Int
    /**
     * Step spacing is per state here, not per tracker. Two adjacent steps in different states can
     * each report a different spacing value.
     */
    val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepSpacing: Int
    /**
     * The in-progress state for the small size starts here. Its members follow the order used for
     * the current state: indicator variants, connector, step content, label, then step widths.
     * Keeping that order across every size and state block lets blocks be compared member by
     * member.
     */
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorWidth: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorHeight: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorRadius: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelSize: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelLeading: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelSpacing: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepMinimumWidth: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepMaximumWidth: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepSpacing: Int
    /**
     * The completed state for the small size uses the same member order as the in-progress block
     * above it.
     */
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorWidth: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorHeight: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorRadius: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelSize: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelLeading: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelSpacing: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepMinimumWidth: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepMaximumWidth: Int
    val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepSpacing: Int
    /**
     * Medium-size values start here and repeat the small-size layout state by state: current, then
     * in-progress, then completed.
     */
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorHeight: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorRadius: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelSize: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelLeading: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelSpacing: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepMinimumWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepMaximumWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepSpacing: Int
    /**
     * Medium in-progress block, in the same member order as the small in-progress block.
     */
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorHeight: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorRadius: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelSize: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelLeading: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelSpacing: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepMinimumWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepMaximumWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepSpacing: Int
    /**
     * Medium completed block, in the same member order as the small completed block.
     */
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorHeight: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorRadius: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelSize: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelLeading: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelSpacing: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepMinimumWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepMaximumWidth: Int
    val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepSpacing: Int
    /**
     * Large-size values start here, again with the current state first and in the same member
     * order as the smaller sizes.
     */
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorHeight: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorRadius: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelLeading: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelSpacing: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepMinimumWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepMaximumWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepSpacing: Int
    /**
     * Large in-progress block. Its members run in the same order as the in-progress blocks for the
     * smaller sizes.
     */
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorHeight: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorRadius: Int
  }
}

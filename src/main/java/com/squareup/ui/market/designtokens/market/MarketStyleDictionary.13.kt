package com.squareup.ui.market.designtokens.market

/**
 * Token values are grouped into nested interfaces, starting with Dimensions. Every value is
 * exposed as a read-only property, either an Int or a MarketRamp, with no computed defaults here.
 */
interface MarketStyleDictionary {
  /**
   * Every member here is abstract and has no default, so each implementation must supply all of
   * them. Adding a member breaks every implementer until it provides a value. Each name reads as
   * orientation, density, size, state, part, then property. Every density, size and state
   * combination repeats the same 25 members in the same order.
   */
  interface Dimensions {
    /**
     * These members belong to compact density, large size, InProgress state. The Completed state
     * for the same density and size follows, using the same 25-member layout as the regular
     * density blocks further down.
     */
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorVerticalPadding: Int
    /**
     * Only four properties come as an Int plus a MarketRamp pair: connector vertical padding,
     * connector height, step label size and step label leading. The Int and its ramp are separate
     * members, and nothing in this interface ties one to the other. Changing one in an
     * implementation leaves the other as it was.
     */
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelLeading: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSpacing: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelLeadingRamp: MarketRamp
    /**
     * Step minimum and maximum width sit next to step spacing. These three close each state block,
     * so a new per-step member added after them would break the shared order unless every block
     * gets it in the same place.
     */
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMinimumWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMaximumWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepSpacing: Int
    /**
     * Three indicator variants (Checkmark, Circle, Custom) each carry a size, a padding and a
     * stroke width, giving 9 indicator members per state. Every state has to provide all three
     * variants, whichever one a given step ends up using.
     */
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int
    /**
     * Connector width, height, radius and vertical padding are plain Ints. Of these, only height
     * and vertical padding have ramp counterparts, declared two lines below.
     */
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorHeight: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorRadius: Int
    /**
     * Connector vertical padding is an Int, and its ramp follows on the next line. The two are
     * read independently by whatever consumes them.
     */
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorHeightRamp: MarketRamp
    /**
     * Step content padding is split into horizontal and vertical Ints, with no single combined
     * value. Code that needs both reads two members.
     */
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentVerticalPadding: Int
    /**
     * Step label size, leading and spacing are three Ints. Size and leading get ramps right after
     * this group, but spacing has none.
     */
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelLeading: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSpacing: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelLeadingRamp: MarketRamp
    /**
     * Minimum and maximum step width are independent Ints. The interface puts no constraint on how
     * they compare, so the pair is only as consistent as each implementation makes it.
     */
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMinimumWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMaximumWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepSpacing: Int
    /**
     * Regular density, small size starts here. Each size spans 75 members: 3 states (Current,
     * InProgress, Completed) times 25 per state. This size runs through the Completed block's step
     * spacing, and medium size follows with the same layout.
     */
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorHeight: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorRadius: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelSize: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelLeading: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelSpacing: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepMinimumWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepMaximumWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepSpacing: Int
    /**
     * The InProgress state for regular density, small size has the same 25 members as the Current
     * state above. Values may differ per state even for parts that look identical, so each state
     * has to be read on its own.
     */
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorHeight: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorRadius: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSize: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelLeading: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSpacing: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMinimumWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMaximumWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepSpacing: Int
    /**
     * The Completed state for regular density, small size follows the same member order as Current
     * and InProgress. Lining blocks up by position gives a member-by-member comparison across
     * states.
     */
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorHeight: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorRadius: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSize: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelLeading: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSpacing: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMinimumWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMaximumWidth: Int
    val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepSpacing: Int
    /**
     * Regular density, medium size starts here. It repeats the small-size layout exactly: 3 states
     * of 25 members in the same order, with only the size segment of each name changed.
     */
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorHeight: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorRadius: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSize: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelLeading: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSpacing: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepMinimumWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepMaximumWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepSpacing: Int
    /**
     * The InProgress state for medium size keeps the same 9 indicator, 6 connector and 10 step
     * members as every other state block.
     */
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorHeight: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorRadius: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSize: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelLeading: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSpacing: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMinimumWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMaximumWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepSpacing: Int
    /**
     * The Completed state for medium size starts here, following the shared per-state order.
     */
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorHeight: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorRadius: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSize: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelLeading: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSpacing: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSizeRamp: MarketRamp
  }
}

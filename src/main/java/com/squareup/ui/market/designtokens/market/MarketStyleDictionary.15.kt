package com.squareup.ui.market.designtokens.market

// Declares the Dimensions interface, which lists the tracker connector sizing and the core
// border, breakpoint, grid, icon, spacing, radius, ramp and size-class dimensions.
public interface MarketStyleDictionary {
  /**
   * Every member is an abstract val with no default, so each implementation has to supply all of
   * them. Adding, renaming or retyping a member breaks every implementer and every caller until
   * they are updated.
   */
  public interface Dimensions {
    /**
     * Tracker tokens are flattened into one name per combination of density, size, state and
     * element, and there is no nesting. Adding a state or density means adding a whole block of
     * members here and in each implementation.
     */
    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorHeight: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorRadius: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorVerticalPadding: Int

    /**
     * A member ending in Ramp is a MarketRamp declared alongside the Int of the same base name.
     * The two are independent properties and nothing here ties one to the other, so changing the
     * Int value does not change the ramp.
     */
    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorVerticalPaddingRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorHeightRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelSize: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelLeading: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelSizeRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelLeadingRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorHeight: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorRadius: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorVerticalPaddingRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorHeightRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelSize: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelLeading: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelSizeRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelLeadingRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepSpacing: Int

    /**
     * The large-density blocks repeat the medium-density member names, differing only in the
     * density segment. Code that picks a token by density has to name each variant explicitly,
     * because there is no lookup by key.
     */
    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorHeight: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorRadius: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorVerticalPaddingRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorHeightRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelLeading: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelSizeRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelLeadingRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorHeight: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorRadius: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorVerticalPaddingRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorHeightRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelLeading: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelSizeRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelLeadingRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorHeight: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorRadius: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorVerticalPaddingRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorHeightRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelLeading: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelSizeRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelLeadingRamp: MarketRamp

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepSpacing: Int

    /**
     * Core tokens are shared values, separate from the component-specific ones above and below.
     * The interface only declares them and does not derive component tokens from them.
     */
    public val coreBorder10: Int

    public val coreBorder20: Int

    public val coreBorder80: Int

    public val coreBorder10Ramp: MarketRamp

    public val coreBorder20Ramp: MarketRamp

    public val coreBorder80Ramp: MarketRamp

    /**
     * These are plain Ints with no relation enforced between them. Any ordering between a
     * breakpoint's min and max width, or between one breakpoint and the next, has to be kept by
     * implementations.
     */
    public val coreBreakpointExtraWideMinWidth: Int

    public val coreBreakpointWideMinWidth: Int

    public val coreBreakpointWideMinMaxWidth: Int

    public val coreBreakpointWideMaxWidth: Int

    public val coreBreakpointMediumMinWidth: Int

    public val coreBreakpointMediumMaxWidth: Int

    public val coreBreakpointNarrowMinWidth: Int

    public val coreBreakpointNarrowMaxWidth: Int

    /**
     * Grid spacing is declared once per viewport class, using the same four class names as the
     * breakpoints above. Nothing here selects among them, so callers choose the class themselves.
     */
    public val coreExtraWideViewportGridHorizontalSpacing: Int

    public val coreExtraWideViewportGridVerticalSpacing: Int

    public val coreWideViewportGridHorizontalSpacing: Int

    public val coreWideViewportGridVerticalSpacing: Int

    public val coreMediumViewportGridHorizontalSpacing: Int

    public val coreMediumViewportGridVerticalSpacing: Int

    public val coreNarrowViewportGridHorizontalSpacing: Int

    public val coreNarrowViewportGridVerticalSpacing: Int

    public val coreIconSmallSizeWidth: Int

    public val coreIconSmallSizeHeight: Int

    public val coreIconMediumSizeWidth: Int

    public val coreIconMediumSizeHeight: Int

    public val coreIconLargeSizeWidth: Int

    public val coreIconLargeSizeHeight: Int

    public val coreBaseSize: Int

    public val coreTextSize: Int

    public val coreSpace10Size: Int

    public val coreMetricsSpacing25: Int

    public val coreMetricsSpacing50: Int

    public val coreMetricsSpacing100: Int

    public val coreMetricsSpacing150: Int

    public val coreMetricsSpacing200: Int

    public val coreMetricsSpacing250: Int

    public val coreMetricsSpacing300: Int

    public val coreMetricsSpacing400: Int

    public val coreMetricsSpacing500: Int

    public val coreMetricsSpacing600: Int

    public val coreMetricsSpacing800: Int

    public val coreMetricsSpacing1000: Int

    public val coreMetricsSpacing1500: Int

    public val coreMetricsSpacing2000: Int

    /**
     * These three radii are Float while every other radius is Int. Implementations must return a
     * Float, and callers combining them with the Int radii need an explicit conversion.
     */
    public val coreRadius6: Float

    public val coreRadius10: Float

    public val coreRadius20: Float

    /**
     * From here on the radii are Int. Switching one of them to Float changes the interface type
     * and breaks each implementer.
     */
    public val coreRadius33: Int

    public val coreRadius66: Int

    public val coreRadius100: Int

    public val coreRadius200: Int

    public val coreRadius266: Int

    public val coreRadius400: Int

    public val coreRadius533: Int

    public val coreRadiusNone: Int

    public val coreRadiusCircle: Int

    /**
     * Display, heading and paragraph ramps come in Size/Leading pairs for each step. The two
     * members of a pair are separate properties, so a caller needs both to set text size and line
     * height together.
     */
    public val coreRampDisplaySize20: MarketRamp

    public val coreRampDisplayLeading20: MarketRamp

    public val coreRampDisplaySize10: MarketRamp

    public val coreRampDisplayLeading10: MarketRamp

    public val coreRampHeadingSize30: MarketRamp

    public val coreRampHeadingLeading30: MarketRamp

    public val coreRampHeadingSize20: MarketRamp

    public val coreRampHeadingLeading20: MarketRamp

    public val coreRampHeadingSize10: MarketRamp

    public val coreRampHeadingLeading10: MarketRamp

    public val coreRampHeadingSize5: MarketRamp

    public val coreRampHeadingLeading5: MarketRamp

    public val coreRampParagraphSize30: MarketRamp

    public val coreRampParagraphLeading30: MarketRamp

    public val coreRampParagraphSize20: MarketRamp

    public val coreRampParagraphLeading20: MarketRamp

    public val coreRampParagraphSize10: MarketRamp

    public val coreRampParagraphLeading10: MarketRamp

    /**
     * These spacing ramps share step numbers with the coreMetricsSpacing Ints above. The interface
     * does not link them, so each is implemented on its own.
     */
    public val coreRampSpacing25: MarketRamp

    public val coreRampSpacing50: MarketRamp

    public val coreRampSpacing100: MarketRamp

    public val coreRampSpacing150: MarketRamp

    public val coreRampSpacing200: MarketRamp

    public val coreRampSpacing250: MarketRamp

    public val coreRampSpacing300: MarketRamp

    public val coreRampSpacing400: MarketRamp

    public val coreRampSpacing500: MarketRamp

    public val coreRampSpacing600: MarketRamp

    public val coreRampSpacing800: MarketRamp

    public val coreRampSpacing1000: MarketRamp

    public val coreRampSpacing1500: MarketRamp

    public val coreRampSpacing2000: MarketRamp

    public val coreRampMinHeight100: MarketRamp

    public val coreRampMinHeight200: MarketRamp

    public val coreRampMinHeight300: MarketRamp

    public val coreRampFlat: MarketRamp

    public val coreRampControl: MarketRamp

    public val coreRampIconSmall: MarketRamp

    public val coreRampIconMedium: MarketRamp

    public val coreRampIconLarge: MarketRamp

    /**
     * coreRampBorder10, 20 and 80 are separate members from coreBorder10Ramp, 20Ramp and 80Ramp.
     * Both sets have to be implemented, and the interface does not require them to return the same
     * ramp.
     */
    public val coreRampBorder10: MarketRamp

    public val coreRampBorder20: MarketRamp

    public val coreRampBorder80: MarketRamp

    /**
     * Size-class thresholds are bare Ints with no ordering enforced between Regular and Wide, or
     * between Regular and Tall. Any comparison against a measured size is left to callers.
     */
    public val coreHorizontalSizeClassRegularThreshold: Int

    public val coreHorizontalSizeClassWideThreshold: Int

    public val coreVerticalSizeClassRegularThreshold: Int

    public val coreVerticalSizeClassTallThreshold: Int

    public val coreSmallSizeMinimumHeight: Int

    public val coreMediumSizeMinimumHeight: Int

    public val coreLargeSizeMinimumHeight: Int

    public val coreControlSizeWidth: Int

    public val coreControlSizeHeight: Int

    /**
     * The focus-ring buffer and border each have an Int and a Ramp form. Both forms are declared,
     * so an implementation must provide each one.
     */
    public val coreFocusRingBufferSize: Int

    public val coreFocusRingBufferSizeRamp: MarketRamp

    public val coreFocusRingBorderSize: Int

    public val coreFocusRingBorderSizeRamp: MarketRamp

    /**
     * Component tokens follow the core set. Each is its own member rather than a reference to a
     * core token.
     */
    public val buttonSampleToken: Int

    public val carouselContentPageSpacing: Int

    public val carouselContentPageSpacingRamp: MarketRamp

    public val modalBladeHorizontalPadding: Int

    public val modalBladeHorizontalPaddingRamp: MarketRamp

    public val modalDialogHorizontalInnerPadding: Int

    public val modalDialogHorizontalInnerPaddingRamp: MarketRamp

    public val modalDialogHorizontalOuterPadding: Int

    public val modalDialogHorizontalOuterPaddingRamp: MarketRamp

    /**
     * modalDialogHorizontalPadding has no Ramp counterpart, unlike the inner and outer paddings
     * above it. Code expecting a ramp for it has none to read here.
     */
    public val modalDialogHorizontalPadding: Int

    public val modalDialogMaximumWidth: Int

    public val modalDialogMaximumWidthRamp: MarketRamp

    public val modalFullHorizontalPadding: Int
  }
}

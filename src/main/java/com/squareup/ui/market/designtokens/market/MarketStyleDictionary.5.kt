package com.squareup.ui.market.designtokens.market

/**
 * This is a public interface whose members are all abstract values. Any change to a member name or
 * type is a source-incompatible change for both implementers and readers of these tokens.
 */
public interface MarketStyleDictionary {

  /**
   * Every color token is a Long and every opacity token a Float, so a color cannot be passed where
   * an opacity is expected. None of the members has a default body, so adding one here breaks
   * every implementation until it supplies a value, and renaming one breaks every caller.
   */
  public interface Colors {
    public val rowNormalVariantPressedStateBackgroundColor: Long

    public val rowNormalVariantSelectedStateTextColor: Long

    public val rowNormalVariantSelectedStateSubtextColor: Long

    public val rowNormalVariantSelectedStateTertiaryTextColor: Long

    public val rowNormalVariantSelectedStateSideTextPrimaryColor: Long

    public val rowNormalVariantSelectedStateSideTextSecondaryColor: Long

    public val rowNormalVariantSelectedStateDrillColor: Long

    public val rowNormalVariantSelectedStateIconColor: Long

    public val rowNormalVariantSelectedStateSeparatorColor: Long

    public val rowNormalVariantSelectedStateBackgroundColor: Long

    public val rowNormalVariantFocusStateTextColor: Long

    public val rowNormalVariantFocusStateSubtextColor: Long

    public val rowNormalVariantFocusStateTertiaryTextColor: Long

    public val rowNormalVariantFocusStateSideTextPrimaryColor: Long

    public val rowNormalVariantFocusStateSideTextSecondaryColor: Long

    public val rowNormalVariantFocusStateDrillColor: Long

    public val rowNormalVariantFocusStateIconColor: Long

    public val rowNormalVariantFocusStateSeparatorColor: Long

    public val rowNormalVariantFocusStateBackgroundColor: Long

    public val rowNormalVariantDisabledStateTextColor: Long

    public val rowNormalVariantDisabledStateSubtextColor: Long

    public val rowNormalVariantDisabledStateTertiaryTextColor: Long

    public val rowNormalVariantDisabledStateSideTextPrimaryColor: Long

    public val rowNormalVariantDisabledStateSideTextSecondaryColor: Long

    public val rowNormalVariantDisabledStateDrillColor: Long

    public val rowNormalVariantDisabledStateSeparatorColor: Long

    public val rowNormalVariantDisabledStateBackgroundColor: Long

    /**
     * Disabled rows carry two opacities, one for the image and one for the leading accessory, next
     * to their disabled colors. The disabled state lists no icon color, unlike the selected and
     * focus states.
     */
    public val rowNormalVariantDisabledStateImageOpacity: Float

    public val rowNormalVariantDisabledStateLeadingAccessoryOpacity: Float

    public val searchHintTextColor: Long

    public val searchNormalStateInputColor: Long

    public val searchNormalStateLeadingIconColor: Long

    public val searchNormalStateTrailingIconColor: Long

    public val searchNormalStateBorderColor: Long

    public val searchDisabledStateInputColor: Long

    public val searchDisabledStateLeadingIconColor: Long

    public val searchDisabledStateTrailingIconColor: Long

    public val searchDisabledStateBorderColor: Long

    public val searchFocusedStateBorderColor: Long

    public val segmentedControlBackgroundNormalStateColor: Long

    public val segmentedControlBackgroundDisabledStateColor: Long

    /**
     * segmentedControlBackgroundNormalStateColor and this member name the same parts in a
     * different order, but they are separate members. An implementation supplies each one on its
     * own, and changing one never changes the other. The same holds for the two disabled-state
     * members.
     */
    public val segmentedControlNormalStateBackgroundColor: Long

    public val segmentedControlDisabledStateBackgroundColor: Long

    public val segmentedControlOptionBackgroundUnselectedValueNormalStateColor: Long

    public val segmentedControlOptionBackgroundUnselectedValueHoverStateColor: Long

    public val segmentedControlOptionBackgroundUnselectedValuePressedStateColor: Long

    public val segmentedControlOptionBackgroundUnselectedValueDisabledStateColor: Long

    public val segmentedControlOptionBackgroundSelectedValueNormalStateColor: Long

    public val segmentedControlOptionBackgroundSelectedValueHoverStateColor: Long

    public val segmentedControlOptionBackgroundSelectedValuePressedStateColor: Long

    public val segmentedControlOptionBackgroundSelectedValueDisabledStateColor: Long

    /**
     * These five per-state option backgrounds sit alongside the eight value-split backgrounds
     * above (2 values × 4 states). Nothing in the interface ties the two sets together, so keeping
     * them consistent is left to each implementation.
     */
    public val segmentedControlOptionBackgroundNormalStateColor: Long

    public val segmentedControlOptionBackgroundSelectedStateColor: Long

    public val segmentedControlOptionBackgroundHoverStateColor: Long

    public val segmentedControlOptionBackgroundPressedStateColor: Long

    public val segmentedControlOptionBackgroundDisabledStateColor: Long

    /**
     * Each option token is keyed by value, then state, then part. That gives 2 values × 4 states ×
     * 3 parts (label color, badge opacity, background color) = 24 members. A new state needs six
     * more members to keep the grid complete.
     */
    public val segmentedControlOptionUnselectedValueNormalStateLabelColor: Long

    public val segmentedControlOptionUnselectedValueNormalStateBadgeOpacity: Float

    public val segmentedControlOptionUnselectedValueNormalStateBackgroundColor: Long

    public val segmentedControlOptionUnselectedValueHoverStateLabelColor: Long

    public val segmentedControlOptionUnselectedValueHoverStateBadgeOpacity: Float

    public val segmentedControlOptionUnselectedValueHoverStateBackgroundColor: Long

    public val segmentedControlOptionUnselectedValuePressedStateLabelColor: Long

    public val segmentedControlOptionUnselectedValuePressedStateBadgeOpacity: Float

    public val segmentedControlOptionUnselectedValuePressedStateBackgroundColor: Long

    public val segmentedControlOptionUnselectedValueDisabledStateLabelColor: Long

    public val segmentedControlOptionUnselectedValueDisabledStateBadgeOpacity: Float

    public val segmentedControlOptionUnselectedValueDisabledStateBackgroundColor: Long

    public val segmentedControlOptionSelectedValueNormalStateBackgroundColor: Long

    public val segmentedControlOptionSelectedValueNormalStateLabelColor: Long

    public val segmentedControlOptionSelectedValueNormalStateBadgeOpacity: Float

    public val segmentedControlOptionSelectedValueHoverStateBackgroundColor: Long

    public val segmentedControlOptionSelectedValueHoverStateLabelColor: Long

    public val segmentedControlOptionSelectedValueHoverStateBadgeOpacity: Float

    public val segmentedControlOptionSelectedValuePressedStateBackgroundColor: Long

    public val segmentedControlOptionSelectedValuePressedStateLabelColor: Long

    public val segmentedControlOptionSelectedValuePressedStateBadgeOpacity: Float

    public val segmentedControlOptionSelectedValueDisabledStateBackgroundColor: Long

    public val segmentedControlOptionSelectedValueDisabledStateLabelColor: Long

    public val segmentedControlOptionSelectedValueDisabledStateBadgeOpacity: Float

    /**
     * The badge opacities are Float, unlike the Long colors around them. They come as five
     * per-state members separate from the value-split badge opacities above.
     */
    public val segmentedControlOptionBadgeNormalStateOpacity: Float

    public val segmentedControlOptionBadgeSelectedStateOpacity: Float

    public val segmentedControlOptionBadgeHoverStateOpacity: Float

    public val segmentedControlOptionBadgePressedStateOpacity: Float

    public val segmentedControlOptionBadgeDisabledStateOpacity: Float

    public val segmentedControlOptionLabelUnselectedValueNormalStateColor: Long

    public val segmentedControlOptionLabelUnselectedValueHoverStateColor: Long

    public val segmentedControlOptionLabelUnselectedValuePressedStateColor: Long

    public val segmentedControlOptionLabelUnselectedValueDisabledStateColor: Long

    public val segmentedControlOptionLabelSelectedValueNormalStateColor: Long

    public val segmentedControlOptionLabelSelectedValueHoverStateColor: Long

    public val segmentedControlOptionLabelSelectedValuePressedStateColor: Long

    public val segmentedControlOptionLabelSelectedValueDisabledStateColor: Long

    /**
     * These per-state label colors duplicate the shape of the value-split label colors above.
     * Neither set is derived from the other.
     */
    public val segmentedControlOptionLabelNormalStateColor: Long

    public val segmentedControlOptionLabelSelectedStateColor: Long

    public val segmentedControlOptionLabelHoverStateColor: Long

    public val segmentedControlOptionLabelPressedStateColor: Long

    public val segmentedControlOptionLabelDisabledStateColor: Long

    public val selectCaretColor: Long

    /**
     * The fill color and the three gradient colors are four independent members. The digits 1 to 3
     * are part of each name, and nothing here enforces their order.
     */
    public val skeletonLoaderFillColor: Long

    public val skeletonLoaderGradient1Color: Long

    public val skeletonLoaderGradient2Color: Long

    public val skeletonLoaderGradient3Color: Long

    /**
     * Stepper states pair a background with a color for each validity, normal and invalid. The
     * disabled state instead has a background and a border color, with no validity split.
     */
    public val stepperNormalStateBackgroundColor: Long

    public val stepperNormalStateNormalValidityColor: Long

    public val stepperNormalStateInvalidValidityColor: Long

    public val stepperHoverStateBackgroundColor: Long

    public val stepperHoverStateNormalValidityColor: Long

    public val stepperHoverStateInvalidValidityColor: Long

    public val stepperFocusStateBackgroundColor: Long

    public val stepperFocusStateNormalValidityColor: Long

    public val stepperFocusStateInvalidValidityColor: Long

    public val stepperDisabledStateBackgroundColor: Long

    public val stepperDisabledStateBorderColor: Long

    public val stepperQuantityInputFieldValueTextNormalStateColor: Long

    public val stepperQuantityInputFieldValueTextDisabledStateColor: Long

    public val stepperQuantityInputFieldValueTextPlaceholderColor: Long

    /**
     * Stepper buttons have 5 states × 2 parts (background, icon) = 10 members.
     */
    public val stepperButtonNormalStateBackgroundColor: Long

    public val stepperButtonNormalStateIconColor: Long

    public val stepperButtonHoverStateBackgroundColor: Long

    public val stepperButtonHoverStateIconColor: Long

    public val stepperButtonPressedStateBackgroundColor: Long

    public val stepperButtonPressedStateIconColor: Long

    public val stepperButtonFocusStateBackgroundColor: Long

    public val stepperButtonFocusStateIconColor: Long

    public val stepperButtonDisabledStateBackgroundColor: Long

    public val stepperButtonDisabledStateIconColor: Long

    public val stickySectionHeaderTextColor: Long

    public val stickySectionHeaderTextLinkColor: Long

    /**
     * Text-link opacity for the sticky header is split by state, while its color is a single
     * member shared by all states.
     */
    public val stickySectionHeaderTextLinkNormalStateOpacity: Float

    public val stickySectionHeaderTextLinkHoverStateOpacity: Float

    public val stickySectionHeaderTextLinkPressedStateOpacity: Float

    public val stickySectionHeaderTextLinkDisabledStateOpacity: Float

    public val stickySectionHeaderBackgroundColor: Long

    public val stickySectionHeaderSeparatorColor: Long

    public val subtleButtonNormalVariantPrimaryRankNormalStateIconColor: Long

    public val subtleButtonNormalVariantPrimaryRankHoverStateIconColor: Long

    public val subtleButtonNormalVariantPrimaryRankPressedStateIconColor: Long

    public val subtleButtonNormalVariantPrimaryRankDisabledStateIconColor: Long

    public val subtleButtonDestructiveVariantPrimaryRankNormalStateIconColor: Long

    public val subtleButtonDestructiveVariantPrimaryRankHoverStateIconColor: Long

    public val subtleButtonDestructiveVariantPrimaryRankPressedStateIconColor: Long

    public val subtleButtonDestructiveVariantPrimaryRankDisabledStateIconColor: Long

    public val tableCellHoverStateBackgroundColor: Long

    public val tableCellPressedStateBackgroundColor: Long

    public val tableCellFocusStateBackgroundColor: Long

    public val tableCellDisabledStateTextColor: Long

    public val tagDisabledStateBackgroundColor: Long

    public val tagDisabledStateIconColor: Long

    public val tagDisabledStateLabelColor: Long

    public val tagDisabledStateRemoveIndicatorColor: Long

    public val tagFocusStateBackgroundColor: Long

    public val tagFocusStateIconColor: Long

    public val tagFocusStateLabelColor: Long

    public val tagFocusStateRemoveIndicatorColor: Long

    public val tagHoverStateBackgroundColor: Long

    public val tagHoverStateIconColor: Long

    public val tagHoverStateLabelColor: Long

    public val tagHoverStateRemoveIndicatorColor: Long

    public val tagNormalStateBackgroundColor: Long

    public val tagNormalStateIconColor: Long

    public val tagNormalStateLabelColor: Long

    public val tagNormalStateRemoveIndicatorColor: Long

    public val tagPressedStateBackgroundColor: Long

    public val tagPressedStateIconColor: Long

    public val tagPressedStateLabelColor: Long

    public val tagPressedStateRemoveIndicatorColor: Long

    public val textLinkGroupSeparatorColor: Long

    /**
     * The separator has a color and an opacity as two members. The type does not combine them.
     */
    public val textLinkGroupSeparatorOpacity: Float

    public val textLinkNormalVariantNormalStateColor: Long

    public val textLinkNormalVariantHoverStateColor: Long

    public val textLinkNormalVariantPressedStateColor: Long

    public val textLinkNormalVariantDisabledStateColor: Long

    /**
     * A variant-level color exists beside the four per-state colors of the same variant, and the
     * interface does not link them. The destructive variant follows the same pattern.
     */
    public val textLinkNormalVariantColor: Long

    public val textLinkInvertedVariantNormalStateColor: Long

    public val textLinkInvertedVariantHoverStateColor: Long

    public val textLinkInvertedVariantPressedStateColor: Long

    public val textLinkInvertedVariantDisabledStateColor: Long

    /**
     * Only the inverted variant has its own disabled opacity. The general per-state opacities
     * further down are separate members as well.
     */
    public val textLinkInvertedVariantDisabledStateOpacity: Float

    public val textLinkDestructiveVariantNormalStateColor: Long

    public val textLinkDestructiveVariantHoverStateColor: Long

    public val textLinkDestructiveVariantPressedStateColor: Long

    public val textLinkDestructiveVariantDisabledStateColor: Long

    public val textLinkDestructiveVariantColor: Long

    /**
     * These four opacities carry no variant in their names, unlike the per-variant colors above
     * them.
     */
    public val textLinkNormalStateOpacity: Float

    public val textLinkHoverStateOpacity: Float

    public val textLinkPressedStateOpacity: Float

    public val textLinkDisabledStateOpacity: Float

    public val textareaPlaceholderColor: Long

    public val toastBackgroundColor: Long

    public val toastAccentColor: Long

    public val toastIconColor: Long

    public val toastTextColor: Long

    /**
     * The toast separator is given as an opacity here. Each toast variant below also has its own
     * separator color.
     */
    public val toastSeparatorOpacity: Float

    /**
     * The toast link tokens mirror the text-link tokens one for one: three variants, each with
     * four state colors and one variant color, plus the inverted disabled opacity and four state
     * opacities. That makes 20 members in total.
     */
    public val toastLinkNormalVariantNormalStateColor: Long

    public val toastLinkNormalVariantHoverStateColor: Long

    public val toastLinkNormalVariantPressedStateColor: Long

    public val toastLinkNormalVariantDisabledStateColor: Long

    public val toastLinkNormalVariantColor: Long

    public val toastLinkInvertedVariantNormalStateColor: Long

    public val toastLinkInvertedVariantHoverStateColor: Long

    public val toastLinkInvertedVariantPressedStateColor: Long

    public val toastLinkInvertedVariantDisabledStateColor: Long

    public val toastLinkInvertedVariantDisabledStateOpacity: Float

    public val toastLinkDestructiveVariantNormalStateColor: Long

    public val toastLinkDestructiveVariantHoverStateColor: Long

    public val toastLinkDestructiveVariantPressedStateColor: Long

    public val toastLinkDestructiveVariantDisabledStateColor: Long

    public val toastLinkDestructiveVariantColor: Long

    public val toastLinkNormalStateOpacity: Float

    public val toastLinkHoverStateOpacity: Float

    public val toastLinkPressedStateOpacity: Float

    public val toastLinkDisabledStateOpacity: Float

    public val toastDismissButtonColor: Long

    public val toastProgressBarColor: Long

    /**
     * Every toast variant (info, success, warning, critical, insight) lists the same nine parts in
     * the same order. That gives 5 × 9 = 45 members, so adding a part means adding five members.
     */
    public val toastInfoVariantBackgroundColor: Long

    public val toastInfoVariantAccentColor: Long

    public val toastInfoVariantIconColor: Long

    public val toastInfoVariantTextColor: Long

    public val toastInfoVariantLinkColor: Long

    public val toastInfoVariantButtonTextColor: Long

    public val toastInfoVariantSeparatorColor: Long

    public val toastInfoVariantDismissButtonColor: Long

    public val toastInfoVariantProgressBarColor: Long

    public val toastSuccessVariantBackgroundColor: Long

    public val toastSuccessVariantAccentColor: Long

    public val toastSuccessVariantIconColor: Long

    public val toastSuccessVariantTextColor: Long

    public val toastSuccessVariantLinkColor: Long

    public val toastSuccessVariantButtonTextColor: Long

    public val toastSuccessVariantSeparatorColor: Long

    public val toastSuccessVariantDismissButtonColor: Long

    public val toastSuccessVariantProgressBarColor: Long

    public val toastWarningVariantBackgroundColor: Long

    public val toastWarningVariantAccentColor: Long

    public val toastWarningVariantIconColor: Long

    public val toastWarningVariantTextColor: Long

    public val toastWarningVariantLinkColor: Long

    public val toastWarningVariantButtonTextColor: Long

    public val toastWarningVariantSeparatorColor: Long

    public val toastWarningVariantDismissButtonColor: Long

    public val toastWarningVariantProgressBarColor: Long

    public val toastCriticalVariantBackgroundColor: Long

    public val toastCriticalVariantAccentColor: Long

    public val toastCriticalVariantIconColor: Long

    public val toastCriticalVariantTextColor: Long

    public val toastCriticalVariantLinkColor: Long

    public val toastCriticalVariantButtonTextColor: Long

    public val toastCriticalVariantSeparatorColor: Long

    public val toastCriticalVariantDismissButtonColor: Long

    public val toastCriticalVariantProgressBarColor: Long

    public val toastInsightVariantBackgroundColor: Long

    public val toastInsightVariantAccentColor: Long

    public val toastInsightVariantIconColor: Long

    public val toastInsightVariantTextColor: Long

    public val toastInsightVariantLinkColor: Long

    public val toastInsightVariantButtonTextColor: Long

    public val toastInsightVariantSeparatorColor: Long

    public val toastInsightVariantDismissButtonColor: Long

    public val toastInsightVariantProgressBarColor: Long

    /**
     * The focus ring color is a single member shared by all toggle states and values.
     */
    public val toggleFocusRingColor: Long

    /**
     * Toggle tokens form a grid of 5 states × 2 values × 3 parts (border, track, thumb) = 30
     * members. Focus here is a state distinct from the focus ring color above.
     */
    public val toggleNormalStateUnselectedValueBorderColor: Long

    public val toggleNormalStateUnselectedValueTrackColor: Long

    public val toggleNormalStateUnselectedValueThumbColor: Long

    public val toggleNormalStateSelectedValueBorderColor: Long

    public val toggleNormalStateSelectedValueTrackColor: Long

    public val toggleNormalStateSelectedValueThumbColor: Long

    public val toggleHoverStateUnselectedValueBorderColor: Long

    public val toggleHoverStateUnselectedValueTrackColor: Long

    public val toggleHoverStateUnselectedValueThumbColor: Long

    public val toggleHoverStateSelectedValueBorderColor: Long

    public val toggleHoverStateSelectedValueTrackColor: Long

    public val toggleHoverStateSelectedValueThumbColor: Long

    public val togglePressedStateUnselectedValueBorderColor: Long

    public val togglePressedStateUnselectedValueTrackColor: Long

    public val togglePressedStateUnselectedValueThumbColor: Long

    public val togglePressedStateSelectedValueBorderColor: Long

    public val togglePressedStateSelectedValueTrackColor: Long

    public val togglePressedStateSelectedValueThumbColor: Long

    public val toggleFocusStateUnselectedValueBorderColor: Long

    public val toggleFocusStateUnselectedValueTrackColor: Long

    public val toggleFocusStateUnselectedValueThumbColor: Long

    public val toggleFocusStateSelectedValueBorderColor: Long

    public val toggleFocusStateSelectedValueTrackColor: Long

    public val toggleFocusStateSelectedValueThumbColor: Long

    public val toggleDisabledStateUnselectedValueBorderColor: Long

    public val toggleDisabledStateUnselectedValueTrackColor: Long

    public val toggleDisabledStateUnselectedValueThumbColor: Long

    public val toggleDisabledStateSelectedValueBorderColor: Long

    public val toggleDisabledStateSelectedValueTrackColor: Long

    public val toggleDisabledStateSelectedValueThumbColor: Long

    public val tooltipPopoverBackgroundColor: Long

    public val tooltipPopoverTextColor: Long

    public val tooltipPopoverLinkColor: Long

    /**
     * The trigger tokens use normal, active and disabled states, while the popover and plain
     * tooltip colors have no state at all.
     */
    public val tooltipTriggerIconNormalStateColor: Long

    public val tooltipTriggerIconActiveStateColor: Long

    public val tooltipTriggerIconDisabledStateColor: Long

    public val tooltipTriggerTextNormalStateColor: Long

    public val tooltipTriggerTextActiveStateColor: Long

    public val tooltipTriggerTextDisabledStateColor: Long

    public val tooltipBackgroundColor: Long

    public val tooltipTextColor: Long

    public val tooltipLinkColor: Long

    /**
     * Tracker tokens span 3 densities (compact, regular, connectors) × 3 sizes × 4 members = 36.
     * The 4 members are the current, in-progress and completed colors plus a checkmark tint for
     * the completed state. All of them are horizontal-orientation tokens.
     */
    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    /**
     * The core tokens are numbered scales (10, 20, 30, and so on) plus named members such as
     * inverse, black and white. The numbers are only part of each name, and the type imposes no
     * ordering or relation between them.
     */
    public val coreText10Color: Long

    public val coreText20Color: Long

    public val coreText30Color: Long

    public val coreTextInverseColor: Long

    public val coreTextBlackColor: Long

    public val coreTextWhiteColor: Long

    public val coreFill10Color: Long

    public val coreFill20Color: Long

    public val coreFill30Color: Long

    public val coreFill40Color: Long

    public val coreFill50Color: Long

    public val coreFillInverseColor: Long

    public val coreFillBlackColor: Long

    public val coreFillWhiteColor: Long

    public val coreDivider10Color: Long

    public val coreDivider20Color: Long

    public val coreSurface5Color: Long

    public val coreSurface10Color: Long

    public val coreSurface20Color: Long

    public val coreSurface30Color: Long

    public val coreSurfaceInverseColor: Long

    /**
     * The overlay is a separate surface member. It is not derived from the numbered surface
     * colors.
     */
    public val coreSurfaceOverlayColor: Long

    public val coreEmphasisFillColor: Long

    public val coreEmphasisTextColor: Long

    public val coreEmphasis10Color: Long

    public val coreEmphasis20Color: Long

    public val coreEmphasis30Color: Long

    public val coreEmphasis40Color: Long

    /**
     * Success has only fill and text members, while emphasis also has a numbered 10 to 40 scale.
     */
    public val coreSuccessFillColor: Long

    public val coreSuccessTextColor: Long
  }
}

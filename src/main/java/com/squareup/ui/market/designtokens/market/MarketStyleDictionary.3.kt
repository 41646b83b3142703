package com.squareup.ui.market.designtokens.market

/**
 * Style tokens of the Market design system. The nested Colors interface declares the
 * color and opacity tokens of its components.
 */
interface MarketStyleDictionary {
  /**
   * Every member is an abstract val with no default, so each implementation must supply all of
   * them, and adding a member here means adding it to every implementer. Names are built as
   * component, then optional variant and rank, then state, then the part being painted. Color
   * parts are Long and opacity parts are Float.
   */
  interface Colors {
    /**
     * This is the only tertiary-rank member for the rank-less overflow button. The other tertiary
     * overflow-button tokens all belong to the destructive variant further down.
     */
    val emptyStateButtonGroupOverflowButtonTertiaryRankDisabledStateIconColor : Long

    /**
     * The rank-less overflow-button set pairs a background and an icon color for each of five
     * states: Normal, Hover, Pressed, Focus and Disabled.
     */
    val emptyStateButtonGroupOverflowButtonNormalStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonNormalStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonHoverStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonHoverStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonPressedStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonPressedStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonFocusStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonFocusStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonDisabledStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonDisabledStateIconColor : Long

    /**
     * The normal-variant primary rank has all five states, Focus included.
     */
    val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankNormalStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankNormalStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankHoverStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankHoverStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankPressedStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankPressedStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankFocusStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankFocusStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankDisabledStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankDisabledStateIconColor : Long

    /**
     * The normal-variant secondary rank has only four states, with no Focus. A lookup keyed by
     * Focus has no member to read here. There is no normal-variant tertiary rank for this button.
     */
    val emptyStateButtonGroupOverflowButtonNormalVariantSecondaryRankNormalStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonNormalVariantSecondaryRankNormalStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonNormalVariantSecondaryRankHoverStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonNormalVariantSecondaryRankHoverStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonNormalVariantSecondaryRankPressedStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonNormalVariantSecondaryRankPressedStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonNormalVariantSecondaryRankDisabledStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonNormalVariantSecondaryRankDisabledStateIconColor : Long

    /**
     * Every destructive rank (primary, secondary and tertiary) has the same four states without
     * Focus. Only this variant has a tertiary rank.
     */
    val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankNormalStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankNormalStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankHoverStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankHoverStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankPressedStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankPressedStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankDisabledStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankDisabledStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankNormalStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankNormalStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankHoverStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankHoverStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankPressedStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankPressedStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankDisabledStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankDisabledStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantTertiaryRankNormalStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantTertiaryRankNormalStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantTertiaryRankHoverStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantTertiaryRankHoverStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantTertiaryRankPressedStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantTertiaryRankPressedStateIconColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantTertiaryRankDisabledStateBackgroundColor : Long

    val emptyStateButtonGroupOverflowButtonDestructiveVariantTertiaryRankDisabledStateIconColor : Long

    /**
     * These surface tokens belong to the empty state itself and are independent of its overflow
     * button.
     */
    val emptyStateBackgroundColor : Long

    val emptyStateBorderColor : Long

    /**
     * Only the disabled state has an opacity for the trailing accessory. No other field state
     * declares one.
     */
    val fieldTrailingAccessoryDisabledStateOpacity : Float

    val fieldActionTextColor : Long

    val fieldErrorMessageTextColor : Long

    val fieldHelperTextTextColor : Long

    val fieldPlaceholderTextColor : Long

    /**
     * Field label colors vary by phase (Empty or Float), and border colors vary by validity
     * (Normal or Invalid). Both are repeated within each state.
     */
    val fieldNormalStateEmptyPhaseLabelColor : Long

    val fieldNormalStateFloatPhaseLabelColor : Long

    val fieldNormalStateNormalValidityBorderColor : Long

    val fieldNormalStateInvalidValidityBorderColor : Long

    val fieldNormalStateBackgroundColor : Long

    val fieldNormalStateInputColor : Long

    val fieldHoverStateEmptyPhaseLabelColor : Long

    val fieldHoverStateFloatPhaseLabelColor : Long

    val fieldHoverStateNormalValidityBorderColor : Long

    val fieldHoverStateInvalidValidityBorderColor : Long

    val fieldHoverStateBackgroundColor : Long

    val fieldHoverStateInputColor : Long

    /**
     * The focus state declares a float-phase label color but no empty-phase one.
     */
    val fieldFocusStateFloatPhaseLabelColor : Long

    val fieldFocusStateNormalValidityBorderColor : Long

    val fieldFocusStateInvalidValidityBorderColor : Long

    val fieldFocusStateBackgroundColor : Long

    val fieldFocusStateInputColor : Long

    val fieldDisabledStateEmptyPhaseLabelColor : Long

    val fieldDisabledStateFloatPhaseLabelColor : Long

    val fieldDisabledStateBackgroundColor : Long

    /**
     * The disabled state has one border color whatever the validity, unlike the Normal, Invalid
     * split in the other states.
     */
    val fieldDisabledStateBorderColor : Long

    val fieldDisabledStateInputColor : Long

    /**
     * The dropzone has four states (Normal, Hover, Pressed, Disabled) with five parts each, and no
     * Focus state.
     */
    val fileUploadDropzoneNormalStateBackgroundColor : Long

    val fileUploadDropzoneNormalStateBorderColor : Long

    val fileUploadDropzoneNormalStateIconColor : Long

    val fileUploadDropzoneNormalStateTextColor : Long

    val fileUploadDropzoneNormalStateSubtextColor : Long

    val fileUploadDropzoneHoverStateBackgroundColor : Long

    val fileUploadDropzoneHoverStateBorderColor : Long

    val fileUploadDropzoneHoverStateIconColor : Long

    val fileUploadDropzoneHoverStateTextColor : Long

    val fileUploadDropzoneHoverStateSubtextColor : Long

    val fileUploadDropzonePressedStateBackgroundColor : Long

    val fileUploadDropzonePressedStateBorderColor : Long

    val fileUploadDropzonePressedStateIconColor : Long

    val fileUploadDropzonePressedStateTextColor : Long

    val fileUploadDropzonePressedStateSubtextColor : Long

    val fileUploadDropzoneDisabledStateBackgroundColor : Long

    val fileUploadDropzoneDisabledStateBorderColor : Long

    val fileUploadDropzoneDisabledStateIconColor : Long

    val fileUploadDropzoneDisabledStateTextColor : Long

    val fileUploadDropzoneDisabledStateSubtextColor : Long

    /**
     * These two upload-item tokens depend on how many values are shown, not on state. Every
     * per-state token below applies in both cases.
     */
    val fileUploadUploadItemSingleValueBorderColorColor : Long

    val fileUploadUploadItemMultipleValueSeparatorColor : Long

    /**
     * The upload item has six states (Normal, Hover, Pressed, Loading, Success, Error), each with
     * the same six parts.
     */
    val fileUploadUploadItemNormalStateBackgroundColor : Long

    val fileUploadUploadItemNormalStateLeadingAccessoryBackgroundColor : Long

    val fileUploadUploadItemNormalStateLeadingAccessoryIconColor : Long

    val fileUploadUploadItemNormalStateTrailingAccessoryIconColor : Long

    val fileUploadUploadItemNormalStateTextColor : Long

    val fileUploadUploadItemNormalStateSubtextColor : Long

    val fileUploadUploadItemHoverStateBackgroundColor : Long

    val fileUploadUploadItemHoverStateLeadingAccessoryBackgroundColor : Long

    val fileUploadUploadItemHoverStateLeadingAccessoryIconColor : Long

    val fileUploadUploadItemHoverStateTrailingAccessoryIconColor : Long

    val fileUploadUploadItemHoverStateTextColor : Long

    val fileUploadUploadItemHoverStateSubtextColor : Long

    val fileUploadUploadItemPressedStateBackgroundColor : Long

    val fileUploadUploadItemPressedStateLeadingAccessoryBackgroundColor : Long

    val fileUploadUploadItemPressedStateLeadingAccessoryIconColor : Long

    val fileUploadUploadItemPressedStateTrailingAccessoryIconColor : Long

    val fileUploadUploadItemPressedStateTextColor : Long

    val fileUploadUploadItemPressedStateSubtextColor : Long

    val fileUploadUploadItemLoadingStateBackgroundColor : Long

    val fileUploadUploadItemLoadingStateLeadingAccessoryBackgroundColor : Long

    val fileUploadUploadItemLoadingStateLeadingAccessoryIconColor : Long

    val fileUploadUploadItemLoadingStateTrailingAccessoryIconColor : Long

    val fileUploadUploadItemLoadingStateTextColor : Long

    val fileUploadUploadItemLoadingStateSubtextColor : Long

    val fileUploadUploadItemSuccessStateBackgroundColor : Long

    val fileUploadUploadItemSuccessStateLeadingAccessoryBackgroundColor : Long

    val fileUploadUploadItemSuccessStateLeadingAccessoryIconColor : Long

    val fileUploadUploadItemSuccessStateTrailingAccessoryIconColor : Long

    val fileUploadUploadItemSuccessStateTextColor : Long

    val fileUploadUploadItemSuccessStateSubtextColor : Long

    val fileUploadUploadItemErrorStateBackgroundColor : Long

    val fileUploadUploadItemErrorStateLeadingAccessoryBackgroundColor : Long

    val fileUploadUploadItemErrorStateLeadingAccessoryIconColor : Long

    val fileUploadUploadItemErrorStateTrailingAccessoryIconColor : Long

    val fileUploadUploadItemErrorStateTextColor : Long

    val fileUploadUploadItemErrorStateSubtextColor : Long

    /**
     * The filter button has four states with background, label, feedback and border colors each,
     * and no Focus state.
     */
    val filterButtonNormalStateBackgroundColor : Long

    val filterButtonNormalStateLabelColor : Long

    val filterButtonNormalStateFeedbackColor : Long

    val filterButtonNormalStateBorderColor : Long

    val filterButtonHoverStateBackgroundColor : Long

    val filterButtonHoverStateLabelColor : Long

    val filterButtonHoverStateFeedbackColor : Long

    val filterButtonHoverStateBorderColor : Long

    val filterButtonPressedStateBackgroundColor : Long

    val filterButtonPressedStateLabelColor : Long

    val filterButtonPressedStateFeedbackColor : Long

    val filterButtonPressedStateBorderColor : Long

    val filterButtonDisabledStateBackgroundColor : Long

    val filterButtonDisabledStateLabelColor : Long

    val filterButtonDisabledStateFeedbackColor : Long

    val filterButtonDisabledStateBorderColor : Long

    /**
     * The slider track is split into an active and an inactive part, each with only Normal and
     * Disabled states. The icon tint below does not vary by state.
     */
    val hardwareSliderTrackActiveNormalStateBackgroundColor : Long

    val hardwareSliderTrackActiveDisabledStateBackgroundColor : Long

    val hardwareSliderTrackInactiveNormalStateBackgroundColor : Long

    val hardwareSliderTrackInactiveDisabledStateBackgroundColor : Long

    val hardwareSliderIconTintColor : Long

    val headerMainTextTextColor : Long

    val headerSubTextTextColor : Long

    val headerDividerColor : Long

    /**
     * Each icon-button rank pairs a background and an icon color across five states, Focus
     * included.
     */
    val iconButtonPrimaryRankNormalStateBackgroundColor : Long

    val iconButtonPrimaryRankNormalStateIconColor : Long

    val iconButtonPrimaryRankHoverStateBackgroundColor : Long

    val iconButtonPrimaryRankHoverStateIconColor : Long

    val iconButtonPrimaryRankPressedStateBackgroundColor : Long

    val iconButtonPrimaryRankPressedStateIconColor : Long

    val iconButtonPrimaryRankFocusStateBackgroundColor : Long

    val iconButtonPrimaryRankFocusStateIconColor : Long

    val iconButtonPrimaryRankDisabledStateBackgroundColor : Long

    val iconButtonPrimaryRankDisabledStateIconColor : Long

    val iconButtonSecondaryRankNormalStateBackgroundColor : Long

    val iconButtonSecondaryRankNormalStateIconColor : Long

    val iconButtonSecondaryRankHoverStateBackgroundColor : Long

    val iconButtonSecondaryRankHoverStateIconColor : Long

    val iconButtonSecondaryRankPressedStateBackgroundColor : Long

    val iconButtonSecondaryRankPressedStateIconColor : Long

    val iconButtonSecondaryRankFocusStateBackgroundColor : Long

    val iconButtonSecondaryRankFocusStateIconColor : Long

    val iconButtonSecondaryRankDisabledStateBackgroundColor : Long

    val iconButtonSecondaryRankDisabledStateIconColor : Long

    val iconButtonTertiaryRankNormalStateBackgroundColor : Long

    val iconButtonTertiaryRankNormalStateIconColor : Long

    val iconButtonTertiaryRankHoverStateBackgroundColor : Long

    val iconButtonTertiaryRankHoverStateIconColor : Long

    val iconButtonTertiaryRankPressedStateBackgroundColor : Long

    val iconButtonTertiaryRankPressedStateIconColor : Long

    val iconButtonTertiaryRankFocusStateBackgroundColor : Long

    val iconButtonTertiaryRankFocusStateIconColor : Long

    val iconButtonTertiaryRankDisabledStateBackgroundColor : Long

    val iconButtonTertiaryRankDisabledStateIconColor : Long

    /**
     * The rank-less icon-button set repeats the same five states as the ranked sets above.
     */
    val iconButtonNormalStateBackgroundColor : Long

    val iconButtonNormalStateIconColor : Long

    val iconButtonHoverStateBackgroundColor : Long

    val iconButtonHoverStateIconColor : Long

    val iconButtonPressedStateBackgroundColor : Long

    val iconButtonPressedStateIconColor : Long

    val iconButtonFocusStateBackgroundColor : Long

    val iconButtonFocusStateIconColor : Long

    val iconButtonDisabledStateBackgroundColor : Long

    val iconButtonDisabledStateIconColor : Long

    /**
     * Only the primary rank of the normal variant has Focus. The secondary rank below has four
     * states.
     */
    val iconButtonNormalVariantPrimaryRankNormalStateBackgroundColor : Long

    val iconButtonNormalVariantPrimaryRankNormalStateIconColor : Long

    val iconButtonNormalVariantPrimaryRankHoverStateBackgroundColor : Long

    val iconButtonNormalVariantPrimaryRankHoverStateIconColor : Long

    val iconButtonNormalVariantPrimaryRankPressedStateBackgroundColor : Long

    val iconButtonNormalVariantPrimaryRankPressedStateIconColor : Long

    val iconButtonNormalVariantPrimaryRankFocusStateBackgroundColor : Long

    val iconButtonNormalVariantPrimaryRankFocusStateIconColor : Long

    val iconButtonNormalVariantPrimaryRankDisabledStateBackgroundColor : Long

    val iconButtonNormalVariantPrimaryRankDisabledStateIconColor : Long

    val iconButtonNormalVariantSecondaryRankNormalStateBackgroundColor : Long

    val iconButtonNormalVariantSecondaryRankNormalStateIconColor : Long

    val iconButtonNormalVariantSecondaryRankHoverStateBackgroundColor : Long

    val iconButtonNormalVariantSecondaryRankHoverStateIconColor : Long

    val iconButtonNormalVariantSecondaryRankPressedStateBackgroundColor : Long

    val iconButtonNormalVariantSecondaryRankPressedStateIconColor : Long

    val iconButtonNormalVariantSecondaryRankDisabledStateBackgroundColor : Long

    val iconButtonNormalVariantSecondaryRankDisabledStateIconColor : Long

    /**
     * The destructive icon-button ranks (primary, secondary and tertiary) have four states each,
     * with no Focus.
     */
    val iconButtonDestructiveVariantPrimaryRankNormalStateBackgroundColor : Long

    val iconButtonDestructiveVariantPrimaryRankNormalStateIconColor : Long

    val iconButtonDestructiveVariantPrimaryRankHoverStateBackgroundColor : Long

    val iconButtonDestructiveVariantPrimaryRankHoverStateIconColor : Long

    val iconButtonDestructiveVariantPrimaryRankPressedStateBackgroundColor : Long

    val iconButtonDestructiveVariantPrimaryRankPressedStateIconColor : Long

    val iconButtonDestructiveVariantPrimaryRankDisabledStateBackgroundColor : Long

    val iconButtonDestructiveVariantPrimaryRankDisabledStateIconColor : Long

    val iconButtonDestructiveVariantSecondaryRankNormalStateBackgroundColor : Long

    val iconButtonDestructiveVariantSecondaryRankNormalStateIconColor : Long

    val iconButtonDestructiveVariantSecondaryRankHoverStateBackgroundColor : Long

    val iconButtonDestructiveVariantSecondaryRankHoverStateIconColor : Long

    val iconButtonDestructiveVariantSecondaryRankPressedStateBackgroundColor : Long

    val iconButtonDestructiveVariantSecondaryRankPressedStateIconColor : Long

    val iconButtonDestructiveVariantSecondaryRankDisabledStateBackgroundColor : Long

    val iconButtonDestructiveVariantSecondaryRankDisabledStateIconColor : Long

    val iconButtonDestructiveVariantTertiaryRankNormalStateBackgroundColor : Long

    val iconButtonDestructiveVariantTertiaryRankNormalStateIconColor : Long

    val iconButtonDestructiveVariantTertiaryRankHoverStateBackgroundColor : Long

    val iconButtonDestructiveVariantTertiaryRankHoverStateIconColor : Long

    val iconButtonDestructiveVariantTertiaryRankPressedStateBackgroundColor : Long

    val iconButtonDestructiveVariantTertiaryRankPressedStateIconColor : Long

    val iconButtonDestructiveVariantTertiaryRankDisabledStateBackgroundColor : Long

    val iconButtonDestructiveVariantTertiaryRankDisabledStateIconColor : Long

    val inlineSectionHeaderHeadingColor : Long

    val inlineSectionHeaderParagraphColor : Long

    /**
     * The text link keeps one color for all states. Its states differ only through the Float
     * opacities that follow, not through separate colors.
     */
    val inlineSectionHeaderTextLinkColor : Long

    val inlineSectionHeaderTextLinkNormalStateOpacity : Float

    val inlineSectionHeaderTextLinkHoverStateOpacity : Float

    val inlineSectionHeaderTextLinkPressedStateOpacity : Float

    val inlineSectionHeaderTextLinkDisabledStateOpacity : Float

    /**
     * Inline status has four variants (Success, Warning, Error, Info), each with a text color and
     * an icon color and no state.
     */
    val inlineStatusSuccessVariantTextColor : Long

    val inlineStatusSuccessVariantIconColor : Long

    val inlineStatusWarningVariantTextColor : Long

    val inlineStatusWarningVariantIconColor : Long

    val inlineStatusErrorVariantTextColor : Long

    val inlineStatusErrorVariantIconColor : Long

    val inlineStatusInfoVariantTextColor : Long

    val inlineStatusInfoVariantIconColor : Long

    val keyboardBarSeparatorColor : Long

    val keyboardBarBackgroundColor : Long

    val keyboardBarSurfaceColor : Long

    val modalBladeBackgroundColor : Long

    val modalDialogBackgroundColor : Long

    /**
     * The overlay color is separate from the dialog background, so the two can be changed
     * independently.
     */
    val modalDialogOverlayColor : Long

    /**
     * The dialog's enter and exit transitions each get their own Float opacity, and the two can
     * differ.
     */
    val modalDialogAnimationEnterTransitionOpacity : Float

    val modalDialogAnimationExitTransitionOpacity : Float

    val modalDialogContentHeadingColor : Long

    /**
     * The modal-dialog overflow-button ranks include Focus, unlike the destructive ranks of the
     * empty-state and icon buttons.
     */
    val modalDialogActionsOverflowButtonPrimaryRankNormalStateBackgroundColor : Long

    val modalDialogActionsOverflowButtonPrimaryRankNormalStateIconColor : Long

    val modalDialogActionsOverflowButtonPrimaryRankHoverStateBackgroundColor : Long

    val modalDialogActionsOverflowButtonPrimaryRankHoverStateIconColor : Long

    val modalDialogActionsOverflowButtonPrimaryRankPressedStateBackgroundColor : Long

    val modalDialogActionsOverflowButtonPrimaryRankPressedStateIconColor : Long

    val modalDialogActionsOverflowButtonPrimaryRankFocusStateBackgroundColor : Long

    val modalDialogActionsOverflowButtonPrimaryRankFocusStateIconColor : Long

    val modalDialogActionsOverflowButtonPrimaryRankDisabledStateBackgroundColor : Long

    val modalDialogActionsOverflowButtonPrimaryRankDisabledStateIconColor : Long

    val modalDialogActionsOverflowButtonSecondaryRankNormalStateBackgroundColor : Long

    val modalDialogActionsOverflowButtonSecondaryRankNormalStateIconColor : Long

    val modalDialogActionsOverflowButtonSecondaryRankHoverStateBackgroundColor : Long

    val modalDialogActionsOverflowButtonSecondaryRankHoverStateIconColor : Long

    val modalDialogActionsOverflowButtonSecondaryRankPressedStateBackgroundColor : Long

    val modalDialogActionsOverflowButtonSecondaryRankPressedStateIconColor : Long

    val modalDialogActionsOverflowButtonSecondaryRankFocusStateBackgroundColor : Long

    val modalDialogActionsOverflowButtonSecondaryRankFocusStateIconColor : Long

    val modalDialogActionsOverflowButtonSecondaryRankDisabledStateBackgroundColor : Long

    val modalDialogActionsOverflowButtonSecondaryRankDisabledStateIconColor : Long

    val modalDialogActionsOverflowButtonTertiaryRankNormalStateBackgroundColor : Long

    val modalDialogActionsOverflowButtonTertiaryRankNormalStateIconColor : Long

    val modalDialogActionsOverflowButtonTertiaryRankHoverStateBackgroundColor : Long

    val modalDialogActionsOverflowButtonTertiaryRankHoverStateIconColor : Long

    val modalDialogActionsOverflowButtonTertiaryRankPressedStateBackgroundColor : Long
  }
}

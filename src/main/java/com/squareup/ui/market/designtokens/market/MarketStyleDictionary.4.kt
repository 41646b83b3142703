package com.squareup.ui.market.designtokens.market

/**
 * Every member is abstract, so each implementing class must supply a value for each one, and
 * adding a member breaks every implementation until it does. A `val` can be overridden with a
 * computed getter, so nothing here promises that repeated reads return the same value.
 */
public interface MarketStyleDictionary {

  /**
   * Color and opacity tokens for modal, page indicator, pill, QR code, radio, rich text toolbar
   * and row components.
   */
  public interface Colors {
    /**
     * Color for modal dialog pressed state icon color.
     */
    public val modalDialogActionsOverflowButtonTertiaryRankPressedStateIconColor: Long

    /**
     * Color for modal dialog focus state background color.
     */
    public val modalDialogActionsOverflowButtonTertiaryRankFocusStateBackgroundColor: Long

    /**
     * Color for modal dialog focus state icon color.
     */
    public val modalDialogActionsOverflowButtonTertiaryRankFocusStateIconColor: Long

    /**
     * Color for modal dialog disabled state background color.
     */
    public val modalDialogActionsOverflowButtonTertiaryRankDisabledStateBackgroundColor: Long

    /**
     * Color for modal dialog disabled state icon color.
     */
    public val modalDialogActionsOverflowButtonTertiaryRankDisabledStateIconColor: Long

    /**
     * Color for modal dialog normal state background color.
     */
    public val modalDialogActionsOverflowButtonNormalStateBackgroundColor: Long

    /**
     * Color for modal dialog normal state icon color.
     */
    public val modalDialogActionsOverflowButtonNormalStateIconColor: Long

    /**
     * Color for modal dialog hover state background color.
     */
    public val modalDialogActionsOverflowButtonHoverStateBackgroundColor: Long

    /**
     * Color for modal dialog hover state icon color.
     */
    public val modalDialogActionsOverflowButtonHoverStateIconColor: Long

    /**
     * Color for modal dialog pressed state background color.
     */
    public val modalDialogActionsOverflowButtonPressedStateBackgroundColor: Long

    /**
     * Color for modal dialog pressed state icon color.
     */
    public val modalDialogActionsOverflowButtonPressedStateIconColor: Long

    /**
     * Color for modal dialog focus state background color.
     */
    public val modalDialogActionsOverflowButtonFocusStateBackgroundColor: Long

    /**
     * Color for modal dialog focus state icon color.
     */
    public val modalDialogActionsOverflowButtonFocusStateIconColor: Long

    /**
     * Color for modal dialog disabled state background color.
     */
    public val modalDialogActionsOverflowButtonDisabledStateBackgroundColor: Long

    /**
     * Color for modal dialog disabled state icon color.
     */
    public val modalDialogActionsOverflowButtonDisabledStateIconColor: Long

    /**
     * Color for dialog actions primary button normal state background color.
     */
    public
        /**
         * Names are built as component, then variant, then rank, then state, then part. The
         * unqualified overflow button tokens above have no variant or rank in their names. They
         * are separate members from this normal variant set, so changing one leaves the other as
         * it is.
         */
        val modalDialogActionsOverflowButtonNormalVariantPrimaryRankNormalStateBackgroundColor: Long

    /**
     * Color for dialog actions primary button normal state icon color.
     */
    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankNormalStateIconColor: Long

    /**
     * Color for dialog actions primary button hover state background color.
     */
    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankHoverStateBackgroundColor: Long

    /**
     * Color for dialog actions primary button hover state icon color.
     */
    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankHoverStateIconColor: Long

    /**
     * Color for dialog actions primary button pressed state background color.
     */
    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankPressedStateBackgroundColor: Long

    /**
     * Color for dialog actions primary button pressed state icon color.
     */
    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankPressedStateIconColor: Long

    /**
     * Color for dialog actions primary button focus state background color.
     */
    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankFocusStateBackgroundColor: Long

    /**
     * Color for dialog actions primary button focus state icon color.
     */
    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankFocusStateIconColor: Long

    /**
     * Color for dialog actions primary button disabled state background color.
     */
    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankDisabledStateBackgroundColor: Long

    /**
     * Color for dialog actions primary button disabled state icon color.
     */
    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankDisabledStateIconColor: Long

    /**
     * Color for dialog actions secondary button normal state background color.
     */
    public
        val modalDialogActionsOverflowButtonNormalVariantSecondaryRankNormalStateBackgroundColor: Long

    /**
     * Color for dialog actions secondary button normal state icon color.
     */
    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankNormalStateIconColor: Long

    /**
     * Color for dialog actions secondary button hover state background color.
     */
    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankHoverStateBackgroundColor: Long

    /**
     * Color for dialog actions secondary button hover state icon color.
     */
    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankHoverStateIconColor: Long

    /**
     * Color for dialog actions secondary button pressed state background color.
     */
    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankPressedStateBackgroundColor: Long

    /**
     * Color for dialog actions secondary button pressed state icon color.
     */
    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankPressedStateIconColor: Long

    /**
     * Color for dialog actions secondary button disabled state background color.
     */
    public
        val modalDialogActionsOverflowButtonNormalVariantSecondaryRankDisabledStateBackgroundColor: Long

    /**
     * Color for dialog actions secondary button disabled state icon color.
     */
    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankDisabledStateIconColor: Long

    /**
     * Color for dialog actions destructive primary button normal state background color.
     */
    public
        /**
         * Each destructive rank (primary, secondary, tertiary) has its own background and icon
         * color per state. None of them is derived from the normal variant tokens above.
         */
        val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankNormalStateBackgroundColor: Long

    /**
     * Color for dialog actions destructive primary button normal state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankNormalStateIconColor: Long

    /**
     * Color for dialog actions destructive primary button hover state background color.
     */
    public
        val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankHoverStateBackgroundColor: Long

    /**
     * Color for dialog actions destructive primary button hover state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankHoverStateIconColor: Long

    /**
     * Color for dialog actions destructive primary button pressed state background color.
     */
    public
        val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankPressedStateBackgroundColor: Long

    /**
     * Color for dialog actions destructive primary button pressed state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankPressedStateIconColor:
        Long

    /**
     * Color for dialog actions destructive primary button disabled state background color.
     */
    public
        val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankDisabledStateBackgroundColor:
        Long

    /**
     * Color for dialog actions destructive primary button disabled state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankDisabledStateIconColor:
        Long

    /**
     * Color for dialog actions secondary destructive button normal state background color.
     */
    public
        val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankNormalStateBackgroundColor:
        Long

    /**
     * Color for dialog actions secondary destructive button normal state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankNormalStateIconColor:
        Long

    /**
     * Color for dialog actions secondary destructive button hover state background color.
     */
    public
        val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankHoverStateBackgroundColor:
        Long

    /**
     * Color for dialog actions secondary destructive button hover state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankHoverStateIconColor:
        Long

    /**
     * Color for dialog actions secondary destructive button pressed state background color.
     */
    public
        val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankPressedStateBackgroundColor:
        Long

    /**
     * Color for dialog actions seconday destructive button pressed state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankPressedStateIconColor:
        Long

    /**
     * Color for dialog actions secondary destructive button disabled state background color.
     */
    public
        val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankDisabledStateBackgroundColor:
        Long

    /**
     * Color for dialog actions secondary destructive button disabled state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankDisabledStateIconColor:
        Long

    /**
     * Color for dialog actions tertiary destructive button normal state background color.
     */
    public
        val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankNormalStateBackgroundColor:
        Long

    /**
     * Color for dialog actions tertiary destructive button normal state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankNormalStateIconColor:
        Long

    /**
     * Color for dialog actions tertiary destructive button hover state background color.
     */
    public
        val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankHoverStateBackgroundColor:
        Long

    /**
     * Color for dialog actions tertiary destructive button hover state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankHoverStateIconColor:
        Long

    /**
     * Color for dialog actions tertiary destructive button pressed state background color.
     */
    public
        val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankPressedStateBackgroundColor:
        Long

    /**
     * Color for dialog actions tertiary destructive button pressed state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankPressedStateIconColor:
        Long

    /**
     * Color for dialog actions tertiary destructive button disabled state background color.
     */
    public
        val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankDisabledStateBackgroundColor:
        Long

    /**
     * Color for dialog actions tertiary destructive button disabled state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankDisabledStateIconColor:
        Long

    /**
     * Full and partial modals each have a background color and a separate overlay color. Editing
     * one does not change the other.
     */
    public val modalFullBackgroundColor: Long

    public val modalFullOverlayColor: Long

    public val modalPartialBackgroundColor: Long

    public val modalPartialOverlayColor: Long

    /**
     * Entry opacity for a partial modal dialog.
     */
    public val modalPartialAnimationEnterTransitionOpacity: Float

    /**
     * Exit opacity for a partial modal dialog.
     */
    public val modalPartialAnimationExitTransitionOpacity: Float

    /**
     * Among the modal kinds in this interface, the popover has a background color but no overlay
     * color, unlike the full, partial and sheet modals.
     */
    public val modalPopoverBackgroundColor: Long

    public val modalSheetBackgroundColor: Long

    public val modalSheetOverlayColor: Long

    /**
     * The sheet handle has background and fill as two separate tokens.
     */
    public val modalSheetHandleBackgroundColor: Long

    public val modalSheetHandleFillColor: Long

    /**
     * Page dot indicator color.
     */
    public val pageIndicatorDotColor: Long

    /**
     * Selected page dot indicator bar color.
     */
    public val pageIndicatorSelectedColor: Long

    /**
     * These paging indicator tokens are named by state (unselected, selected). The page indicator
     * tokens above are named by dot and selected bar. They are distinct members, and nothing here
     * ties their values together.
     */
    public val pagingIndicatorUnselectedStateColor: Long

    public val pagingIndicatorSelectedStateColor: Long

    /**
     * One border color serves every pill variant. Each variant has its own background, text and
     * icon colors.
     */
    public val pillBorderColor: Long

    /**
     * Each pill variant has a plain background color next to separate normal-state and
     * pressed-state backgrounds. These are three independent members, so a state-aware consumer
     * and a stateless one can show different colors if the values differ.
     */
    public val pillNormalVariantBackgroundColor: Long

    public val pillNormalVariantNormalStateBackgroundColor: Long

    public val pillNormalVariantPressedStateBackgroundColor: Long

    public val pillNormalVariantTextColor: Long

    public val pillNormalVariantIconColor: Long

    public val pillEmphasisVariantBackgroundColor: Long

    /**
     * Color for emphasis pill normal state background color.
     */
    public val pillEmphasisVariantNormalStateBackgroundColor: Long

    /**
     * Color for emphasis pill pressed state background color.
     */
    public val pillEmphasisVariantPressedStateBackgroundColor: Long

    public val pillEmphasisVariantTextColor: Long

    public val pillEmphasisVariantIconColor: Long

    public val pillSuccessVariantBackgroundColor: Long

    /**
     * Color for success pill normal state background color.
     */
    public val pillSuccessVariantNormalStateBackgroundColor: Long

    /**
     * Color for success pill pressed state background color.
     */
    public val pillSuccessVariantPressedStateBackgroundColor: Long

    /**
     * Color for success pill text color.
     */
    public val pillSuccessVariantTextColor: Long

    public val pillSuccessVariantIconColor: Long

    public val pillWarningVariantBackgroundColor: Long

    public val pillWarningVariantNormalStateBackgroundColor: Long

    public val pillWarningVariantPressedStateBackgroundColor: Long

    public val pillWarningVariantTextColor: Long

    public val pillWarningVariantIconColor: Long

    public val pillCriticalVariantBackgroundColor: Long

    public val pillCriticalVariantNormalStateBackgroundColor: Long

    public val pillCriticalVariantPressedStateBackgroundColor: Long

    public val pillCriticalVariantTextColor: Long

    public val pillCriticalVariantIconColor: Long

    public val pillInsightVariantBackgroundColor: Long

    public val pillInsightVariantNormalStateBackgroundColor: Long

    public val pillInsightVariantPressedStateBackgroundColor: Long

    public val pillInsightVariantTextColor: Long

    public val pillInsightVariantIconColor: Long

    public val pillAlphaVariantBackgroundColor: Long

    public val pillAlphaVariantNormalStateBackgroundColor: Long

    public val pillAlphaVariantPressedStateBackgroundColor: Long

    public val pillAlphaVariantTextColor: Long

    public val pillAlphaVariantIconColor: Long

    public val pillBetaVariantBackgroundColor: Long

    public val pillBetaVariantNormalStateBackgroundColor: Long

    public val pillBetaVariantPressedStateBackgroundColor: Long

    /**
     * Color used for Beta text
     */
    public val pillBetaVariantTextColor: Long

    /**
     * Color used for Beta icon
     */
    public val pillBetaVariantIconColor: Long

    /**
     * The normal and monochrome QR code variants each set their own background, foreground and
     * icon colors. The border color below is a single token shared by both.
     */
    public val qrcodeNormalVariantBackgroundColor: Long

    public val qrcodeNormalVariantForegroundColor: Long

    /**
     * Background icon color for standard QR codes.
     */
    public val qrcodeNormalVariantIconColor: Long

    public val qrcodeMonochromeVariantBackgroundColor: Long

    public val qrcodeMonochromeVariantForegroundColor: Long

    /**
     * Background icon color for monochrome QR codes.
     */
    public val qrcodeMonochromeVariantIconColor: Long

    public val qrcodeBorderColor: Long

    /**
     * Color of a quantity's integer component.
     */
    public val quantityInputFieldValueTextColor: Long

    /**
     * Color of a quantity's placeholder / prompt character values.
     */
    public val quantityInputFieldValueTextPlaceholderColor: Long

    /**
     * Radio tokens form a grid of five states (normal, hover, pressed, focus, disabled), two
     * validities (normal, invalid) and two values (unselected, selected). Selected values get
     * background, border and icon colors. Unselected values get only background and border,
     * because this interface has no indicator color for them. This one focus ring color applies
     * across the whole grid.
     */
    public val radioFocusRingColor: Long

    /**
     * Color for normal validity unselected radio normal state background color
     */
    public val radioNormalStateNormalValidityUnselectedValueBackgroundColor: Long

    /**
     * Color for normal validity unselected radio normal state border color
     */
    public val radioNormalStateNormalValidityUnselectedValueBorderColor: Long

    /**
     * Color for normal validity selected radio normal state background color
     */
    public val radioNormalStateNormalValiditySelectedValueBackgroundColor: Long

    /**
     * Color for normal validity selected radio normal state border color
     */
    public val radioNormalStateNormalValiditySelectedValueBorderColor: Long

    /**
     * Color for normal validity selected radio normal state indicator color
     */
    public val radioNormalStateNormalValiditySelectedValueIconColor: Long

    /**
     * Color for invalid validity unselected radio normal state background color
     */
    public val radioNormalStateInvalidValidityUnselectedValueBackgroundColor: Long

    /**
     * Color for invalid validity unselected radio normal state border color
     */
    public val radioNormalStateInvalidValidityUnselectedValueBorderColor: Long

    /**
     * Color for invalid validity selected radio normal state background color
     */
    public val radioNormalStateInvalidValiditySelectedValueBackgroundColor: Long

    /**
     * Color for invalid validity selected radio normal state border color
     */
    public val radioNormalStateInvalidValiditySelectedValueBorderColor: Long

    /**
     * Color for invalid validity selected radio normal state indicator color
     */
    public val radioNormalStateInvalidValiditySelectedValueIconColor: Long

    /**
     * Color for normal validity unselected radio hover state background color
     */
    public val radioHoverStateNormalValidityUnselectedValueBackgroundColor: Long

    /**
     * Color for normal validity unselected radio hover state border color
     */
    public val radioHoverStateNormalValidityUnselectedValueBorderColor: Long

    /**
     * Color for normal validity selected radio hover state background color
     */
    public val radioHoverStateNormalValiditySelectedValueBackgroundColor: Long

    /**
     * Color for normal validity selected radio hover state border color
     */
    public val radioHoverStateNormalValiditySelectedValueBorderColor: Long

    /**
     * Color for normal validity selected radio hover state indicator color
     */
    public val radioHoverStateNormalValiditySelectedValueIconColor: Long

    /**
     * Color for invalid validity unselected radio hover state background color
     */
    public val radioHoverStateInvalidValidityUnselectedValueBackgroundColor: Long

    /**
     * Color for invalid validity unselected radio hover state border color
     */
    public val radioHoverStateInvalidValidityUnselectedValueBorderColor: Long

    /**
     * Color for invalid validity selected radio hover state background color
     */
    public val radioHoverStateInvalidValiditySelectedValueBackgroundColor: Long

    /**
     * Color for invalid validity selected radio hover state border color
     */
    public val radioHoverStateInvalidValiditySelectedValueBorderColor: Long

    /**
     * Color for invalid validity selected radio hover state indicator color
     */
    public val radioHoverStateInvalidValiditySelectedValueIconColor: Long

    /**
     * Color for normal validity unselected radio pressed state background color
     */
    public val radioPressedStateNormalValidityUnselectedValueBackgroundColor: Long

    /**
     * Color for normal validity unselected radio pressed state border color
     */
    public val radioPressedStateNormalValidityUnselectedValueBorderColor: Long

    /**
     * Color for normal validity selected radio pressed state background color
     */
    public val radioPressedStateNormalValiditySelectedValueBackgroundColor: Long

    /**
     * Color for normal validity selected radio pressed state border color
     */
    public val radioPressedStateNormalValiditySelectedValueBorderColor: Long

    /**
     * Color for normal validity selected radio pressed state indicator color
     */
    public val radioPressedStateNormalValiditySelectedValueIconColor: Long

    /**
     * Color for invalid validity unselected radio pressed state background color
     */
    public val radioPressedStateInvalidValidityUnselectedValueBackgroundColor: Long

    /**
     * Color for invalid validity unselected radio pressed state border color
     */
    public val radioPressedStateInvalidValidityUnselectedValueBorderColor: Long

    /**
     * Color for invalid validity selected radio pressed state background color
     */
    public val radioPressedStateInvalidValiditySelectedValueBackgroundColor: Long

    /**
     * Color for invalid validity selected radio pressed state border color
     */
    public val radioPressedStateInvalidValiditySelectedValueBorderColor: Long

    /**
     * Color for invalid validity selected radio pressed state indicator color
     */
    public val radioPressedStateInvalidValiditySelectedValueIconColor: Long

    /**
     * Color for normal validity unselected radio focus state background color
     */
    public val radioFocusStateNormalValidityUnselectedValueBackgroundColor: Long

    /**
     * Color for normal validity unselected radio focus state border color
     */
    public val radioFocusStateNormalValidityUnselectedValueBorderColor: Long

    /**
     * Color for normal validity selected radio focus state background color
     */
    public val radioFocusStateNormalValiditySelectedValueBackgroundColor: Long

    /**
     * Color for normal validity selected radio focus state border color
     */
    public val radioFocusStateNormalValiditySelectedValueBorderColor: Long

    /**
     * Color for normal validity selected radio focus state indicator color
     */
    public val radioFocusStateNormalValiditySelectedValueIconColor: Long

    /**
     * Color for invalid validity unselected radio focus state background color
     */
    public val radioFocusStateInvalidValidityUnselectedValueBackgroundColor: Long

    /**
     * Color for invalid validity unselected radio focus state border color
     */
    public val radioFocusStateInvalidValidityUnselectedValueBorderColor: Long

    /**
     * Color for invalid validity selected radio focus state background color
     */
    public val radioFocusStateInvalidValiditySelectedValueBackgroundColor: Long

    /**
     * Color for invalid validity selected radio focus state border color
     */
    public val radioFocusStateInvalidValiditySelectedValueBorderColor: Long

    /**
     * Color for invalid validity selected radio focus state indicator color
     */
    public val radioFocusStateInvalidValiditySelectedValueIconColor: Long

    /**
     * Color for normal validity unselected radio disabled state background color
     */
    public val radioDisabledStateNormalValidityUnselectedValueBackgroundColor: Long

    /**
     * Color for normal validity unselected radio disabled state border color
     */
    public val radioDisabledStateNormalValidityUnselectedValueBorderColor: Long

    /**
     * Color for normal validity selected radio disabled state background color
     */
    public val radioDisabledStateNormalValiditySelectedValueBackgroundColor: Long

    /**
     * Color for normal validity selected radio disabled state border color
     */
    public val radioDisabledStateNormalValiditySelectedValueBorderColor: Long

    /**
     * Color for normal validity selected radio disabled state indicator color
     */
    public val radioDisabledStateNormalValiditySelectedValueIconColor: Long

    /**
     * Color for invalid validity unselected radio disabled state background color
     */
    public val radioDisabledStateInvalidValidityUnselectedValueBackgroundColor: Long

    /**
     * Color for invalid validity unselected radio disabled state border color
     */
    public val radioDisabledStateInvalidValidityUnselectedValueBorderColor: Long

    /**
     * Color for invalid validity selected radio disabled state background color
     */
    public val radioDisabledStateInvalidValiditySelectedValueBackgroundColor: Long

    /**
     * Color for invalid validity selected radio disabled state border color
     */
    public val radioDisabledStateInvalidValiditySelectedValueBorderColor: Long

    /**
     * Color for invalid validity selected radio disabled state indicator color
     */
    public val radioDisabledStateInvalidValiditySelectedValueIconColor: Long

    /**
     * FROM COLORS.RICHTEXTTOOLBAR
     */
    public val richTextToolbarButtonUnselectedValueNormalStateIconColor: Long

    /**
     * Color for normal rich text toolbar button unselected style hover state background color.
     */
    public val richTextToolbarButtonUnselectedValueHoverStateBackgroundColor: Long

    /**
     * Unselected toolbar buttons get a background token only in the hover, pressed and focus
     * states. Their normal and disabled states carry an icon color alone.
     */
    public val richTextToolbarButtonUnselectedValueHoverStateIconColor: Long

    /**
     * Color for normal rich text toolbar button unselected style pressed state background color.
     */
    public val richTextToolbarButtonUnselectedValuePressedStateBackgroundColor: Long

    public val richTextToolbarButtonUnselectedValuePressedStateIconColor: Long

    /**
     * Color for normal rich text toolbar button unselected style focus state background color.
     */
    public val richTextToolbarButtonUnselectedValueFocusStateBackgroundColor: Long

    public val richTextToolbarButtonUnselectedValueFocusStateIconColor: Long

    /**
     * A disabled button has only an icon color, whether selected or unselected. Neither value has
     * a disabled background token.
     */
    public val richTextToolbarButtonUnselectedValueDisabledStateIconColor: Long

    /**
     * Color for normal rich text toolbar button selected style normal state background color.
     */
    public val richTextToolbarButtonSelectedValueNormalStateBackgroundColor: Long

    /**
     * Selected buttons have a normal-state background, which unselected buttons do not.
     */
    public val richTextToolbarButtonSelectedValueNormalStateIconColor: Long

    /**
     * Color for normal rich text toolbar button selected style hover state background color.
     */
    public val richTextToolbarButtonSelectedValueHoverStateBackgroundColor: Long

    public val richTextToolbarButtonSelectedValueHoverStateIconColor: Long

    /**
     * Color for normal rich text toolbar button selected style pressed state background color.
     */
    public val richTextToolbarButtonSelectedValuePressedStateBackgroundColor: Long

    public val richTextToolbarButtonSelectedValuePressedStateIconColor: Long

    /**
     * Color for normal rich text toolbar button selected style focus state background color.
     */
    public val richTextToolbarButtonSelectedValueFocusStateBackgroundColor: Long

    public val richTextToolbarButtonSelectedValueFocusStateIconColor: Long

    public val richTextToolbarButtonSelectedValueDisabledStateIconColor: Long

    /**
     * The toolbar background and its overflow gradient are separate tokens, so changing one does
     * not change the other.
     */
    public val richTextToolbarBackgroundColor: Long

    public val richTextToolbarOverflowGradientColor: Long

    /**
     * Row tokens repeat one set of parts for each state: text, subtext, tertiary text, primary and
     * secondary side text, drill, icon, separator and background. The states are normal, hover,
     * pressed, selected, focus and disabled.
     */
    public val rowFocusRingColor: Long

    public val rowNormalStateTextColor: Long

    public val rowNormalStateSubtextColor: Long

    public val rowNormalStateTertiaryTextColor: Long

    public val rowNormalStateSideTextPrimaryColor: Long

    public val rowNormalStateSideTextSecondaryColor: Long

    public val rowNormalStateDrillColor: Long

    public val rowNormalStateIconColor: Long

    public val rowNormalStateSeparatorColor: Long

    public val rowNormalStateBackgroundColor: Long

    public val rowHoverStateTextColor: Long

    public val rowHoverStateSubtextColor: Long

    public val rowHoverStateTertiaryTextColor: Long

    public val rowHoverStateSideTextPrimaryColor: Long

    public val rowHoverStateSideTextSecondaryColor: Long

    public val rowHoverStateDrillColor: Long

    public val rowHoverStateIconColor: Long

    public val rowHoverStateSeparatorColor: Long

    public val rowHoverStateBackgroundColor: Long

    public val rowPressedStateTextColor: Long

    public val rowPressedStateSubtextColor: Long

    public val rowPressedStateTertiaryTextColor: Long

    public val rowPressedStateSideTextPrimaryColor: Long

    public val rowPressedStateSideTextSecondaryColor: Long

    public val rowPressedStateDrillColor: Long

    public val rowPressedStateIconColor: Long

    public val rowPressedStateSeparatorColor: Long

    public val rowPressedStateBackgroundColor: Long

    public val rowSelectedStateTextColor: Long

    public val rowSelectedStateSubtextColor: Long

    public val rowSelectedStateTertiaryTextColor: Long

    public val rowSelectedStateSideTextPrimaryColor: Long

    public val rowSelectedStateSideTextSecondaryColor: Long

    public val rowSelectedStateDrillColor: Long

    public val rowSelectedStateIconColor: Long

    public val rowSelectedStateSeparatorColor: Long

    public val rowSelectedStateBackgroundColor: Long

    public val rowFocusStateTextColor: Long

    public val rowFocusStateSubtextColor: Long

    public val rowFocusStateTertiaryTextColor: Long

    public val rowFocusStateSideTextPrimaryColor: Long

    public val rowFocusStateSideTextSecondaryColor: Long

    public val rowFocusStateDrillColor: Long

    public val rowFocusStateIconColor: Long

    public val rowFocusStateSeparatorColor: Long

    public val rowFocusStateBackgroundColor: Long

    /**
     * The disabled state has no icon color. Image and leading accessory use the Float opacity
     * tokens below instead.
     */
    public val rowDisabledStateTextColor: Long

    public val rowDisabledStateSubtextColor: Long

    public val rowDisabledStateTertiaryTextColor: Long

    public val rowDisabledStateSideTextPrimaryColor: Long

    public val rowDisabledStateSideTextSecondaryColor: Long

    public val rowDisabledStateDrillColor: Long

    public val rowDisabledStateSeparatorColor: Long

    public val rowDisabledStateBackgroundColor: Long

    /**
     * Opacities are Float while colors are Long. Kotlin does no implicit numeric conversion, so
     * passing one kind where the other is expected fails to compile.
     */
    public val rowDisabledStateImageOpacity: Float

    public val rowDisabledStateLeadingAccessoryOpacity: Float

    /**
     * The destructive variant repeats the full row grid with its own focus ring color. These
     * members are independent of the unprefixed row tokens above.
     */
    public val rowDestructiveVariantFocusRingColor: Long

    public val rowDestructiveVariantNormalStateTextColor: Long

    public val rowDestructiveVariantNormalStateSubtextColor: Long

    public val rowDestructiveVariantNormalStateTertiaryTextColor: Long

    public val rowDestructiveVariantNormalStateSideTextPrimaryColor: Long

    public val rowDestructiveVariantNormalStateSideTextSecondaryColor: Long

    public val rowDestructiveVariantNormalStateDrillColor: Long

    public val rowDestructiveVariantNormalStateIconColor: Long

    public val rowDestructiveVariantNormalStateSeparatorColor: Long

    public val rowDestructiveVariantNormalStateBackgroundColor: Long

    public val rowDestructiveVariantHoverStateTextColor: Long

    public val rowDestructiveVariantHoverStateSubtextColor: Long

    public val rowDestructiveVariantHoverStateTertiaryTextColor: Long

    public val rowDestructiveVariantHoverStateSideTextPrimaryColor: Long

    public val rowDestructiveVariantHoverStateSideTextSecondaryColor: Long

    public val rowDestructiveVariantHoverStateDrillColor: Long

    public val rowDestructiveVariantHoverStateIconColor: Long

    public val rowDestructiveVariantHoverStateSeparatorColor: Long

    public val rowDestructiveVariantHoverStateBackgroundColor: Long

    public val rowDestructiveVariantPressedStateTextColor: Long

    public val rowDestructiveVariantPressedStateSubtextColor: Long

    public val rowDestructiveVariantPressedStateTertiaryTextColor: Long

    public val rowDestructiveVariantPressedStateSideTextPrimaryColor: Long

    public val rowDestructiveVariantPressedStateSideTextSecondaryColor: Long

    public val rowDestructiveVariantPressedStateDrillColor: Long

    public val rowDestructiveVariantPressedStateIconColor: Long

    public val rowDestructiveVariantPressedStateSeparatorColor: Long

    public val rowDestructiveVariantPressedStateBackgroundColor: Long

    public val rowDestructiveVariantSelectedStateTextColor: Long

    public val rowDestructiveVariantSelectedStateSubtextColor: Long

    public val rowDestructiveVariantSelectedStateTertiaryTextColor: Long

    public val rowDestructiveVariantSelectedStateSideTextPrimaryColor: Long

    public val rowDestructiveVariantSelectedStateSideTextSecondaryColor: Long

    public val rowDestructiveVariantSelectedStateDrillColor: Long

    public val rowDestructiveVariantSelectedStateIconColor: Long

    public val rowDestructiveVariantSelectedStateSeparatorColor: Long

    public val rowDestructiveVariantSelectedStateBackgroundColor: Long

    public val rowDestructiveVariantFocusStateTextColor: Long

    public val rowDestructiveVariantFocusStateSubtextColor: Long

    public val rowDestructiveVariantFocusStateTertiaryTextColor: Long

    public val rowDestructiveVariantFocusStateSideTextPrimaryColor: Long

    public val rowDestructiveVariantFocusStateSideTextSecondaryColor: Long

    public val rowDestructiveVariantFocusStateDrillColor: Long

    public val rowDestructiveVariantFocusStateIconColor: Long

    public val rowDestructiveVariantFocusStateSeparatorColor: Long

    public val rowDestructiveVariantFocusStateBackgroundColor: Long

    /**
     * As in the unprefixed row set, the disabled state here has no icon color. Image and leading
     * accessory use Float opacities instead.
     */
    public val rowDestructiveVariantDisabledStateTextColor: Long

    public val rowDestructiveVariantDisabledStateSubtextColor: Long

    public val rowDestructiveVariantDisabledStateTertiaryTextColor: Long

    public val rowDestructiveVariantDisabledStateSideTextPrimaryColor: Long

    public val rowDestructiveVariantDisabledStateSideTextSecondaryColor: Long

    public val rowDestructiveVariantDisabledStateDrillColor: Long

    public val rowDestructiveVariantDisabledStateSeparatorColor: Long

    public val rowDestructiveVariantDisabledStateBackgroundColor: Long

    public val rowDestructiveVariantDisabledStateImageOpacity: Float

    public val rowDestructiveVariantDisabledStateLeadingAccessoryOpacity: Float

    /**
     * The normal variant tokens have the same state and part names as the unprefixed row tokens,
     * but they are separate members. Changing one set leaves the other unchanged.
     */
    public val rowNormalVariantFocusRingColor: Long

    public val rowNormalVariantNormalStateTextColor: Long

    public val rowNormalVariantNormalStateSubtextColor: Long

    public val rowNormalVariantNormalStateTertiaryTextColor: Long

    public val rowNormalVariantNormalStateSideTextPrimaryColor: Long

    public val rowNormalVariantNormalStateSideTextSecondaryColor: Long

    public val rowNormalVariantNormalStateDrillColor: Long

    public val rowNormalVariantNormalStateIconColor: Long

    public val rowNormalVariantNormalStateSeparatorColor: Long

    public val rowNormalVariantNormalStateBackgroundColor: Long

    public val rowNormalVariantHoverStateTextColor: Long

    public val rowNormalVariantHoverStateSubtextColor: Long

    public val rowNormalVariantHoverStateTertiaryTextColor: Long

    public val rowNormalVariantHoverStateSideTextPrimaryColor: Long

    public val rowNormalVariantHoverStateSideTextSecondaryColor: Long

    public val rowNormalVariantHoverStateDrillColor: Long

    public val rowNormalVariantHoverStateIconColor: Long

    public val rowNormalVariantHoverStateSeparatorColor: Long

    public val rowNormalVariantHoverStateBackgroundColor: Long

    public val rowNormalVariantPressedStateTextColor: Long

    public val rowNormalVariantPressedStateSubtextColor: Long

    public val rowNormalVariantPressedStateTertiaryTextColor: Long

    public val rowNormalVariantPressedStateSideTextPrimaryColor: Long

    public val rowNormalVariantPressedStateSideTextSecondaryColor: Long

    public val rowNormalVariantPressedStateDrillColor: Long

    public val rowNormalVariantPressedStateIconColor: Long

    public val rowNormalVariantPressedStateSeparatorColor: Long
  }
}

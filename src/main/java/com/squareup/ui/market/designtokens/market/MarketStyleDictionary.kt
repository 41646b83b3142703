package com.squareup.ui.market.designtokens.market

/**
 * Holds no members of its own and only groups the nested token interfaces. Implementing this
 * interface does not oblige a class to supply any token. Each nested interface, such as Animations
 * or Colors, is a separate type that must be implemented in its own right and is reached as
 * MarketStyleDictionary.Animations or MarketStyleDictionary.Colors.
 */
interface MarketStyleDictionary {

    interface Animations {
        /**
         * The duration time curve to use for an animation of a transition when
         * an element enters a space or is presented onscreen.
         */
        val coreAnimationEnterTransitionEasing: MarketAnimationCurve

        /**
         * Fast speed.
         * When an element enters a space or is presented onscreen for the first time.
         */
        val coreAnimationEnterTransitionFastSpeedDuration: Int

        /**
         * Moderate speed.
         * When an element enters a space or is presented onscreen for the first time.
         */
        val coreAnimationEnterTransitionModerateSpeedDuration: Int

        /**
         * Slow speed.
         * When an element enters a space or is presented onscreen for the first time.
         */
        val coreAnimationEnterTransitionSlowSpeedDuration: Int

        /**
         * The duration time curve to use for an animation of a transition when an element
         * exits from a space or is removed from onscreen, or leaves as part of a transition.
         * This curve should be used for transitions related to exit elements.
         */
        val coreAnimationExitTransitionEasing: MarketAnimationCurve

        /**
         * Fast speed.
         * When an element exits from a space or is removed from onscreen.
         */
        val coreAnimationExitTransitionFastSpeedDuration: Int

        /**
         * Moderate speed.
         * When an element exits from a space or is removed from onscreen.
         */
        val coreAnimationExitTransitionModerateSpeedDuration: Int

        /**
         * Slow speed.
         * When an element exits from a space or is removed from onscreen.
         */
        val coreAnimationExitTransitionSlowSpeedDuration: Int

        /**
         * The duration time curve to use for an animation of a transition for size changes.
         * This curve should be used for when moving, growing and/or shrinking elements.
         */
        val coreAnimationMoveTransitionEasing: MarketAnimationCurve

        /**
         * Fast speed.
         * When growing and/or shrinking elements.
         */
        val coreAnimationMoveTransitionFastSpeedDuration: Int

        /**
         * Moderate speed.
         * When growing and/or shrinking elements.
         */
        val coreAnimationMoveTransitionModerateSpeedDuration: Int

        /**
         * Slow speed.
         * When growing and/or shrinking elements.
         */
        val coreAnimationMoveTransitionSlowSpeedDuration: Int

        /**
         * The duration of the header main text transition.
         */
        val headerMainTextTransitionDuration: Int

        /**
         * Modal enter transition animation duration.
         */
        val modalDialogAnimationEnterTransitionDuration: Int

        /**
         * Modal enter transition animation easing.
         */
        val modalDialogAnimationEnterTransitionEasing: MarketAnimationCurve

        /**
         * Modal exit animation duration.
         */
        val modalDialogAnimationExitTransitionDuration: Int

        /**
         * Modal exit animation easing.
         */
        val modalDialogAnimationExitTransitionEasing: MarketAnimationCurve

        /**
         * Modal enter transition animation duration.
         * Replace by "modalDialogAnimationEnterTransitionDuration"
         */
        @Deprecated("Replace by: modalDialog.animation.transition:enter.duration")
        val modalDialogAnimationDuration: Int

        /**
         * Modal full enter transition animation duration.
         * Replaces specific animation durations by viewport narrow, medium, and wide.
         */
        val modalFullAnimationEnterTransitionDuration: Int

        /**
         * Modal full enter transition animation easing.
         */
        val modalFullAnimationEnterTransitionEasing: MarketAnimationCurve

        /**
         * Modal full exit animation duration.
         */
        val modalFullAnimationExitTransitionDuration: Int

        /**
         * Modal full exit animation easing.
         */
        val modalFullAnimationExitTransitionEasing: MarketAnimationCurve

        /**
         * Modal full animation duration for narrow viewport.
         * Replace by: "modalFullAnimationEnterTransitionDuration"
         */
        @Deprecated("Replace by: modalFull.animation.transition:enter.duration")
        val modalFullNarrowViewportAnimationDuration: Int

        /**
         * Modal full animation duration for medium viewport.
         * Replace by: "modalFullAnimationEnterTransitionDuration"
         */
        @Deprecated("Replace by: modalFull.animation.transition:enter.duration")
        val modalFullMediumViewportAnimationDuration: Int

        /**
         * Modal full animation duration for wide viewport.
         * Replace by: "modalFullAnimationEnterTransitionDuration"
         */
        @Deprecated("Replace by: modalFull.animation.transition:enter.duration")
        val modalFullWideViewportAnimationDuration: Int

        /**
         * Modal partial enter transition animation duration.
         * Replaces specific animation durations by viewport narrow, medium, and wide.
         */
        val modalPartialAnimationEnterTransitionDuration: Int

        /**
         * Modal partial enter transition animation easing.
         */
        val modalPartialAnimationEnterTransitionEasing: MarketAnimationCurve

        /**
         * Modal partial exit animation duration.
         */
        val modalPartialAnimationExitTransitionDuration: Int

        /**
         * Modal partial exit animation easing.
         */
        val modalPartialAnimationExitTransitionEasing: MarketAnimationCurve

        /**
         * Modal partial animation duration for narrow viewport size.
         * Replace by: "modalPartialAnimationEnterTransitionDuration"
         */
        @Deprecated("Replace by: modalPartial.animation.transition:enter.duration")
        val modalPartialNarrowViewportAnimationDuration: Int

        /**
         * Modal partial animation duration for medium viewport size.
         * Replace by: "modalPartialAnimationEnterTransitionDuration"
         */
        @Deprecated("Replace by: modalPartial.animation.transition:enter.duration")
        val modalPartialMediumViewportAnimationDuration: Int

        /**
         * Modal partial animation duration for wide viewport size.
         * Replace by: "modalPartialAnimationEnterTransitionDuration"
         */
        @Deprecated("Replace by: modalPartial.animation.transition:enter.duration")
        val modalPartialWideViewportAnimationDuration: Int

        /**
         * Segmented control animation duration
         */
        val segmentedControlAnimationDuration: Int

        /**
         * Segmented control animation easing
         */
        val segmentedControlAnimationEasing: MarketAnimationCurve

        /**
         * SkeletonLoader animation easing
         */
        val skeletonLoaderAnimationEasing: MarketAnimationCurve

        /**
         * SkeletonLoader animation duration
         */
        val skeletonLoaderAnimationDuration: Int

        /**
         * The duration of a tooltip trigger fade transition between two
         * rest states.
         */
        val tooltipTriggerAnimationFadeTransitionDuration: Int

        /**
         * The duration of a tooltip move transition between two
         * rest states. Use `tooltipTriggerAnimationFadeTransitionDuration` instead.
         */
        @Deprecated("Replace by: Use tooltip.trigger.animation.transition:fade.duration instead.")
        val tooltipAnimationMoveTransitionDuration: Int
    }

    /**
     * Colors are typed Long and opacities Float, and the types alone fix neither a channel order
     * nor a range. Whoever converts these values must use the same packing the implementation used
     * to produce them. Tokens follow a component, then variant, then rank, then state, then part
     * naming scheme, but not every combination is declared. For Overflow Buttons in a Normal
     * Variant Button Group, the secondary rank has no focus state and there is no tertiary rank.
     * For the Destructive Variant Button Group, no rank has a focus state. Code that builds a
     * lookup over all ranks and states needs a rule for those gaps. The unqualified
     * buttonGroupOverflowButton state tokens and the rank-only ones coexist with the
     * variant-qualified sets, so a renderer must pick one family consistently. Accordion tokens
     * repeat one triple per state: content color, Accessory opacity and side text color. The
     * heading 10, 20 and 30 separator colors sit outside that per-state set.
     */
    interface Colors {
        /**
         * The background color for Accessories.
         */
        val accessoryBackgroundColor: Long

        /**
         * The overall opacity value used by Accessories to communicate a disabled state.
         */
        val accessoryDisabledStateOpacity: Float

        /**
         * The text and icon color for Accessories in the icon variant.
         */
        val accessoryIconVariantColor: Long

        /**
         * The text and icon color for Accessories in the initials variant.
         */
        val accessoryInitialsVariantColor: Long

        /**
         * The supporting content color for the Accordion in disabled state.
         */
        val accordionDisabledStateContentColor: Long

        /**
         * The opacity of the Accessory used on an Accordion in disabled state.
         */
        val accordionDisabledStateAccessoryOpacity: Float

        /**
         * The text color for the side text for Accordion in the disabled state.
         */
        val accordionDisabledStateSideTextColor: Long

        /**
         * The supporting content color for the Accordion in focused state.
         */
        val accordionFocusStateContentColor: Long

        /**
         * The opacity of the Accessory used on an Accordion in the focused state.
         */
        val accordionFocusStateAccessoryOpacity: Float

        /**
         * The text color for the side text for Accordion in the focused state.
         */
        val accordionFocusStateSideTextColor: Long

        /**
         * The supporting content color for the Accordion in the hover state.
         */
        val accordionHoverStateContentColor: Long

        /**
         * The opacity of the Accessory used on an Accordion in the hover state.
         */
        val accordionHoverStateAccessoryOpacity: Float
        /**
         * The text color for the side text for Accordion in the hover state.
         */
        val accordionHoverStateSideTextColor: Long

        /**
         * The supporting content color for the Accordion in the normal state.
         */
        val accordionNormalStateContentColor: Long

        /**
         * The opacity of the Accessory used on an Accordion in the normal state.
         */
        val accordionNormalStateAccessoryOpacity: Float
        /**
         * The text color for the side text for Accordion in the normal state.
         */
        val accordionNormalStateSideTextColor: Long

        /**
         * The supporting content color for the Accordion in pressed state.
         */
        val accordionPressedStateContentColor: Long

        /**
         * The opacity of the Accessory used on an Accordion in the pressed state.
         */
        val accordionPressedStateAccessoryOpacity: Float

        /**
         * The text color for the side text for Accordion in the pressed state.
         */
        val accordionPressedStateSideTextColor: Long

        /**
         * The separator color when using the 10 variant.
         */
        val accordionHeading10VariantSeparatorColor: Long

        /**
         * The separator color when using the 20 variant.
         */
        val accordionHeading20VariantSeparatorColor: Long

        /**
         * The separator color when using the 30 variant.
         */
        val accordionHeading30VariantSeparatorColor: Long

        /**
         * Color used to construct any ActionCard border in the hover state.
         */
        val actionCardBorderHoverStateColor: Long

        /**
         * Color used to construct any ActionCard border in the selected state.
         */
        val actionCardBorderSelectedStateColor: Long

        /**
         * Color used to construct any ActionCard border in the disabled state.
         */
        val actionCardBorderDisabledStateColor: Long

        /**
         * Background color used behind any content in an unselected value within
         * an ActionCard in its normal state.
         */
        val actionCardNormalStateUnselectedValueBackgroundColor: Long

        /**
         * Border color used around any content in an unselected value
         * within an ActionCard in its normal state.
         */
        val actionCardNormalStateUnselectedValueBorderColor: Long

        /**
         * Opacity used to overlay content in an unselected value
         * within an ActionCard in its normal state.
         */
        val actionCardNormalStateUnselectedValueContentOpacity: Float

        /**
         * Background color used behind any content in a selected value within
         * an ActionCard in its normal state.
         */
        val actionCardNormalStateSelectedValueBackgroundColor: Long

        /**
         * Border color used around any content in a selected value
         * within an ActionCard in its normal state.
         */
        val actionCardNormalStateSelectedValueBorderColor: Long

        /**
         * Opacity used to overlay content in a selected value
         * within an ActionCard in its normal state.
         */
        val actionCardNormalStateSelectedValueContentOpacity: Float

        /**
         * Opacity used to overlay any content in an ActionCard in its normal state.
         */
        val actionCardNormalStateContentOpacity: Float

        /**
         * Background color used behind any content in an unselected value within
         * an ActionCard in its hover state.
         */
        val actionCardHoverStateUnselectedValueBackgroundColor: Long

        /**
         * Border color used around any content in an unselected value
         * within an ActionCard in its hover state.
         */
        val actionCardHoverStateUnselectedValueBorderColor: Long

        /**
         * Opacity used to overlay content in an unselected value
         * within an ActionCard in its hover state.
         */
        val actionCardHoverStateUnselectedValueContentOpacity: Float

        /**
         * Background color used behind any content in a selected value within
         * an ActionCard in its hover state.
         */
        val actionCardHoverStateSelectedValueBackgroundColor: Long

        /**
         * Border color used around any content in a selected value
         * within an ActionCard in its hover state.
         */
        val actionCardHoverStateSelectedValueBorderColor: Long

        /**
         * Opacity used to overlay content in a selected value
         * within an ActionCard in its hover state.
         */
        val actionCardHoverStateSelectedValueContentOpacity: Float

        /**
         * Opacity used to overlay any content in an ActionCard in its hover state.
         */
        val actionCardHoverStateContentOpacity: Float

        /**
         * Background color used behind any content in an unselected value within
         * an ActionCard in its active state.
         */
        val actionCardActiveStateUnselectedValueBackgroundColor: Long

        /**
         * Border color used around any content in an unselected value
         * within an ActionCard in its active state.
         */
        val actionCardActiveStateUnselectedValueBorderColor: Long

        /**
         * Opacity used to overlay content in an unselected value
         * within an ActionCard in its active state.
         */
        val actionCardActiveStateUnselectedValueContentOpacity: Float

        /**
         * Background color used behind any content in a selected value within
         * an ActionCard in its active state.
         */
        val actionCardActiveStateSelectedValueBackgroundColor: Long

        /**
         * Border color used around any content in a selected value
         * within an ActionCard in its active state.
         */
        val actionCardActiveStateSelectedValueBorderColor: Long

        /**
         * Opacity used to overlay content in a selected value
         * within an ActionCard in its active state.
         */
        val actionCardActiveStateSelectedValueContentOpacity: Float

        /**
         * Opacity used to overlay any content in an ActionCard in its active state.
         */
        val actionCardActiveStateContentOpacity: Float

        /**
         * Background color used behind any content in an unselected value within
         * an ActionCard in its disabled state.
         */
        val actionCardDisabledStateUnselectedValueBackgroundColor: Long

        /**
         * Border color used around any content in an unselected value
         * within an ActionCard in its disabled state.
         */
        val actionCardDisabledStateUnselectedValueBorderColor: Long

        /**
         * Opacity used to overlay content in an unselected value
         * within an ActionCard in its disabled state.
         */
        val actionCardDisabledStateUnselectedValueContentOpacity: Float

        /**
         * Background color used behind any content in a selected value within
         * an ActionCard in its disabled state.
         */
        val actionCardDisabledStateSelectedValueBackgroundColor: Long

        /**
         * Border color used around any content in a selected value
         * within an ActionCard in its disabled state.
         */
        val actionCardDisabledStateSelectedValueBorderColor: Long

        /**
         * Opacity used to overlay content in a selected value
         * within an ActionCard in its disabled state.
         */
        val actionCardDisabledStateSelectedValueContentOpacity: Float

        /**
         * Opacity used to overlay any content in an ActionCard in its disabled state.
         */
        val actionCardDisabledStateContentOpacity: Float

        /**
         * The color of the action card focus ring.
         */
        val actionCardFocusRingColor: Long

        /**
         * The color of the action card background.
         */
        val actionCardBackgroundColor: Long

        /**
         * Background color of the badge info style.
         */
        val badgeInfoStyleBackgroundColor: Long

        /**
         * Background color of the badge critical style.
         */
        val badgeCriticalStyleBackgroundColor: Long

        /**
         * The blade contextual border color for badges.
         */
        val badgeModalBladeContextBorderColor: Long

        /**
         * The dialog contextual border color for badges.
         */
        val badgeModalDialogContextBorderColor: Long

        /**
         * The full contextual border color for badges.
         */
        val badgeModalFullContextBorderColor: Long

        /**
         * The partial contextual border color for badges.
         */
        val badgeModalPartialContextBorderColor: Long

        /**
         * The popover contextual border color for badges.
         */
        val badgeModalPopoverContextBorderColor: Long

        /**
         * The sheet contextual border color for badges.
         */
        val badgeModalSheetContextBorderColor: Long

        /**
         * Dismiss button color for all Banner variants in the normal state.
         */
        val bannerDismissButtonNormalStateColor: Long

        /**
         * Dismiss button color for all Banner variants in the pressed state.
         */
        val bannerDismissButtonPressedStateColor: Long

        /**
         * The color of the separators between Banner buttons.
         */
        val bannerButtonSeparatorColor: Long

        /**
         * The opacity of the separators between Banner buttons.
         */
        val bannerButtonSeparatorOpacity: Float

        /**
         * The color of the separators between the links of a TextLinkGroup in a Banner.
         */
        val bannerTextLinkGroupSeparatorColor: Long

        /**
         * The opacity of the separators between the links of a TextLinkGroup in a Banner.
         */
        val bannerTextLinkGroupSeparatorOpacity: Float

        /**
         * Background color of info variant Banner.
         */
        val bannerInfoVariantBackgroundColor: Long

        /**
         * Border color of info variant Banner.
         */
        val bannerInfoVariantBorderColor: Long

        /**
         * Icon color of info variant Banner.
         */
        val bannerInfoVariantIconColor: Long

        /**
         * Text color of info variant Banner.
         */
        val bannerInfoVariantTextColor: Long

        /**
         * Button text color of info variant Banner.
         */
        val bannerInfoVariantButtonTextColor: Long

        /**
         * TextLink info variant Banner.
         */
        val bannerInfoVariantTextLinkTextColor: Long

        /**
         * Normal TextLink TextColor in info variant.
         */
        val bannerInfoVariantNormalStateTextLinkTextColor: Long

        /**
         * Hover Textlink TextColor in info variant.
         */
        val bannerInfoVariantHoverStateTextLinkTextColor: Long

        /**
         * Focused TextLink TextColor in info variant.
         */
        val bannerInfoVariantFocusedStateTextLinkTextColor: Long

        /**
         * Pressed TextLink TextColor in info variant.
         */
        val bannerInfoVariantPressedStateTextLinkTextColor: Long

        /**
         * Disabled TextLink TextColor in info variant.
         */
        val bannerInfoVariantDisabledStateTextLinkTextColor: Long

        /**
         * Background color of success variant Banner.
         */
        val bannerSuccessVariantBackgroundColor: Long

        /**
         * Border color of success variant Banner.
         */
        val bannerSuccessVariantBorderColor: Long

        /**
         * Icon color of success variant Banner.
         */
        val bannerSuccessVariantIconColor: Long

        /**
         * Text color of success variant Banner.
         */
        val bannerSuccessVariantTextColor: Long

        /**
         * Button text color of success variant Banner.
         */
        val bannerSuccessVariantButtonTextColor: Long

        /**
         * TextLink success variant Banner.
         */
        val bannerSuccessVariantTextLinkTextColor: Long

        /**
         * Normal TextLink TextColor in success variant.
         */
        val bannerSuccessVariantNormalStateTextLinkTextColor: Long

        /**
         * Hover Textlink TextColor in success variant.
         */
        val bannerSuccessVariantHoverStateTextLinkTextColor: Long

        /**
         * Focused TextLink TextColor in success variant.
         */
        val bannerSuccessVariantFocusedStateTextLinkTextColor: Long

        /**
         * Pressed TextLink TextColor in success variant.
         */
        val bannerSuccessVariantPressedStateTextLinkTextColor: Long

        /**
         * Disabled TextLink TextColor in success variant.
         */
        val bannerSuccessVariantDisabledStateTextLinkTextColor: Long

        /**
         * Background color of warning variant Banner.
         */
        val bannerWarningVariantBackgroundColor: Long

        /**
         * Border color of warning variant Banner.
         */
        val bannerWarningVariantBorderColor: Long

        /**
         * Icon color of warning variant Banner.
         */
        val bannerWarningVariantIconColor: Long

        /**
         * Text color of warning variant Banner.
         */
        val bannerWarningVariantTextColor: Long

        /**
         * Button text color of warning variant Banner.
         */
        val bannerWarningVariantButtonTextColor: Long

        /**
         * TextLink warning variant Banner.
         */
        val bannerWarningVariantTextLinkTextColor: Long

        /**
         * Normal TextLink TextColor in warning variant.
         */
        val bannerWarningVariantNormalStateTextLinkTextColor: Long

        /**
         * Hover Textlink TextColor in warning variant.
         */
        val bannerWarningVariantHoverStateTextLinkTextColor: Long

        /**
         * Focused TextLink TextColor in warning variant.
         */
        val bannerWarningVariantFocusedStateTextLinkTextColor: Long

        /**
         * Pressed TextLink TextColor in warning variant.
         */
        val bannerWarningVariantPressedStateTextLinkTextColor: Long

        /**
         * Disabled TextLink TextColor in warning variant.
         */
        val bannerWarningVariantDisabledStateTextLinkTextColor: Long

        /**
         * Background color of critical variant Banner.
         */
        val bannerCriticalVariantBackgroundColor: Long

        /**
         * Border color of critical variant Banner.
         */
        val bannerCriticalVariantBorderColor: Long

        /**
         * Icon color of critical variant Banner.
         */
        val bannerCriticalVariantIconColor: Long

        /**
         * Text color of critical variant Banner.
         */
        val bannerCriticalVariantTextColor: Long

        /**
         * Button text color of critical variant Banner.
         */
        val bannerCriticalVariantButtonTextColor: Long

        /**
         * TextLink critical variant Banner.
         */
        val bannerCriticalVariantTextLinkTextColor: Long

        /**
         * Normal TextLink TextColor in critical variant.
         */
        val bannerCriticalVariantNormalStateTextLinkTextColor: Long

        /**
         * Hover Textlink TextColor in critical variant.
         */
        val bannerCriticalVariantHoverStateTextLinkTextColor: Long

        /**
         * Focused TextLink TextColor in critical variant.
         */
        val bannerCriticalVariantFocusedStateTextLinkTextColor: Long

        /**
         * Pressed TextLink TextColor in critical variant.
         */
        val bannerCriticalVariantPressedStateTextLinkTextColor: Long

        /**
         * Disabled TextLink TextColor in critical variant.
         */
        val bannerCriticalVariantDisabledStateTextLinkTextColor: Long

        /**
         * Background color of insight variant Banner.
         */
        val bannerInsightVariantBackgroundColor: Long

        /**
         * Border color of insight variant Banner.
         */
        val bannerInsightVariantBorderColor: Long

        /**
         * Icon color of insight variant Banner.
         */
        val bannerInsightVariantIconColor: Long

        /**
         * Text color of insight variant Banner.
         */
        val bannerInsightVariantTextColor: Long

        /**
         * Button text color of insight variant Banner.
         */
        val bannerInsightVariantButtonTextColor: Long

        /**
         * TextLink insight variant Banner.
         */
        val bannerInsightVariantTextLinkTextColor: Long

        /**
         * Normal TextLink TextColor in insight variant.
         */
        val bannerInsightVariantNormalStateTextLinkTextColor: Long

        /**
         * Hover Textlink TextColor in insight variant.
         */
        val bannerInsightVariantHoverStateTextLinkTextColor: Long

        /**
         * Focused TextLink TextColor in insight variant.
         */
        val bannerInsightVariantFocusedStateTextLinkTextColor: Long

        /**
         * Pressed TextLink TextColor in insight variant.
         */
        val bannerInsightVariantPressedStateTextLinkTextColor: Long

        /**
         * Disabled TextLink TextColor in insight variant.
         */
        val bannerInsightVariantDisabledStateTextLinkTextColor: Long

        /**
         * Primary rank background fill color for the Overflow Button
         * in its normal state as part of a Button Group.
         */
        val buttonGroupOverflowButtonPrimaryRankNormalStateBackgroundColor: Long

        /**
         * Primary rank icon color for the Overflow Button
         * in its normal state as part of a Button Group.
         */
        val buttonGroupOverflowButtonPrimaryRankNormalStateIconColor: Long

        /**
         * Primary rank background fill color for the Overflow Button
         * in its hover state as part of a Button Group.
         */
        val buttonGroupOverflowButtonPrimaryRankHoverStateBackgroundColor: Long

        /**
         * Primary rank icon color for the Overflow Button
         * in its hover state as part of a Button Group.
         */
        val buttonGroupOverflowButtonPrimaryRankHoverStateIconColor: Long

        /**
         * Primary rank background fill color for the Overflow Button
         * in its pressed state as part of a Button Group.
         */
        val buttonGroupOverflowButtonPrimaryRankPressedStateBackgroundColor: Long

        /**
         * Primary rank icon color for the Overflow Button
         * in its pressed state as part of a Button Group.
         */
        val buttonGroupOverflowButtonPrimaryRankPressedStateIconColor: Long

        /**
         * Primary rank background fill color for the Overflow Button
         * in its focus state as part of a Button Group.
         */
        val buttonGroupOverflowButtonPrimaryRankFocusStateBackgroundColor: Long

        /**
         * Primary rank icon color for the Overflow Button
         * in its focus state as part of a Button Group.
         */
        val buttonGroupOverflowButtonPrimaryRankFocusStateIconColor: Long

        /**
         * Primary rank background fill color for the Overflow Button
         * in its disabled state as part of a Button Group.
         */
        val buttonGroupOverflowButtonPrimaryRankDisabledStateBackgroundColor: Long

        /**
         * Primary rank icon color for the Overflow Button
         * in its disabled state as part of a Button Group.
         */
        val buttonGroupOverflowButtonPrimaryRankDisabledStateIconColor: Long

        /**
         * Secondary rank background fill color for the Overflow Button
         * in its normal state as part of a Button Group.
         */
        val buttonGroupOverflowButtonSecondaryRankNormalStateBackgroundColor: Long

        /**
         * Secondary rank icon color for the Overflow Button
         * in its normal state as part of a Button Group.
         */
        val buttonGroupOverflowButtonSecondaryRankNormalStateIconColor: Long

        /**
         * Secondary rank background fill color for the Overflow Button
         * in its hover state as part of a Button Group.
         */
        val buttonGroupOverflowButtonSecondaryRankHoverStateBackgroundColor: Long

        /**
         * Secondary rank icon color for the Overflow Button
         * in its hover state as part of a Button Group.
         */
        val buttonGroupOverflowButtonSecondaryRankHoverStateIconColor: Long

        /**
         * Secondary rank background fill color for the Overflow Button
         * in its pressed state as part of a Button Group.
         */
        val buttonGroupOverflowButtonSecondaryRankPressedStateBackgroundColor: Long

        /**
         * Secondary rank icon color for the Overflow Button
         * in its pressed state as part of a Button Group.
         */
        val buttonGroupOverflowButtonSecondaryRankPressedStateIconColor: Long

        /**
         * Secondary rank background fill color for the Overflow Button
         * in its focus state as part of a Button Group.
         */
        val buttonGroupOverflowButtonSecondaryRankFocusStateBackgroundColor: Long

        /**
         * Secondary rank icon color for the Overflow Button
         * in its focus state as part of a Button Group.
         */
        val buttonGroupOverflowButtonSecondaryRankFocusStateIconColor: Long

        /**
         * Secondary rank background fill color for the Overflow Button
         * in its disabled state as part of a Button Group.
         */
        val buttonGroupOverflowButtonSecondaryRankDisabledStateBackgroundColor: Long

        /**
         * Secondary rank icon color for the Overflow Button
         * in its disabled state as part of a Button Group.
         */
        val buttonGroupOverflowButtonSecondaryRankDisabledStateIconColor: Long

        /**
         * Tertiary rank background fill color for the Overflow Button
         * in its normal state as part of a Button Group.
         */
        val buttonGroupOverflowButtonTertiaryRankNormalStateBackgroundColor: Long

        /**
         * Tertiary rank icon color for the Overflow Button
         * in its normal state as part of a Button Group.
         */
        val buttonGroupOverflowButtonTertiaryRankNormalStateIconColor: Long

        /**
         * Tertiary rank background fill color for the Overflow Button
         * in its hover state as part of a Button Group.
         */
        val buttonGroupOverflowButtonTertiaryRankHoverStateBackgroundColor: Long

        /**
         * Tertiary rank icon color for the Overflow Button
         * in its hover state as part of a Button Group.
         */
        val buttonGroupOverflowButtonTertiaryRankHoverStateIconColor: Long

        /**
         * Tertiary rank background fill color for the Overflow Button
         * in its pressed state as part of a Button Group.
         */
        val buttonGroupOverflowButtonTertiaryRankPressedStateBackgroundColor: Long

        /**
         * Tertiary rank icon color for the Overflow Button
         * in its pressed state as part of a Button Group.
         */
        val buttonGroupOverflowButtonTertiaryRankPressedStateIconColor: Long

        /**
         * Tertiary rank background fill color for the Overflow Button
         * in its focus state as part of a Button Group.
         */
        val buttonGroupOverflowButtonTertiaryRankFocusStateBackgroundColor: Long

        /**
         * Tertiary rank icon color for the Overflow Button
         * in its focus state as part of a Button Group.
         */
        val buttonGroupOverflowButtonTertiaryRankFocusStateIconColor: Long

        /**
         * Tertiary rank background fill color for the Overflow Button
         * in its disabled state as part of a Button Group.
         */
        val buttonGroupOverflowButtonTertiaryRankDisabledStateBackgroundColor: Long

        /**
         * Tertiary rank icon color for the Overflow Button
         * in its disabled state as part of a Button Group.
         */
        val buttonGroupOverflowButtonTertiaryRankDisabledStateIconColor: Long

        /**
         * Background fill color for the Overflow Button in its normal state as part of a Button Group.
         */
        val buttonGroupOverflowButtonNormalStateBackgroundColor: Long

        /**
         * Icon color for the Overflow Button in its normal state as part of a Button Group.
         */
        val buttonGroupOverflowButtonNormalStateIconColor: Long

        /**
         * Background fill color for the Overflow Button in its hover state as part of a Button Group.
         */
        val buttonGroupOverflowButtonHoverStateBackgroundColor: Long

        /**
         * Icon color for the Overflow Button in its hover state as part of a Button Group.
         */
        val buttonGroupOverflowButtonHoverStateIconColor: Long

        /**
         * Background fill color for the Overflow Button in its pressed state as part of a Button Group.
         */
        val buttonGroupOverflowButtonPressedStateBackgroundColor: Long

        /**
         * Icon color for the Overflow Button in its pressed state as part of a Button Group.
         */
        val buttonGroupOverflowButtonPressedStateIconColor: Long

        /**
         * Background fill color for the Overflow Button in its focus state as part of a Button Group.
         */
        val buttonGroupOverflowButtonFocusStateBackgroundColor: Long

        /**
         * Icon color for the Overflow Button in its focus state as part of a Button Group.
         */
        val buttonGroupOverflowButtonFocusStateIconColor: Long

        /**
         * Background fill color for the Overflow Button in its disabled state as part of a Button Group.
         */
        val buttonGroupOverflowButtonDisabledStateBackgroundColor: Long

        /**
         * Icon color for the Overflow Button in its disabled state as part of a Button Group.
         */
        val buttonGroupOverflowButtonDisabledStateIconColor: Long

        /**
         * Primary rank background fill color for the Overflow Button
         * in its normal state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantPrimaryRankNormalStateBackgroundColor: Long

        /**
         * Primary rank icon color for the Overflow Button
         * in its normal state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantPrimaryRankNormalStateIconColor: Long

        /**
         * Primary rank background fill color for the Overflow Button
         * in its hover state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantPrimaryRankHoverStateBackgroundColor: Long

        /**
         * Primary rank icon color for the Overflow Button
         * in its hover state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantPrimaryRankHoverStateIconColor: Long

        /**
         * Primary rank background fill color for the Overflow Button
         * in its pressed state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantPrimaryRankPressedStateBackgroundColor: Long

        /**
         * Primary rank icon color for the Overflow Button
         * in its pressed state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantPrimaryRankPressedStateIconColor: Long

        /**
         * Primary rank background fill color for the Overflow Button
         * in its focus state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantPrimaryRankFocusStateBackgroundColor: Long

        /**
         * Primary rank icon color for the Overflow Button
         * in its focus state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantPrimaryRankFocusStateIconColor: Long

        /**
         * Primary rank background fill color for the Overflow Button
         * in its disabled state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantPrimaryRankDisabledStateBackgroundColor: Long

        /**
         * Primary rank icon color for the Overflow Button
         * in its disabled state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantPrimaryRankDisabledStateIconColor: Long

        /**
         * Secondary rank background fill color for the Overflow Button
         * in its normal state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantSecondaryRankNormalStateBackgroundColor: Long

        /**
         * Secondary rank icon color for the Overflow Button
         * in its normal state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantSecondaryRankNormalStateIconColor: Long

        /**
         * Secondary rank background fill color for the Overflow Button
         * in its hover state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantSecondaryRankHoverStateBackgroundColor: Long

        /**
         * Secondary rank icon color for the Overflow Button
         * in its hover state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantSecondaryRankHoverStateIconColor: Long

        /**
         * Secondary rank background fill color for the Overflow Button
         * in its pressed state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantSecondaryRankPressedStateBackgroundColor: Long

        /**
         * Secondary rank icon color for the Overflow Button
         * in its pressed state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantSecondaryRankPressedStateIconColor: Long

        /**
         * Secondary rank background fill color for the Overflow Button
         * in its disabled state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantSecondaryRankDisabledStateBackgroundColor: Long

        /**
         * Secondary rank icon color for the Overflow Button
         * in its disabled state as part of a Normal Variant Button Group.
         */
        val buttonGroupOverflowButtonNormalVariantSecondaryRankDisabledStateIconColor: Long

        /**
         * Primary rank background fill color for the Overflow Button
         * in its normal state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantPrimaryRankNormalStateBackgroundColor: Long

        /**
         * Primary rank icon color for the Overflow Button
         * in its normal state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantPrimaryRankNormalStateIconColor: Long

        /**
         * Primary rank background fill color for the Overflow Button
         * in its hover state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantPrimaryRankHoverStateBackgroundColor: Long

        /**
         * Primary rank icon color for the Overflow Button
         * in its hover state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantPrimaryRankHoverStateIconColor: Long

        /**
         * Primary rank background fill color for the Overflow Button
         * in its pressed state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantPrimaryRankPressedStateBackgroundColor: Long

        /**
         * Primary rank icon color for the Overflow Button
         * in its pressed state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantPrimaryRankPressedStateIconColor: Long

        /**
         * Primary rank background fill color for the Overflow Button
         * in its disabled state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantPrimaryRankDisabledStateBackgroundColor: Long

        /**
         * Primary rank icon color for the Overflow Button
         * in its disabled state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantPrimaryRankDisabledStateIconColor: Long

        /**
         * Secondary rank background fill color for the Overflow Button
         * in its normal state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantSecondaryRankNormalStateBackgroundColor: Long

        /**
         * Secondary rank icon color for the Overflow Button
         * in its normal state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantSecondaryRankNormalStateIconColor: Long

        /**
         * Secondary rank background fill color for the Overflow Button
         * in its hover state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantSecondaryRankHoverStateBackgroundColor: Long

        /**
         * Secondary rank icon color for the Overflow Button
         * in its hover state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantSecondaryRankHoverStateIconColor: Long

        /**
         * Secondary rank background fill color for the Overflow Button
         * in its pressed state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantSecondaryRankPressedStateBackgroundColor: Long

        /**
         * Secondary rank icon color for the Overflow Button
         * in its pressed state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantSecondaryRankPressedStateIconColor: Long

        /**
         * Secondary rank background fill color for the Overflow Button
         * in its disabled state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantSecondaryRankDisabledStateBackgroundColor: Long

        /**
         * Secondary rank icon color for the Overflow Button
         * in its disabled state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantSecondaryRankDisabledStateIconColor: Long

        /**
         * Tertiary rank background fill color for the Overflow Button
         * in its normal state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantTertiaryRankNormalStateBackgroundColor: Long

        /**
         * Tertiary rank icon color for the Overflow Button
         * in its normal state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantTertiaryRankNormalStateIconColor: Long

        /**
         * Tertiary rank background fill color for the Overflow Button
         * in its hover state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantTertiaryRankHoverStateBackgroundColor: Long

        /**
         * Tertiary rank icon color for the Overflow Button
         * in its hover state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantTertiaryRankHoverStateIconColor: Long

        /**
         * Tertiary rank background fill color for the Overflow Button
         * in its pressed state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantTertiaryRankPressedStateBackgroundColor: Long

        /**
         * Tertiary rank icon color for the Overflow Button
         * in its pressed state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantTertiaryRankPressedStateIconColor: Long

        /**
         * Tertiary rank background fill color for the Overflow Button
         * in its disabled state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantTertiaryRankDisabledStateBackgroundColor: Long

        /**
         * Tertiary rank icon color for the Overflow Button
         * in its disabled state as part of a Destructive Variant Button Group.
         */
        val buttonGroupOverflowButtonDestructiveVariantTertiaryRankDisabledStateIconColor: Long

        /**
         * The color of the button focus ring.
         */
        val buttonFocusRingColor: Long

        /**
         * Primary rank background fill color for a button with normal variant in its normal state.
         */
        val buttonNormalVariantPrimaryRankNormalStateBackgroundColor: Long

        /**
         * Primary rank label color for a button with normal variant in its normal state.
         */
        val buttonNormalVariantPrimaryRankNormalStateLabelColor: Long

        /**
         * Primary rank background fill color for a button with normal variant in its hover state.
         */
        val buttonNormalVariantPrimaryRankHoverStateBackgroundColor: Long

        /**
         * Primary rank label color for a button with normal variant in its hover state.
         */
        val buttonNormalVariantPrimaryRankHoverStateLabelColor: Long

        /**
         * Primary rank background fill color for a button with normal variant in its pressed state.
         */
        val buttonNormalVariantPrimaryRankPressedStateBackgroundColor: Long

        /**
         * Primary rank label color for a button with normal variant in its pressed state.
         */
        val buttonNormalVariantPrimaryRankPressedStateLabelColor: Long

        /**
         * Primary rank background fill color for a button with normal variant in its focus state.
         */
        val buttonNormalVariantPrimaryRankFocusStateBackgroundColor: Long

        /**
         * Primary rank label color for a button with normal variant in its focus state.
         */
        val buttonNormalVariantPrimaryRankFocusStateLabelColor: Long

        /**
         * Primary rank background fill color for a button with normal variant in its disabled state.
         */
        val buttonNormalVariantPrimaryRankDisabledStateBackgroundColor: Long

        /**
         * Primary rank label color for a button with normal variant in its disabled state.
         */
        val buttonNormalVariantPrimaryRankDisabledStateLabelColor: Long

        /**
         * Secondary rank background fill color for a button with normal variant in its normal state.
         */
        val buttonNormalVariantSecondaryRankNormalStateBackgroundColor: Long

        /**
         * Secondary rank label color for a button with normal variant in its normal state.
         */
        val buttonNormalVariantSecondaryRankNormalStateLabelColor: Long

        /**
         * Secondary rank background fill color for a button with normal variant in its hover state.
         */
        val buttonNormalVariantSecondaryRankHoverStateBackgroundColor: Long

        /**
         * Secondary rank label color for a button with normal variant in its hover state.
         */
        val buttonNormalVariantSecondaryRankHoverStateLabelColor: Long

        /**
         * Secondary rank background fill color for a button with normal variant in its pressed state.
         */
        val buttonNormalVariantSecondaryRankPressedStateBackgroundColor: Long

        /**
         * Secondary rank label color for a button with normal variant in its pressed state.
         */
        val buttonNormalVariantSecondaryRankPressedStateLabelColor: Long

        /**
         * Secondary rank background fill color for a button with normal variant in its focus state.
         */
        val buttonNormalVariantSecondaryRankFocusStateBackgroundColor: Long

        /**
         * Secondary rank label color for a button with normal variant in its focus state.
         */
        val buttonNormalVariantSecondaryRankFocusStateLabelColor: Long

        /**
         * Secondary rank background fill color for a button with normal variant in its disabled state.
         */
        val buttonNormalVariantSecondaryRankDisabledStateBackgroundColor: Long

        /**
         * Secondary rank label color for a button with normal variant in its disabled state.
         */
        val buttonNormalVariantSecondaryRankDisabledStateLabelColor: Long

        /**
         * Tertiary rank background fill color for a button with normal variant in its normal state.
         */
        val buttonNormalVariantTertiaryRankNormalStateBackgroundColor: Long

        /**
         * Tertiary rank label color for a button with normal variant in its normal state.
         */
        val buttonNormalVariantTertiaryRankNormalStateLabelColor: Long

        /**
         * Tertiary rank background fill color for a button with normal variant in its hover state.
         */
        val buttonNormalVariantTertiaryRankHoverStateBackgroundColor: Long

        /**
         * Tertiary rank label color for a button with normal variant in its hover state.
         */
        val buttonNormalVariantTertiaryRankHoverStateLabelColor: Long

        /**
         * Tertiary rank background fill color for a button with normal variant in its pressed state.
         */
        val buttonNormalVariantTertiaryRankPressedStateBackgroundColor: Long

        /**
         * Tertiary rank label color for a button with normal variant in its pressed state.
         */
        val buttonNormalVariantTertiaryRankPressedStateLabelColor: Long

        /**
         * Tertiary rank background fill color for a button with normal variant in its focus state.
         */
        val buttonNormalVariantTertiaryRankFocusStateBackgroundColor: Long

        /**
         * Tertiary rank label color for a button with normal variant in its focus state.
         */
        val buttonNormalVariantTertiaryRankFocusStateLabelColor: Long

        /**
         * Tertiary rank background fill color for a button with normal variant in its disabled state.
         */
        val buttonNormalVariantTertiaryRankDisabledStateBackgroundColor: Long

        /**
         * Tertiary rank label color for a button with normal variant in its disabled state.
         */
        val buttonNormalVariantTertiaryRankDisabledStateLabelColor: Long

        /**
         * Primary rank background fill color for a button with destructive variant in its normal state.
         */
        val buttonDestructiveVariantPrimaryRankNormalStateBackgroundColor: Long

        /**
         * Primary rank label color for a button with destructive variant in its normal state.
         */
        val buttonDestructiveVariantPrimaryRankNormalStateLabelColor: Long

        /**
         * Primary rank background fill color for a button with destructive variant in its hover state.
         */
        val buttonDestructiveVariantPrimaryRankHoverStateBackgroundColor: Long

        /**
         * Primary rank label color for a button with destructive variant in its hover state.
         */
        val buttonDestructiveVariantPrimaryRankHoverStateLabelColor: Long

        /**
         * Primary rank background fill color for a button with destructive variant in its pressed state.
         */
        val buttonDestructiveVariantPrimaryRankPressedStateBackgroundColor: Long

        /**
         * Primary rank label color for a button with destructive variant in its pressed state.
         */
        val buttonDestructiveVariantPrimaryRankPressedStateLabelColor: Long

        /**
         * Primary rank background fill color for a button with destructive variant in its focus state.
         */
        val buttonDestructiveVariantPrimaryRankFocusStateBackgroundColor: Long

        /**
         * Primary rank label color for a button with destructive variant in its focus state.
         */
        val buttonDestructiveVariantPrimaryRankFocusStateLabelColor: Long

        /**
         * Primary rank background fill color for a button with destructive variant in its disabled state.
         */
        val buttonDestructiveVariantPrimaryRankDisabledStateBackgroundColor: Long

        /**
         * Primary rank label color for a button with destructive variant in its disabled state.
         */
        val buttonDestructiveVariantPrimaryRankDisabledStateLabelColor: Long

        /**
         * Secondary rank background fill color for a button with destructive variant in its normal state.
         */
        val buttonDestructiveVariantSecondaryRankNormalStateBackgroundColor: Long

        /**
         * Secondary rank label color for a button with destructive variant in its normal state.
         */
        val buttonDestructiveVariantSecondaryRankNormalStateLabelColor: Long

        /**
         * Secondary rank background fill color for a button with destructive variant in its hover state.
         */
        val buttonDestructiveVariantSecondaryRankHoverStateBackgroundColor: Long

        /**
         * Secondary rank label color for a button with destructive variant in its hover state.
         */
        val buttonDestructiveVariantSecondaryRankHoverStateLabelColor: Long

        /**
         * Secondary rank background fill color for a button with destructive variant in its pressed state.
         */
        val buttonDestructiveVariantSecondaryRankPressedStateBackgroundColor: Long
    }
}

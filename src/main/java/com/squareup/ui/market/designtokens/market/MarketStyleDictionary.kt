package com.squareup.ui.market.designtokens.market

// Declares the Dimensions interface, which lists the tracker connector sizing and the core
// border, breakpoint, grid, icon, spacing, radius, ramp and size-class dimensions.
// Read-only dimension tokens for tracker components with a horizontal orientation,
// covering the regular and connectors densities across sizes and step states.
// Dimension tokens for the horizontal-orientation, compact-density tracker, per size and step state.
// Dimension tokens for date pickers, dividers, dropdown buttons, dropdown icon buttons, empty states,
// fields, and file upload dropzones and upload items.
/**
 * Holds no members of its own and only groups the nested token interfaces. Implementing this
 * interface does not oblige a class to supply any token. Each nested interface, such as Animations
 * or Colors, is a separate type that must be implemented in its own right and is reached as
 * MarketStyleDictionary.Animations or MarketStyleDictionary.Colors.
 * Design tokens of the market design system. The nested Colors interface lists its color and
 * opacity tokens.
 * Style tokens of the Market design system. The nested Colors interface declares the
 * color and opacity tokens of its components.
 * Every member is abstract, so each implementing class must supply a value for each one, and
 * adding a member breaks every implementation until it does. A `val` can be overridden with a
 * computed getter, so nothing here promises that repeated reads return the same value.
 * This is a public interface whose members are all abstract values. Any change to a member name or
 * type is a source-incompatible change for both implementers and readers of these tokens.
 * Every implementation must supply both groups. Because this is a public interface, adding any
 * member below breaks every existing implementation until that member is overridden there.
 * Nesting Dimensions inside MarketStyleDictionary does not make an implementation of the outer
 * interface supply it. In Kotlin a nested interface is a separate type that is implemented on its
 * own. Every val below is abstract, so each implementation must provide a value for all of them,
 * either stored or as a getter.
 * Holds no members of its own; every token lives in the nested [Dimensions] interface. Because
 * those members are abstract vals, adding one forces every implementation to supply a value before
 * it compiles.
 * Declares only abstract, read-only tokens, so every implementation must supply each member.
 * Adding, renaming or retyping one breaks every implementer at compile time. Declaration order
 * carries no meaning, because implementers match members by name.
 * Every member is an abstract val with no default, so each implementation has to supply all of
 * them. Adding a member here stops every existing implementation from compiling until it provides
 * a value.
 * Token values are grouped into nested interfaces, starting with Dimensions. Every value is
 * exposed as a read-only property, either an Int or a MarketRamp, with no computed defaults here.
 * Market design tokens. [Dimensions] exposes dimension tokens, mostly modal sizes, paddings
 * and ramps, as read-only properties.
 * Declares no members of its own, only nested types. Implementing it requires nothing; the
 * requirements live in the nested interfaces.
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
   * Every member is an abstract read-only property with no default, so each implementation must
   * override all of them, and adding a token breaks every implementer until it supplies a value.
   * Colors are typed Long and opacities Float, so an opacity token cannot be passed where a
   * color is expected.
   * Every member is an abstract val with no default, so each implementation must supply all of
   * them, and adding a member here means adding it to every implementer. Names are built as
   * component, then optional variant and rank, then state, then the part being painted. Color
   * parts are Long and opacity parts are Float.
   * Color and opacity tokens for modal, page indicator, pill, QR code, radio, rich text toolbar
   * and row components.
   * Every color token is a Long and every opacity token a Float, so a color cannot be passed where
   * an opacity is expected. None of the members has a default body, so adding one here breaks
   * every implementation until it supplies a value, and renaming one breaks every caller.
   * Each hue below provides a Fill and a Text member plus a 10 to 40 step series. Success has only
   * the step series. Warning and Critical use the same Fill, Text and step layout as the hues.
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

    val buttonDestructiveVariantSecondaryRankPressedStateLabelColor: Long
    val buttonDestructiveVariantSecondaryRankFocusStateBackgroundColor: Long
    val buttonDestructiveVariantSecondaryRankFocusStateLabelColor: Long
    val buttonDestructiveVariantSecondaryRankDisabledStateBackgroundColor: Long
    val buttonDestructiveVariantSecondaryRankDisabledStateLabelColor: Long

    /**
     * Each tertiary destructive state has a background and a label color, in the order Normal,
     * Hover, Pressed, Focus, Disabled, giving 10 tokens for this rank.
     */
    val buttonDestructiveVariantTertiaryRankNormalStateBackgroundColor: Long

    val buttonDestructiveVariantTertiaryRankNormalStateLabelColor: Long
    val buttonDestructiveVariantTertiaryRankHoverStateBackgroundColor: Long
    val buttonDestructiveVariantTertiaryRankHoverStateLabelColor: Long
    val buttonDestructiveVariantTertiaryRankPressedStateBackgroundColor: Long
    val buttonDestructiveVariantTertiaryRankPressedStateLabelColor: Long
    val buttonDestructiveVariantTertiaryRankFocusStateBackgroundColor: Long
    val buttonDestructiveVariantTertiaryRankFocusStateLabelColor: Long
    val buttonDestructiveVariantTertiaryRankDisabledStateBackgroundColor: Long
    val buttonDestructiveVariantTertiaryRankDisabledStateLabelColor: Long
    val calculatorDisplayTextColor: Long
    val calculatorDisplayBorderColor: Long

    /**
     * Each calculator button variant has three background states (Pressed, Disabled, Normal) but
     * only two foreground states (Disabled, Normal). That gives 5 tokens per variant and 15 across
     * the default, primary operator and secondary operator variants.
     */
    val calculatorButtonDefaultVariantBackgroundPressedStateColor: Long

    val calculatorButtonDefaultVariantBackgroundDisabledStateColor: Long
    val calculatorButtonDefaultVariantBackgroundNormalStateColor: Long
    val calculatorButtonDefaultVariantForegroundDisabledStateColor: Long
    val calculatorButtonDefaultVariantForegroundNormalStateColor: Long
    val calculatorButtonPrimaryOperatorVariantBackgroundPressedStateColor: Long
    val calculatorButtonPrimaryOperatorVariantBackgroundDisabledStateColor: Long
    val calculatorButtonPrimaryOperatorVariantBackgroundNormalStateColor: Long
    val calculatorButtonPrimaryOperatorVariantForegroundDisabledStateColor: Long
    val calculatorButtonPrimaryOperatorVariantForegroundNormalStateColor: Long
    val calculatorButtonSecondaryOperatorVariantBackgroundPressedStateColor: Long
    val calculatorButtonSecondaryOperatorVariantBackgroundDisabledStateColor: Long
    val calculatorButtonSecondaryOperatorVariantBackgroundNormalStateColor: Long
    val calculatorButtonSecondaryOperatorVariantForegroundDisabledStateColor: Long
    val calculatorButtonSecondaryOperatorVariantForegroundNormalStateColor: Long

    /**
     * This is a single focus ring color shared by every checkbox state, validity and value. It
     * sits outside the 80-token grid and has no per-state variant.
     */
    val checkboxFocusRingColor: Long

    /**
     * The checkbox grid covers 5 states × 2 validities × 3 values. Unchecked has only background
     * and border, while checked and indeterminate add an icon color, so each state and validity
     * pair holds 2 + 3 + 3 = 8 tokens. Each state holds 16, and the five states from Normal
     * through Disabled hold 80 in total.
     */
    val checkboxNormalStateNormalValidityUncheckedValueBackgroundColor: Long

    val checkboxNormalStateNormalValidityUncheckedValueBorderColor: Long
    val checkboxNormalStateNormalValidityCheckedValueBackgroundColor: Long
    val checkboxNormalStateNormalValidityCheckedValueBorderColor: Long
    val checkboxNormalStateNormalValidityCheckedValueIconColor: Long
    val checkboxNormalStateNormalValidityIndeterminateValueBackgroundColor: Long
    val checkboxNormalStateNormalValidityIndeterminateValueBorderColor: Long
    val checkboxNormalStateNormalValidityIndeterminateValueIconColor: Long
    val checkboxNormalStateInvalidValidityUncheckedValueBackgroundColor: Long
    val checkboxNormalStateInvalidValidityUncheckedValueBorderColor: Long
    val checkboxNormalStateInvalidValidityCheckedValueBackgroundColor: Long
    val checkboxNormalStateInvalidValidityCheckedValueBorderColor: Long
    val checkboxNormalStateInvalidValidityCheckedValueIconColor: Long
    val checkboxNormalStateInvalidValidityIndeterminateValueBackgroundColor: Long
    val checkboxNormalStateInvalidValidityIndeterminateValueBorderColor: Long
    val checkboxNormalStateInvalidValidityIndeterminateValueIconColor: Long
    val checkboxHoverStateNormalValidityUncheckedValueBackgroundColor: Long
    val checkboxHoverStateNormalValidityUncheckedValueBorderColor: Long
    val checkboxHoverStateNormalValidityCheckedValueBackgroundColor: Long
    val checkboxHoverStateNormalValidityCheckedValueBorderColor: Long
    val checkboxHoverStateNormalValidityCheckedValueIconColor: Long
    val checkboxHoverStateNormalValidityIndeterminateValueBackgroundColor: Long
    val checkboxHoverStateNormalValidityIndeterminateValueBorderColor: Long
    val checkboxHoverStateNormalValidityIndeterminateValueIconColor: Long
    val checkboxHoverStateInvalidValidityUncheckedValueBackgroundColor: Long
    val checkboxHoverStateInvalidValidityUncheckedValueBorderColor: Long
    val checkboxHoverStateInvalidValidityCheckedValueBackgroundColor: Long
    val checkboxHoverStateInvalidValidityCheckedValueBorderColor: Long
    val checkboxHoverStateInvalidValidityCheckedValueIconColor: Long
    val checkboxHoverStateInvalidValidityIndeterminateValueBackgroundColor: Long
    val checkboxHoverStateInvalidValidityIndeterminateValueBorderColor: Long
    val checkboxHoverStateInvalidValidityIndeterminateValueIconColor: Long
    val checkboxPressedStateNormalValidityUncheckedValueBackgroundColor: Long
    val checkboxPressedStateNormalValidityUncheckedValueBorderColor: Long
    val checkboxPressedStateNormalValidityCheckedValueBackgroundColor: Long
    val checkboxPressedStateNormalValidityCheckedValueBorderColor: Long
    val checkboxPressedStateNormalValidityCheckedValueIconColor: Long
    val checkboxPressedStateNormalValidityIndeterminateValueBackgroundColor: Long
    val checkboxPressedStateNormalValidityIndeterminateValueBorderColor: Long
    val checkboxPressedStateNormalValidityIndeterminateValueIconColor: Long
    val checkboxPressedStateInvalidValidityUncheckedValueBackgroundColor: Long
    val checkboxPressedStateInvalidValidityUncheckedValueBorderColor: Long
    val checkboxPressedStateInvalidValidityCheckedValueBackgroundColor: Long
    val checkboxPressedStateInvalidValidityCheckedValueBorderColor: Long
    val checkboxPressedStateInvalidValidityCheckedValueIconColor: Long
    val checkboxPressedStateInvalidValidityIndeterminateValueBackgroundColor: Long
    val checkboxPressedStateInvalidValidityIndeterminateValueBorderColor: Long
    val checkboxPressedStateInvalidValidityIndeterminateValueIconColor: Long
    val checkboxFocusStateNormalValidityUncheckedValueBackgroundColor: Long
    val checkboxFocusStateNormalValidityUncheckedValueBorderColor: Long
    val checkboxFocusStateNormalValidityCheckedValueBackgroundColor: Long
    val checkboxFocusStateNormalValidityCheckedValueBorderColor: Long
    val checkboxFocusStateNormalValidityCheckedValueIconColor: Long
    val checkboxFocusStateNormalValidityIndeterminateValueBackgroundColor: Long
    val checkboxFocusStateNormalValidityIndeterminateValueBorderColor: Long
    val checkboxFocusStateNormalValidityIndeterminateValueIconColor: Long
    val checkboxFocusStateInvalidValidityUncheckedValueBackgroundColor: Long
    val checkboxFocusStateInvalidValidityUncheckedValueBorderColor: Long
    val checkboxFocusStateInvalidValidityCheckedValueBackgroundColor: Long
    val checkboxFocusStateInvalidValidityCheckedValueBorderColor: Long
    val checkboxFocusStateInvalidValidityCheckedValueIconColor: Long
    val checkboxFocusStateInvalidValidityIndeterminateValueBackgroundColor: Long
    val checkboxFocusStateInvalidValidityIndeterminateValueBorderColor: Long
    val checkboxFocusStateInvalidValidityIndeterminateValueIconColor: Long
    val checkboxDisabledStateNormalValidityUncheckedValueBackgroundColor: Long
    val checkboxDisabledStateNormalValidityUncheckedValueBorderColor: Long
    val checkboxDisabledStateNormalValidityCheckedValueBackgroundColor: Long
    val checkboxDisabledStateNormalValidityCheckedValueBorderColor: Long
    val checkboxDisabledStateNormalValidityCheckedValueIconColor: Long
    val checkboxDisabledStateNormalValidityIndeterminateValueBackgroundColor: Long
    val checkboxDisabledStateNormalValidityIndeterminateValueBorderColor: Long
    val checkboxDisabledStateNormalValidityIndeterminateValueIconColor: Long
    val checkboxDisabledStateInvalidValidityUncheckedValueBackgroundColor: Long
    val checkboxDisabledStateInvalidValidityUncheckedValueBorderColor: Long
    val checkboxDisabledStateInvalidValidityCheckedValueBackgroundColor: Long
    val checkboxDisabledStateInvalidValidityCheckedValueBorderColor: Long
    val checkboxDisabledStateInvalidValidityCheckedValueIconColor: Long
    val checkboxDisabledStateInvalidValidityIndeterminateValueBackgroundColor: Long
    val checkboxDisabledStateInvalidValidityIndeterminateValueBorderColor: Long
    val checkboxDisabledStateInvalidValidityIndeterminateValueIconColor: Long
    val choiceButtonFocusRingColor: Long

    /**
     * Choice buttons cover 2 values × 4 states × 2 parts = 16 tokens. Focus is not part of this
     * grid and uses only choiceButtonFocusRingColor above.
     */
    val choiceButtonUnselectedValueNormalStateBackgroundColor: Long

    val choiceButtonUnselectedValueNormalStateLabelColor: Long
    val choiceButtonUnselectedValueHoverStateBackgroundColor: Long
    val choiceButtonUnselectedValueHoverStateLabelColor: Long
    val choiceButtonUnselectedValuePressedStateBackgroundColor: Long
    val choiceButtonUnselectedValuePressedStateLabelColor: Long
    val choiceButtonUnselectedValueDisabledStateBackgroundColor: Long
    val choiceButtonUnselectedValueDisabledStateLabelColor: Long
    val choiceButtonSelectedValueNormalStateBackgroundColor: Long
    val choiceButtonSelectedValueNormalStateLabelColor: Long
    val choiceButtonSelectedValueHoverStateBackgroundColor: Long
    val choiceButtonSelectedValueHoverStateLabelColor: Long
    val choiceButtonSelectedValuePressedStateBackgroundColor: Long
    val choiceButtonSelectedValuePressedStateLabelColor: Long
    val choiceButtonSelectedValueDisabledStateBackgroundColor: Long
    val choiceButtonSelectedValueDisabledStateLabelColor: Long
    val choiceIconButtonFocusRingColor: Long

    /**
     * This mirrors the choice button grid with an icon color in place of the label: 2 values × 4
     * states × 2 parts = 16 tokens. Focus again uses only the single ring color above.
     */
    val choiceIconButtonUnselectedValueNormalStateBackgroundColor: Long

    val choiceIconButtonUnselectedValueNormalStateIconColor: Long
    val choiceIconButtonUnselectedValueHoverStateBackgroundColor: Long
    val choiceIconButtonUnselectedValueHoverStateIconColor: Long
    val choiceIconButtonUnselectedValuePressedStateBackgroundColor: Long
    val choiceIconButtonUnselectedValuePressedStateIconColor: Long
    val choiceIconButtonUnselectedValueDisabledStateBackgroundColor: Long
    val choiceIconButtonUnselectedValueDisabledStateIconColor: Long
    val choiceIconButtonSelectedValueNormalStateBackgroundColor: Long
    val choiceIconButtonSelectedValueNormalStateIconColor: Long
    val choiceIconButtonSelectedValueHoverStateBackgroundColor: Long
    val choiceIconButtonSelectedValueHoverStateIconColor: Long
    val choiceIconButtonSelectedValuePressedStateBackgroundColor: Long
    val choiceIconButtonSelectedValuePressedStateIconColor: Long
    val choiceIconButtonSelectedValueDisabledStateBackgroundColor: Long
    val choiceIconButtonSelectedValueDisabledStateIconColor: Long
    val colorPickerDotsIconColor: Long

    /**
     * The scrubber border has distinct inner and outer colors, so the border is drawn from two
     * separate tokens.
     */
    val colorPickerAdjustmentsScrubberBorderInnerColor: Long

    val colorPickerAdjustmentsScrubberBorderOuterColor: Long
    val colorPickerGridColorPaletteGrayColor: Long

    /**
     * The default and emphasis variants each carry their own background and border colors. The
     * contentCardBackgroundColor and contentCardBorderColor tokens below name no variant and are
     * separate members, so an implementation may give them values that differ from both variants.
     */
    val contentCardDefaultVariantBackgroundColor: Long

    val contentCardDefaultVariantBorderColor: Long
    val contentCardEmphasisVariantBackgroundColor: Long
    val contentCardEmphasisVariantBorderColor: Long
    val contentCardBackgroundColor: Long
    val contentCardBorderColor: Long
    val datePickerHeaderColorColor: Long
    val datePickerHeaderButtonColor: Long
    val datePickerHeaderButtonBackgroundColor: Long
    val datePickerWeekdaysColorColor: Long

    /**
     * Date backgrounds cover 5 selection kinds (Unselected, RangeFirst, RangeMiddle, RangeLast,
     * Single) × 4 states = 20 tokens, and the text colors below repeat the same 20 combinations.
     * This grid has no Focus state. Focus is expressed through the border tokens further down.
     */
    val datePickerDateBackgroundUnselectedSelectionNormalStateColor: Long

    val datePickerDateBackgroundUnselectedSelectionDisabledStateColor: Long
    val datePickerDateBackgroundUnselectedSelectionHoverStateColor: Long
    val datePickerDateBackgroundUnselectedSelectionPressedStateColor: Long
    val datePickerDateBackgroundRangeFirstSelectionNormalStateColor: Long
    val datePickerDateBackgroundRangeFirstSelectionDisabledStateColor: Long
    val datePickerDateBackgroundRangeFirstSelectionHoverStateColor: Long
    val datePickerDateBackgroundRangeFirstSelectionPressedStateColor: Long
    val datePickerDateBackgroundRangeMiddleSelectionNormalStateColor: Long
    val datePickerDateBackgroundRangeMiddleSelectionDisabledStateColor: Long
    val datePickerDateBackgroundRangeMiddleSelectionHoverStateColor: Long
    val datePickerDateBackgroundRangeMiddleSelectionPressedStateColor: Long
    val datePickerDateBackgroundRangeLastSelectionNormalStateColor: Long
    val datePickerDateBackgroundRangeLastSelectionDisabledStateColor: Long
    val datePickerDateBackgroundRangeLastSelectionHoverStateColor: Long
    val datePickerDateBackgroundRangeLastSelectionPressedStateColor: Long
    val datePickerDateBackgroundSingleSelectionNormalStateColor: Long
    val datePickerDateBackgroundSingleSelectionDisabledStateColor: Long
    val datePickerDateBackgroundSingleSelectionHoverStateColor: Long
    val datePickerDateBackgroundSingleSelectionPressedStateColor: Long
    val datePickerDateTextUnselectedSelectionNormalStateColor: Long
    val datePickerDateTextUnselectedSelectionDisabledStateColor: Long
    val datePickerDateTextUnselectedSelectionHoverStateColor: Long
    val datePickerDateTextUnselectedSelectionPressedStateColor: Long
    val datePickerDateTextRangeFirstSelectionNormalStateColor: Long
    val datePickerDateTextRangeFirstSelectionDisabledStateColor: Long
    val datePickerDateTextRangeFirstSelectionHoverStateColor: Long
    val datePickerDateTextRangeFirstSelectionPressedStateColor: Long
    val datePickerDateTextRangeMiddleSelectionNormalStateColor: Long
    val datePickerDateTextRangeMiddleSelectionDisabledStateColor: Long
    val datePickerDateTextRangeMiddleSelectionHoverStateColor: Long
    val datePickerDateTextRangeMiddleSelectionPressedStateColor: Long
    val datePickerDateTextRangeLastSelectionNormalStateColor: Long
    val datePickerDateTextRangeLastSelectionDisabledStateColor: Long
    val datePickerDateTextRangeLastSelectionHoverStateColor: Long
    val datePickerDateTextRangeLastSelectionPressedStateColor: Long
    val datePickerDateTextSingleSelectionNormalStateColor: Long
    val datePickerDateTextSingleSelectionDisabledStateColor: Long
    val datePickerDateTextSingleSelectionHoverStateColor: Long
    val datePickerDateTextSingleSelectionPressedStateColor: Long

    /**
     * The focused border has its own color and opacity, independent of the Focus-less background
     * and text grids above.
     */
    val datePickerDateBorderNormalStateColorColor: Long

    /**
     * Only the normal and focused date borders carry a separate Float opacity beside their Long
     * color. The disabled border has a color token only.
     */
    val datePickerDateBorderNormalStateOpacity: Float

    val datePickerDateBorderFocusedStateColorColor: Long
    val datePickerDateBorderFocusedStateOpacity: Float
    val datePickerDateBorderDisabledStateColorColor: Long

    /**
     * Today's marker uses a border color of its own, separate from the per-state date border
     * tokens.
     */
    val datePickerTodayBorderColorColor: Long

    val datePickerTodayLabelDisabledStateColorColor: Long

    /**
     * The menu row has a color only for its selected label text, with no other states in this
     * dictionary.
     */
    val datePickerMenuRowLabelSelectedStateTextColor: Long

    val dividerFillColor: Long

    /**
     * Dropdown buttons cover 3 ranks × 5 states × 2 parts = 30 tokens. Unlike the choice buttons,
     * Focus has its own background and label colors here.
     */
    val dropdownButtonNormalVariantPrimaryRankNormalStateBackgroundColor: Long

    val dropdownButtonNormalVariantPrimaryRankNormalStateLabelColor: Long
    val dropdownButtonNormalVariantPrimaryRankHoverStateBackgroundColor: Long
    val dropdownButtonNormalVariantPrimaryRankHoverStateLabelColor: Long
    val dropdownButtonNormalVariantPrimaryRankPressedStateBackgroundColor: Long
    val dropdownButtonNormalVariantPrimaryRankPressedStateLabelColor: Long
    val dropdownButtonNormalVariantPrimaryRankFocusStateBackgroundColor: Long
    val dropdownButtonNormalVariantPrimaryRankFocusStateLabelColor: Long
    val dropdownButtonNormalVariantPrimaryRankDisabledStateBackgroundColor: Long
    val dropdownButtonNormalVariantPrimaryRankDisabledStateLabelColor: Long
    val dropdownButtonNormalVariantSecondaryRankNormalStateBackgroundColor: Long
    val dropdownButtonNormalVariantSecondaryRankNormalStateLabelColor: Long
    val dropdownButtonNormalVariantSecondaryRankHoverStateBackgroundColor: Long
    val dropdownButtonNormalVariantSecondaryRankHoverStateLabelColor: Long
    val dropdownButtonNormalVariantSecondaryRankPressedStateBackgroundColor: Long
    val dropdownButtonNormalVariantSecondaryRankPressedStateLabelColor: Long
    val dropdownButtonNormalVariantSecondaryRankFocusStateBackgroundColor: Long
    val dropdownButtonNormalVariantSecondaryRankFocusStateLabelColor: Long
    val dropdownButtonNormalVariantSecondaryRankDisabledStateBackgroundColor: Long
    val dropdownButtonNormalVariantSecondaryRankDisabledStateLabelColor: Long
    val dropdownButtonNormalVariantTertiaryRankNormalStateBackgroundColor: Long
    val dropdownButtonNormalVariantTertiaryRankNormalStateLabelColor: Long
    val dropdownButtonNormalVariantTertiaryRankHoverStateBackgroundColor: Long
    val dropdownButtonNormalVariantTertiaryRankHoverStateLabelColor: Long
    val dropdownButtonNormalVariantTertiaryRankPressedStateBackgroundColor: Long
    val dropdownButtonNormalVariantTertiaryRankPressedStateLabelColor: Long
    val dropdownButtonNormalVariantTertiaryRankFocusStateBackgroundColor: Long
    val dropdownButtonNormalVariantTertiaryRankFocusStateLabelColor: Long
    val dropdownButtonNormalVariantTertiaryRankDisabledStateBackgroundColor: Long
    val dropdownButtonNormalVariantTertiaryRankDisabledStateLabelColor: Long

    /**
     * The dropdown icon button has no variant or rank, only 5 states × background and icon = 10
     * tokens.
     */
    val dropdownIconButtonNormalStateBackgroundColor: Long

    val dropdownIconButtonNormalStateIconColor: Long
    val dropdownIconButtonHoverStateBackgroundColor: Long
    val dropdownIconButtonHoverStateIconColor: Long
    val dropdownIconButtonPressedStateBackgroundColor: Long
    val dropdownIconButtonPressedStateIconColor: Long
    val dropdownIconButtonFocusStateBackgroundColor: Long
    val dropdownIconButtonFocusStateIconColor: Long
    val dropdownIconButtonDisabledStateBackgroundColor: Long
    val dropdownIconButtonDisabledStateIconColor: Long

    /**
     * The heading has two separate members here, emptyStateHeadingColor and
     * emptyStateHeadingTextColor, and each must be supplied independently.
     */
    val emptyStateHeadingColor: Long

    val emptyStateHeadingTextColor: Long
    val emptyStateParagraphTextColor: Long

    /**
     * The empty-state overflow button follows the rank × state layout of the dropdown buttons, but
     * it names an icon color instead of a label color for each state.
     */
    val emptyStateButtonGroupOverflowButtonPrimaryRankNormalStateBackgroundColor: Long

    val emptyStateButtonGroupOverflowButtonPrimaryRankNormalStateIconColor: Long
    val emptyStateButtonGroupOverflowButtonPrimaryRankHoverStateBackgroundColor: Long
    val emptyStateButtonGroupOverflowButtonPrimaryRankHoverStateIconColor: Long
    val emptyStateButtonGroupOverflowButtonPrimaryRankPressedStateBackgroundColor: Long
    val emptyStateButtonGroupOverflowButtonPrimaryRankPressedStateIconColor: Long
    val emptyStateButtonGroupOverflowButtonPrimaryRankFocusStateBackgroundColor: Long
    val emptyStateButtonGroupOverflowButtonPrimaryRankFocusStateIconColor: Long
    val emptyStateButtonGroupOverflowButtonPrimaryRankDisabledStateBackgroundColor: Long
    val emptyStateButtonGroupOverflowButtonPrimaryRankDisabledStateIconColor: Long
    val emptyStateButtonGroupOverflowButtonSecondaryRankNormalStateBackgroundColor: Long
    val emptyStateButtonGroupOverflowButtonSecondaryRankNormalStateIconColor: Long
    val emptyStateButtonGroupOverflowButtonSecondaryRankHoverStateBackgroundColor: Long
    val emptyStateButtonGroupOverflowButtonSecondaryRankHoverStateIconColor: Long
    val emptyStateButtonGroupOverflowButtonSecondaryRankPressedStateBackgroundColor: Long
    val emptyStateButtonGroupOverflowButtonSecondaryRankPressedStateIconColor: Long
    val emptyStateButtonGroupOverflowButtonSecondaryRankFocusStateBackgroundColor: Long
    val emptyStateButtonGroupOverflowButtonSecondaryRankFocusStateIconColor: Long
    val emptyStateButtonGroupOverflowButtonSecondaryRankDisabledStateBackgroundColor: Long
    val emptyStateButtonGroupOverflowButtonSecondaryRankDisabledStateIconColor: Long
    val emptyStateButtonGroupOverflowButtonTertiaryRankNormalStateBackgroundColor: Long
    val emptyStateButtonGroupOverflowButtonTertiaryRankNormalStateIconColor: Long
    val emptyStateButtonGroupOverflowButtonTertiaryRankHoverStateBackgroundColor: Long
    val emptyStateButtonGroupOverflowButtonTertiaryRankHoverStateIconColor: Long
    val emptyStateButtonGroupOverflowButtonTertiaryRankPressedStateBackgroundColor: Long
    val emptyStateButtonGroupOverflowButtonTertiaryRankPressedStateIconColor: Long
    val emptyStateButtonGroupOverflowButtonTertiaryRankFocusStateBackgroundColor: Long
    val emptyStateButtonGroupOverflowButtonTertiaryRankFocusStateIconColor: Long
    val emptyStateButtonGroupOverflowButtonTertiaryRankDisabledStateBackgroundColor: Long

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
     * Color for dialog actions secondary button normal state background color.
     * Color for dialog actions secondary button disabled state background color.
     * Color for dialog actions destructive primary button normal state background color.
     * Color for dialog actions destructive primary button hover state background color.
     * Color for dialog actions destructive primary button pressed state background color.
     * Color for dialog actions destructive primary button disabled state background color.
     * Color for dialog actions secondary destructive button normal state background color.
     * Color for dialog actions secondary destructive button hover state background color.
     * Color for dialog actions secondary destructive button pressed state background color.
     * Color for dialog actions secondary destructive button disabled state background color.
     * Color for dialog actions tertiary destructive button normal state background color.
     * Color for dialog actions tertiary destructive button hover state background color.
     * Color for dialog actions tertiary destructive button pressed state background color.
     * Color for dialog actions tertiary destructive button disabled state background color.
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

    val modalDialogActionsOverflowButtonNormalVariantSecondaryRankDisabledStateBackgroundColor: Long

    /**
     * Color for dialog actions secondary button disabled state icon color.
     */
    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankDisabledStateIconColor: Long

    /**
     * Each destructive rank (primary, secondary, tertiary) has its own background and icon
     * color per state. None of them is derived from the normal variant tokens above.
     */
    val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankNormalStateBackgroundColor: Long

    /**
     * Color for dialog actions destructive primary button normal state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankNormalStateIconColor: Long

    val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankHoverStateBackgroundColor: Long

    /**
     * Color for dialog actions destructive primary button hover state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankHoverStateIconColor: Long

    val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankPressedStateBackgroundColor: Long

    /**
     * Color for dialog actions destructive primary button pressed state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankPressedStateIconColor:
        Long

    val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankDisabledStateBackgroundColor:
    Long

    /**
     * Color for dialog actions destructive primary button disabled state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankDisabledStateIconColor:
        Long

    val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankNormalStateBackgroundColor:
    Long

    /**
     * Color for dialog actions secondary destructive button normal state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankNormalStateIconColor:
        Long

    val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankHoverStateBackgroundColor:
    Long

    /**
     * Color for dialog actions secondary destructive button hover state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankHoverStateIconColor:
        Long

    val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankPressedStateBackgroundColor:
    Long

    /**
     * Color for dialog actions seconday destructive button pressed state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankPressedStateIconColor:
        Long

    val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankDisabledStateBackgroundColor:
    Long

    /**
     * Color for dialog actions secondary destructive button disabled state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankDisabledStateIconColor:
        Long

    val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankNormalStateBackgroundColor:
    Long

    /**
     * Color for dialog actions tertiary destructive button normal state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankNormalStateIconColor:
        Long

    val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankHoverStateBackgroundColor:
    Long

    /**
     * Color for dialog actions tertiary destructive button hover state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankHoverStateIconColor:
        Long

    val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankPressedStateBackgroundColor:
    Long

    /**
     * Color for dialog actions tertiary destructive button pressed state icon color.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankPressedStateIconColor:
        Long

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
    public val coreSuccess10Color: Long
    public val coreSuccess20Color: Long
    public val coreSuccess30Color: Long
    public val coreSuccess40Color: Long
    public val coreWarningFillColor: Long
    public val coreWarningTextColor: Long
    public val coreWarning10Color: Long
    public val coreWarning20Color: Long
    public val coreWarning30Color: Long
    public val coreWarning40Color: Long
    public val coreCriticalFillColor: Long
    public val coreCriticalTextColor: Long
    public val coreCritical10Color: Long
    public val coreCritical20Color: Long
    public val coreCritical30Color: Long
    public val coreCritical40Color: Long

    /**
     * This is separate from coreFocusRingColor at the end of the group, so an implementation
     * supplies each one on its own.
     */
    public val coreFocusColor: Long

    public val coreGreenFillColor: Long
    public val coreGreenTextColor: Long
    public val coreGreen10Color: Long
    public val coreGreen20Color: Long
    public val coreGreen30Color: Long
    public val coreGreen40Color: Long
    public val coreForestFillColor: Long
    public val coreForestTextColor: Long
    public val coreForest10Color: Long
    public val coreForest20Color: Long
    public val coreForest30Color: Long
    public val coreForest40Color: Long
    public val coreTealFillColor: Long
    public val coreTealTextColor: Long
    public val coreTeal10Color: Long
    public val coreTeal20Color: Long
    public val coreTeal30Color: Long
    public val coreTeal40Color: Long
    public val coreBlueFillColor: Long
    public val coreBlueTextColor: Long
    public val coreBlue10Color: Long
    public val coreBlue20Color: Long
    public val coreBlue30Color: Long
    public val coreBlue40Color: Long
    public val coreSkyFillColor: Long
    public val coreSkyTextColor: Long
    public val coreSky10Color: Long
    public val coreSky20Color: Long
    public val coreSky30Color: Long
    public val coreSky40Color: Long
    public val corePurpleFillColor: Long
    public val corePurpleTextColor: Long
    public val corePurple10Color: Long
    public val corePurple20Color: Long
    public val corePurple30Color: Long
    public val corePurple40Color: Long
    public val corePinkFillColor: Long
    public val corePinkTextColor: Long
    public val corePink10Color: Long
    public val corePink20Color: Long
    public val corePink30Color: Long
    public val corePink40Color: Long
    public val coreBurgundyFillColor: Long
    public val coreBurgundyTextColor: Long
    public val coreBurgundy10Color: Long
    public val coreBurgundy20Color: Long
    public val coreBurgundy30Color: Long
    public val coreBurgundy40Color: Long
    public val coreRedFillColor: Long
    public val coreRedTextColor: Long
    public val coreRed10Color: Long
    public val coreRed20Color: Long
    public val coreRed30Color: Long
    public val coreRed40Color: Long
    public val coreOrangeFillColor: Long
    public val coreOrangeTextColor: Long
    public val coreOrange10Color: Long
    public val coreOrange20Color: Long
    public val coreOrange30Color: Long
    public val coreOrange40Color: Long
    public val coreGoldFillColor: Long
    public val coreGoldTextColor: Long
    public val coreGold10Color: Long
    public val coreGold20Color: Long
    public val coreGold30Color: Long
    public val coreGold40Color: Long
    public val coreYellowFillColor: Long
    public val coreYellowTextColor: Long
    public val coreYellow10Color: Long
    public val coreYellow20Color: Long
    public val coreYellow30Color: Long
    public val coreYellow40Color: Long
    public val coreTaupeFillColor: Long
    public val coreTaupeTextColor: Long
    public val coreTaupe10Color: Long
    public val coreTaupe20Color: Long
    public val coreTaupe30Color: Long
    public val coreTaupe40Color: Long
    public val coreBrownFillColor: Long
    public val coreBrownTextColor: Long
    public val coreBrown10Color: Long
    public val coreBrown20Color: Long
    public val coreBrown30Color: Long
    public val coreBrown40Color: Long

    /**
     * The four state opacities are Float values kept apart from the Long colors. Nothing in this
     * interface ties a state to a particular color, so combining them is left to callers.
     */
    public val coreOpacityNormalState: Float

    public val coreOpacityHoverState: Float
    public val coreOpacityPressedState: Float
    public val coreOpacityDisabledState: Float
    public val coreFocusRingColor: Long
  }

  public val colors: Colors
  public val dimensions: Dimensions

  /**
   * Sizes come in pairs of an Int and a MarketRamp sharing one stem, as with
   * accessoryInitialsVariantMediumSizeTextSize and accessoryInitialsVariantMediumSizeTextSizeRamp.
   * The interface does not link the two, so a change to one that is not matched in its partner is
   * not caught here.
   * Size values
   * Every member is an abstract val, so each implementation must supply all of them, and adding a
   * token breaks every implementer until it does. Sizes are Int; only multipliers and the date
   * picker's border states are Float.
   * Dimension design tokens, including fonts, padding, etc.
   * Many tokens come as a scalar and a same-named MarketRamp, such as pillBorderWidth and
   * pillBorderWidthRamp. They are separate members, and nothing here keeps them consistent, so
   * when one of the pair changes the other should be checked too.
   * Most tokens are Int. Float is used only for the two row background radii, the skeleton loader
   * tokens and the multipliers, so a radius can be Int or Float depending on the component. Keep
   * each type as declared, since changing one breaks implementers and callers alike.
   * Every member here is an abstract val with no default getter, so each implementation must
   * supply all of them. Adding, renaming or removing a member breaks every implementer at compile
   * time.
   * Every member here is abstract and has no default, so each implementation must supply all of
   * them. Adding a member breaks every implementer until it provides a value. Each name reads as
   * orientation, density, size, state, part, then property. Every density, size and state
   * combination repeats the same 25 members in the same order.
   * Each property name is a fixed path: orientation, density, size, state, then element and
   * attribute. Every member is an abstract val with no default, so adding one forces every
   * implementation to supply it, and renaming one breaks every caller that reads it by that name.
   * Every member is an abstract val with no default, so each implementation has to supply all of
   * them. Adding, renaming or retyping a member breaks every implementer and every caller until
   * they are updated.
   * Most Int tokens come paired with a MarketRamp named by the same name plus "Ramp". A new token
   * added here needs its ramp added too if it should follow that pattern.
   * Every member here is deprecated. Values are plain Int and no unit is stated, so a caller must
   * know which unit an implementation uses before converting.
   */
  public interface Dimensions {
    /**
     * These three are functions while every other member is a val, so Kotlin implementations must
     * override them with fun, not val, and callers get no promise that repeated calls return the
     * same object.
     */
    public fun getSizeRamp(): SizeRamp

    public fun getHorizontalSizeClass(): MarketHorizontalSizeClass
    public fun getVerticalSizeClass(): MarketVerticalSizeClass

    /**
     * This is the only Float among the dimensions, and every other size here is an Int.
     */
    public val accessoryBackgroundRadius: Float

    public val accessoryMediumSizeHeight: Int
    public val accessoryMediumSizeWidth: Int
    public val accessoryLargeSizeHeight: Int
    public val accessoryLargeSizeWidth: Int
    public val accessoryIconVariantMediumSizeHeight: Int
    public val accessoryIconVariantMediumSizeWidth: Int
    public val accessoryIconVariantLargeSizeHeight: Int
    public val accessoryIconVariantLargeSizeWidth: Int
    public val accessoryInitialsVariantMediumSizeTextSize: Int
    public val accessoryInitialsVariantMediumSizeTextLeading: Int
    public val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp
    public val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp
    public val accessoryInitialsVariantLargeSizeTextSize: Int
    public val accessoryInitialsVariantLargeSizeTextLeading: Int
    public val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp
    public val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp
    public val accordionHeading10VariantContentSpacing: Int
    public val accordionHeading10VariantSeparatorSize: Int
    public val accordionHeading10VariantHorizontalPadding: Int
    public val accordionHeading10VariantTextSize: Int
    public val accordionHeading10VariantTextLeading: Int
    public val accordionHeading10VariantTextSizeRamp: MarketRamp
    public val accordionHeading10VariantTextLeadingRamp: MarketRamp
    public val accordionHeading10VariantSideTextSize: Int
    public val accordionHeading10VariantSideTextLeading: Int
    public val accordionHeading10VariantSideTextSizeRamp: MarketRamp
    public val accordionHeading10VariantSideTextLeadingRamp: MarketRamp
    public val accordionHeading10VariantVerticalPadding: Int
    public val accordionHeading10VariantExpandedPhaseIconWidth: Int
    public val accordionHeading10VariantExpandedPhaseIconHeight: Int
    public val accordionHeading10VariantExpandedPhaseSpacing: Int
    public val accordionHeading10VariantCollapsedPhaseIconWidth: Int
    public val accordionHeading10VariantCollapsedPhaseIconHeight: Int
    public val accordionHeading20VariantContentSpacing: Int
    public val accordionHeading20VariantSeparatorSize: Int
    public val accordionHeading20VariantHorizontalPadding: Int
    public val accordionHeading20VariantTextSize: Int
    public val accordionHeading20VariantTextLeading: Int
    public val accordionHeading20VariantTextSizeRamp: MarketRamp
    public val accordionHeading20VariantTextLeadingRamp: MarketRamp
    public val accordionHeading20VariantSideTextSize: Int
    public val accordionHeading20VariantSideTextLeading: Int
    public val accordionHeading20VariantSideTextSizeRamp: MarketRamp
    public val accordionHeading20VariantSideTextLeadingRamp: MarketRamp
    public val accordionHeading20VariantVerticalPadding: Int
    public val accordionHeading20VariantExpandedPhaseIconWidth: Int
    public val accordionHeading20VariantExpandedPhaseIconHeight: Int
    public val accordionHeading20VariantExpandedPhaseSpacing: Int
    public val accordionHeading20VariantCollapsedPhaseIconWidth: Int
    public val accordionHeading20VariantCollapsedPhaseIconHeight: Int
    public val accordionHeading30VariantContentSpacing: Int
    public val accordionHeading30VariantHorizontalPadding: Int

    /**
     * Declared after HorizontalPadding here but before it in the 10 and 20 variants. Members are
     * overridden by name, so this order has no effect on implementations.
     */
    public val accordionHeading30VariantSeparatorSize: Int

    public val accordionHeading30VariantTextSize: Int
    public val accordionHeading30VariantTextLeading: Int
    public val accordionHeading30VariantTextSizeRamp: MarketRamp
    public val accordionHeading30VariantTextLeadingRamp: MarketRamp
    public val accordionHeading30VariantSideTextSize: Int
    public val accordionHeading30VariantSideTextLeading: Int
    public val accordionHeading30VariantSideTextSizeRamp: MarketRamp
    public val accordionHeading30VariantSideTextLeadingRamp: MarketRamp
    public val accordionHeading30VariantVerticalPadding: Int
    public val accordionHeading30VariantExpandedPhaseIconWidth: Int
    public val accordionHeading30VariantExpandedPhaseIconHeight: Int
    public val accordionHeading30VariantExpandedPhaseSpacing: Int
    public val accordionHeading30VariantCollapsedPhaseIconWidth: Int
    public val accordionHeading30VariantCollapsedPhaseIconHeight: Int
    public val actionCardHorizontalGap: Int
    public val actionCardHorizontalPadding: Int
    public val actionCardHorizontalGapRamp: MarketRamp
    public val actionCardHorizontalPaddingRamp: MarketRamp
    public val actionCardVerticalGap: Int
    public val actionCardVerticalPadding: Int
    public val actionCardVerticalGapRamp: MarketRamp
    public val actionCardVerticalPaddingRamp: MarketRamp
    public val actionCardBorderRadius: Int
    public val actionCardBorderHoverStateWidth: Int
    public val actionCardBorderHoverStateWidthRamp: MarketRamp
    public val actionCardBorderSelectedStateWidth: Int
    public val actionCardBorderSelectedStateWidthRamp: MarketRamp

    /**
     * Unlike the hover and selected widths above, this one has no Ramp partner and is supplied as
     * a single Int.
     */
    public val actionCardBorderDisabledStateWidth: Int

    /**
     * This ramp has no matching Int base value. The disabled-state width is given separately for
     * unselected and selected cards below, and each of those has its own ramp.
     */
    val actionCardBorderDisabledStateWidthRamp: MarketRamp

    val actionCardNormalStateUnselectedValueBorderWidth: Int
    val actionCardNormalStateUnselectedValueBorderWidthRamp: MarketRamp
    val actionCardNormalStateSelectedValueBorderWidth: Int
    val actionCardNormalStateSelectedValueBorderWidthRamp: MarketRamp
    val actionCardHoverStateUnselectedValueBorderWidth: Int
    val actionCardHoverStateUnselectedValueBorderWidthRamp: MarketRamp
    val actionCardHoverStateSelectedValueBorderWidth: Int
    val actionCardHoverStateSelectedValueBorderWidthRamp: MarketRamp
    val actionCardActiveStateUnselectedValueBorderWidth: Int
    val actionCardActiveStateUnselectedValueBorderWidthRamp: MarketRamp
    val actionCardActiveStateSelectedValueBorderWidth: Int
    val actionCardActiveStateSelectedValueBorderWidthRamp: MarketRamp
    val actionCardDisabledStateUnselectedValueBorderWidth: Int
    val actionCardDisabledStateUnselectedValueBorderWidthRamp: MarketRamp
    val actionCardDisabledStateSelectedValueBorderWidth: Int
    val actionCardDisabledStateSelectedValueBorderWidthRamp: MarketRamp
    val actionCardFocusRingBufferSize: Int
    val actionCardFocusRingBufferSizeRamp: MarketRamp
    val actionCardFocusRingBorderSize: Int
    val actionCardFocusRingBorderSizeRamp: MarketRamp
    val actionCardPaddingHorizontalSize: Int
    val actionCardPaddingHorizontalSizeRamp: MarketRamp
    val actionCardPaddingVerticalSize: Int
    val actionCardPaddingVerticalSizeRamp: MarketRamp
    val actionCardSpacing: Int
    val actionCardSpacingRamp: MarketRamp

    /**
     * None of the activity indicator tokens declare a ramp. The radial indicator has a diameter
     * and stroke pair for each of small, medium, large and xlarge.
     */
    val activityIndicatorBarWidth: Int

    val activityIndicatorBarHeight: Int
    val activityIndicatorBarRadius: Int
    val activityIndicatorRadialSmallSizeDiameterSize: Int
    val activityIndicatorRadialSmallSizeStrokeSize: Int
    val activityIndicatorRadialMediumSizeDiameterSize: Int
    val activityIndicatorRadialMediumSizeStrokeSize: Int
    val activityIndicatorRadialLargeSizeDiameterSize: Int
    val activityIndicatorRadialLargeSizeStrokeSize: Int
    val activityIndicatorRadialXlargeSizeDiameterSize: Int
    val activityIndicatorRadialXlargeSizeStrokeSize: Int

    /**
     * Declared as a Float ratio rather than an Int size, so fractional values are kept.
     */
    val badgeIndicatorVariantDotDiameterRatio: Float

    val badgeNumericVariantTextSize: Int
    val badgeNumericVariantTextLeading: Int
    val badgeNumericVariantTextSizeRamp: MarketRamp
    val badgeNumericVariantTextLeadingRamp: MarketRamp

    /**
     * This count is typed Float, unlike the Int sizes around it. Code that relates it to a
     * whole-number count works with a Float value.
     */
    val badgeNumericVariantMaximumCount: Float

    val badgeNumericVariantMaximumWidth: Int
    val badgeNumericVariantMaximumWidthRamp: MarketRamp
    val badgeNumericVariantHorizontalPadding: Int
    val badgeNumericVariantHorizontalPaddingRamp: MarketRamp
    val badgeLabelVariantTextSize: Int
    val badgeLabelVariantTextLeading: Int
    val badgeLabelVariantTextSizeRamp: MarketRamp
    val badgeLabelVariantTextLeadingRamp: MarketRamp
    val badgeAlertVariantIconWidth: Int
    val badgeAlertVariantIconHeight: Int

    /**
     * A single ramp is declared for both the icon width and height, not one per dimension.
     */
    val badgeAlertVariantIconRamp: MarketRamp

    val badgeBorderRadius: Int
    val badgeBorderWidth: Int
    val badgeBorderWidthRamp: MarketRamp
    val badgeMinimumHeight: Int
    val badgeMinimumHeightRamp: MarketRamp

    /**
     * The radius is a Float while the width beside it is an Int. Each has its own ramp, declared
     * after both base values.
     */
    val bannerBorderRadius: Float

    val bannerBorderWidth: Int
    val bannerBorderRadiusRamp: MarketRamp
    val bannerBorderWidthRamp: MarketRamp
    val bannerButtonSeparatorHeight: Int
    val bannerButtonSeparatorWidth: Int
    val bannerButtonSpacing: Int
    val bannerButtonTextSize: Int
    val bannerButtonTextLeading: Int
    val bannerButtonTextSizeRamp: MarketRamp
    val bannerButtonTextLeadingRamp: MarketRamp
    val bannerTextLinkGroupSeparatorHeight: Int
    val bannerTextLinkGroupSeparatorWidth: Int
    val bannerTextLinkGroupGap: Int
    val bannerTextLinkTextSize: Int
    val bannerTextLinkTextLeading: Int
    val bannerTextLinkTextSizeRamp: MarketRamp
    val bannerTextLinkTextLeadingRamp: MarketRamp
    val bannerContentSpacing: Int
    val bannerContentGap: Int
    val bannerContentSpacingRamp: MarketRamp
    val bannerContentGapRamp: MarketRamp
    val bannerHorizontalPadding: Int
    val bannerHorizontalPaddingRamp: MarketRamp
    val bannerIconSpacing: Int
    val bannerIconGap: Int
    val bannerIconSpacingRamp: MarketRamp
    val bannerIconGapRamp: MarketRamp
    val bannerMultilineSpacing: Int
    val bannerMultilineGap: Int
    val bannerMultilineSpacingRamp: MarketRamp
    val bannerMultilineGapRamp: MarketRamp
    val bannerVerticalPadding: Int
    val bannerVerticalPaddingRamp: MarketRamp
    val bannerTitleSize: Int
    val bannerTitleLeading: Int
    val bannerTitleSizeRamp: MarketRamp
    val bannerTitleLeadingRamp: MarketRamp
    val bannerTextSize: Int
    val bannerTextLeading: Int
    val bannerTextSizeRamp: MarketRamp
    val bannerTextLeadingRamp: MarketRamp
    val buttonGroupSpacing: Int
    val buttonGroupOverflowButtonSmallSizeMinimumHeight: Int
    val buttonGroupOverflowButtonSmallSizeIconWidth: Int
    val buttonGroupOverflowButtonSmallSizeIconHeight: Int

    /**
     * Multipliers are Float while the sizes they pair with are Int. A product such as 32 * 1.25f
     * gives 40.0f, a Float, so it must be converted back before it is used where an Int size is
     * needed.
     */
    val buttonGroupOverflowButtonSmallSizeWidthMultiplier: Float

    val buttonGroupOverflowButtonSmallSizePaddingSize: Int
    val buttonGroupOverflowButtonMediumSizeMinimumHeight: Int
    val buttonGroupOverflowButtonMediumSizeIconWidth: Int
    val buttonGroupOverflowButtonMediumSizeIconHeight: Int
    val buttonGroupOverflowButtonMediumSizeWidthMultiplier: Float
    val buttonGroupOverflowButtonMediumSizePaddingSize: Int

    /**
     * Only the medium overflow size declares a horizontal spacing value. Small and large have no
     * counterpart.
     */
    val buttonGroupOverflowButtonMediumSizeHorizontalSpacingSize: Int

    val buttonGroupOverflowButtonLargeSizeMinimumHeight: Int
    val buttonGroupOverflowButtonLargeSizeIconWidth: Int
    val buttonGroupOverflowButtonLargeSizeIconHeight: Int
    val buttonGroupOverflowButtonLargeSizeWidthMultiplier: Float
    val buttonGroupOverflowButtonLargeSizePaddingSize: Int

    /**
     * The normal and compact overflow sizes give a minimum width, which small, medium and large do
     * not. Compact declares both a minimum padding and a padding value.
     */
    val buttonGroupOverflowButtonNormalSizeMinimumWidth: Int

    val buttonGroupOverflowButtonNormalSizeMinimumHeight: Int
    val buttonGroupOverflowButtonNormalSizePaddingSize: Int
    val buttonGroupOverflowButtonCompactSizeMinimumWidth: Int
    val buttonGroupOverflowButtonCompactSizeMinimumHeight: Int
    val buttonGroupOverflowButtonCompactSizeMinimumPaddingSize: Int
    val buttonGroupOverflowButtonCompactSizePaddingSize: Int

    /**
     * These overflow button values carry no size qualifier. They are declared in addition to the
     * per-size values above.
     */
    val buttonGroupOverflowButtonMinimumWidth: Int

    val buttonGroupOverflowButtonMinimumHeight: Int
    val buttonGroupOverflowButtonPaddingSize: Int
    val buttonGroupOverflowButtonFocusRingBufferSize: Int
    val buttonGroupOverflowButtonFocusRingBorderSize: Int
    val buttonGroupOverflowButtonBorderRadius: Int
    val buttonGroupOverflowButtonSizeMultiplier: Float
    val buttonGroupSpacingRamp: MarketRamp

    /**
     * The horizontal set covers compact, regular and wide. The vertical set below covers compact,
     * regular and tall, and its names end in 2.
     */
    val buttonCompactHorizontalSizeClassSampleToken: Int

    val buttonRegularHorizontalSizeClassSampleToken: Int
    val buttonWideHorizontalSizeClassSampleToken: Int
    val buttonCompactVerticalSizeClassSampleToken2: Int
    val buttonRegularVerticalSizeClassSampleToken2: Int
    val buttonTallVerticalSizeClassSampleToken2: Int

    /**
     * Small, medium and large each declare the same shape of tokens. That is a minimum height, a
     * Float width multiplier, text size and leading with ramps, content spacing, and horizontal
     * and vertical padding for primary, secondary and tertiary rank.
     */
    val buttonSmallSizeMinimumHeight: Int

    val buttonSmallSizeMinimumWidthMultiplier: Float
    val buttonSmallSizeTextSize: Int
    val buttonSmallSizeTextLeading: Int
    val buttonSmallSizeTextSizeRamp: MarketRamp
    val buttonSmallSizeTextLeadingRamp: MarketRamp
    val buttonSmallSizeContentSpacing: Int
    val buttonSmallSizePrimaryRankHorizontalPadding: Int
    val buttonSmallSizePrimaryRankVerticalPadding: Int
    val buttonSmallSizeSecondaryRankHorizontalPadding: Int
    val buttonSmallSizeSecondaryRankVerticalPadding: Int
    val buttonSmallSizeTertiaryRankHorizontalPadding: Int
    val buttonSmallSizeTertiaryRankVerticalPadding: Int
    val buttonMediumSizeMinimumHeight: Int
    val buttonMediumSizeMinimumWidthMultiplier: Float
    val buttonMediumSizeTextSize: Int
    val buttonMediumSizeTextLeading: Int
    val buttonMediumSizeTextSizeRamp: MarketRamp
    val buttonMediumSizeTextLeadingRamp: MarketRamp
    val buttonMediumSizeContentSpacing: Int
    val buttonMediumSizePrimaryRankHorizontalPadding: Int
    val buttonMediumSizePrimaryRankVerticalPadding: Int
    val buttonMediumSizeSecondaryRankHorizontalPadding: Int
    val buttonMediumSizeSecondaryRankVerticalPadding: Int
    val buttonMediumSizeTertiaryRankHorizontalPadding: Int
    val buttonMediumSizeTertiaryRankVerticalPadding: Int
    val buttonLargeSizeMinimumHeight: Int
    val buttonLargeSizeMinimumWidthMultiplier: Float
    val buttonLargeSizeTextSize: Int
    val buttonLargeSizeTextLeading: Int
    val buttonLargeSizeTextSizeRamp: MarketRamp
    val buttonLargeSizeTextLeadingRamp: MarketRamp
    val buttonLargeSizeContentSpacing: Int
    val buttonLargeSizePrimaryRankHorizontalPadding: Int
    val buttonLargeSizePrimaryRankVerticalPadding: Int
    val buttonLargeSizeSecondaryRankHorizontalPadding: Int
    val buttonLargeSizeSecondaryRankVerticalPadding: Int
    val buttonLargeSizeTertiaryRankHorizontalPadding: Int
    val buttonLargeSizeTertiaryRankVerticalPadding: Int
    val buttonBorderRadius: Int
    val buttonFocusRingBufferSize: Int
    val buttonFocusRingBorderSize: Int
    val calculatorBelowDisplaySpacing: Int
    val calculatorInterButtonVerticalSpacing: Int
    val calculatorInterButtonHorizontalSpacing: Int

    /**
     * Display height is given for each combination of display size and calculator size, four
     * values in all. Padding depends only on the display size.
     */
    val calculatorDisplaySmallSizeSmallCalculatorHeight: Int

    val calculatorDisplaySmallSizeLargeCalculatorHeight: Int
    val calculatorDisplaySmallSizeHorizontalPadding: Int
    val calculatorDisplaySmallSizeVerticalPadding: Int
    val calculatorDisplayLargeSizeSmallCalculatorHeight: Int
    val calculatorDisplayLargeSizeLargeCalculatorHeight: Int
    val calculatorDisplayLargeSizeHorizontalPadding: Int
    val calculatorDisplayLargeSizeVerticalPadding: Int
    val calculatorDisplayBorderStrokeWidth: Int
    val calculatorDisplayBorderCornerRadius: Int
    val calculatorButtonBorderRadiusSize: Int
    val calculatorButtonIconSmallCalculatorSize: Int
    val calculatorButtonIconLargeCalculatorSize: Int
    val calculatorButtonSmallCalculatorHeight: Int
    val calculatorButtonLargeCalculatorHeight: Int
    val carouselControlBarVerticalPadding: Int
    val carouselControlBarVerticalPaddingRamp: MarketRamp

    /**
     * Page spacing is declared once per horizontal size class (compact, regular, wide), each with
     * its own ramp.
     */
    val carouselContentCompactHorizontalSizeClassPageSpacing: Int

    val carouselContentCompactHorizontalSizeClassPageSpacingRamp: MarketRamp
    val carouselContentRegularHorizontalSizeClassPageSpacing: Int
    val carouselContentRegularHorizontalSizeClassPageSpacingRamp: MarketRamp
    val carouselContentWideHorizontalSizeClassPageSpacing: Int
    val carouselContentWideHorizontalSizeClassPageSpacingRamp: MarketRamp
    val checkboxWidth: Int
    val checkboxHeight: Int
    val checkboxBorderRadius: Int
    val checkboxBorderSize: Int
    val checkboxFocusRingBufferSize: Int
    val checkboxFocusRingBorderSize: Int
    val checkboxWidthRamp: MarketRamp
    val checkboxHeightRamp: MarketRamp

    /**
     * This and the next member have almost the same name but are separate declarations. An
     * implementation must supply each one, and setting one does not set the other.
     */
    val choiceButtonMinimumWidthMultiplier: Float

    val choiceButtonMinimumWidthMultipler: Float

    /**
     * Each choice button size declares primary and secondary text size and leading. Every one of
     * these has a ramp, as do spacing, padding and minimum height.
     */
    val choiceButtonSmallSizeTextPrimarySize: Int

    val choiceButtonSmallSizeTextPrimaryLeading: Int
    val choiceButtonSmallSizeTextPrimarySizeRamp: MarketRamp
    val choiceButtonSmallSizeTextPrimaryLeadingRamp: MarketRamp
    val choiceButtonSmallSizeTextSecondarySize: Int
    val choiceButtonSmallSizeTextSecondaryLeading: Int
    val choiceButtonSmallSizeTextSecondarySizeRamp: MarketRamp
    val choiceButtonSmallSizeTextSecondaryLeadingRamp: MarketRamp
    val choiceButtonSmallSizeContentSpacing: Int
    val choiceButtonSmallSizeContentSpacingRamp: MarketRamp
    val choiceButtonSmallSizeHorizontalPadding: Int
    val choiceButtonSmallSizeHorizontalPaddingRamp: MarketRamp
    val choiceButtonSmallSizeVerticalPadding: Int
    val choiceButtonSmallSizeVerticalPaddingRamp: MarketRamp
    val choiceButtonSmallSizeMinimumHeight: Int
    val choiceButtonSmallSizeMinimumHeightRamp: MarketRamp
    val choiceButtonMediumSizeTextPrimarySize: Int
    val choiceButtonMediumSizeTextPrimaryLeading: Int
    val choiceButtonMediumSizeTextPrimarySizeRamp: MarketRamp
    val choiceButtonMediumSizeTextPrimaryLeadingRamp: MarketRamp
    val choiceButtonMediumSizeTextSecondarySize: Int
    val choiceButtonMediumSizeTextSecondaryLeading: Int
    val choiceButtonMediumSizeTextSecondarySizeRamp: MarketRamp
    val choiceButtonMediumSizeTextSecondaryLeadingRamp: MarketRamp
    val choiceButtonMediumSizeContentSpacing: Int
    val choiceButtonMediumSizeContentSpacingRamp: MarketRamp
    val choiceButtonMediumSizeHorizontalPadding: Int
    val choiceButtonMediumSizeHorizontalPaddingRamp: MarketRamp
    val choiceButtonMediumSizeVerticalPadding: Int
    val choiceButtonMediumSizeVerticalPaddingRamp: MarketRamp
    val choiceButtonMediumSizeMinimumHeight: Int
    val choiceButtonMediumSizeMinimumHeightRamp: MarketRamp
    val choiceButtonLargeSizeTextPrimarySize: Int
    val choiceButtonLargeSizeTextPrimaryLeading: Int
    val choiceButtonLargeSizeTextPrimarySizeRamp: MarketRamp
    val choiceButtonLargeSizeTextPrimaryLeadingRamp: MarketRamp
    val choiceButtonLargeSizeTextSecondarySize: Int
    val choiceButtonLargeSizeTextSecondaryLeading: Int
    val choiceButtonLargeSizeTextSecondarySizeRamp: MarketRamp
    val choiceButtonLargeSizeTextSecondaryLeadingRamp: MarketRamp
    val choiceButtonLargeSizeContentSpacing: Int
    val choiceButtonLargeSizeContentSpacingRamp: MarketRamp
    val choiceButtonLargeSizeHorizontalPadding: Int
    val choiceButtonLargeSizeHorizontalPaddingRamp: MarketRamp
    val choiceButtonLargeSizeVerticalPadding: Int
    val choiceButtonLargeSizeVerticalPaddingRamp: MarketRamp
    val choiceButtonLargeSizeMinimumHeight: Int
    val choiceButtonLargeSizeMinimumHeightRamp: MarketRamp
    val choiceButtonBorderRadius: Int
    val choiceButtonFocusRingBufferSize: Int
    val choiceButtonFocusRingBorderSize: Int

    /**
     * As with the choice button pair above, these two near-identical members are independent. Both
     * must be implemented, and a value given to one is not seen through the other.
     */
    val choiceIconButtonMinimumWidthMultiplier: Float

    val choiceIconButtonMinimumWidthMultipler: Float
    val choiceIconButtonSmallSizeHorizontalPadding: Int
    val choiceIconButtonSmallSizeHorizontalPaddingRamp: MarketRamp
    val choiceIconButtonSmallSizeVerticalPadding: Int
    val choiceIconButtonSmallSizeVerticalPaddingRamp: MarketRamp
    val choiceIconButtonSmallSizeMinimumHeight: Int
    val choiceIconButtonSmallSizeMinimumHeightRamp: MarketRamp
    val choiceIconButtonMediumSizeHorizontalPadding: Int
    val choiceIconButtonMediumSizeHorizontalPaddingRamp: MarketRamp
    val choiceIconButtonMediumSizeVerticalPadding: Int
    val choiceIconButtonMediumSizeVerticalPaddingRamp: MarketRamp
    val choiceIconButtonMediumSizeMinimumHeight: Int
    val choiceIconButtonMediumSizeMinimumHeightRamp: MarketRamp
    val choiceIconButtonLargeSizeHorizontalPadding: Int
    val choiceIconButtonLargeSizeHorizontalPaddingRamp: MarketRamp
    val choiceIconButtonLargeSizeVerticalPadding: Int
    val choiceIconButtonLargeSizeVerticalPaddingRamp: MarketRamp
    val choiceIconButtonLargeSizeMinimumHeight: Int
    val choiceIconButtonLargeSizeMinimumHeightRamp: MarketRamp
    val choiceIconButtonBorderRadius: Int
    val choiceIconButtonFocusRingBufferSize: Int
    val choiceIconButtonFocusRingBorderSize: Int
    val colorPickerVerticalSpacing: Int
    val colorPickerDotsSize: Int
    val colorPickerDotsHorizontalSpacing: Int
    val colorPickerDotsVerticalSpacing: Int
    val colorPickerDotsIconSize: Int
    val colorPickerAdjustmentsHueRadius: Int
    val colorPickerAdjustmentsSaturationBrightnessRadius: Int
    val colorPickerAdjustmentsScrubberSize: Int
    val colorPickerAdjustmentsScrubberWidth: Int
    val colorPickerAdjustmentsScrubberBorderInnerWidth: Int
    val colorPickerAdjustmentsScrubberBorderOuterWidth: Int
    val colorPickerAdjustmentsScrubberPadding: Int
    val colorPickerAdjustmentsScrubberMultiplier: Float
    val comboboxTagsHorizontalSpacing: Int
    val contentCardHorizontalPadding: Int
    val contentCardHorizontalPaddingRamp: MarketRamp
    val contentCardVerticalPadding: Int
    val contentCardVerticalPaddingRamp: MarketRamp

    /**
     * Border width and radius appear both with and without the default-variant qualifier. Only the
     * widths have ramps.
     */
    val contentCardDefaultVariantBorderWidth: Int

    val contentCardDefaultVariantBorderRadius: Int
    val contentCardDefaultVariantBorderWidthRamp: MarketRamp
    val contentCardBorderWidth: Int
    val contentCardBorderRadius: Int
    val contentCardBorderWidthRamp: MarketRamp

    /**
     * These padding values are declared alongside the horizontal and vertical padding above. Each
     * has its own ramp.
     */
    val contentCardPaddingHorizontalSize: Int

    val contentCardPaddingHorizontalSizeRamp: MarketRamp
    val contentCardPaddingVerticalSize: Int
    val contentCardPaddingVerticalSizeRamp: MarketRamp
    val datePickerMinimumWidth: Int
    val datePickerHeaderFontSize: Int
    val datePickerHeaderFontLeading: Int
    val datePickerHeaderFontSizeRamp: MarketRamp
    val datePickerHeaderFontLeadingRamp: MarketRamp
    val datePickerHeaderMinimumHeight: Int
    val datePickerHeaderVerticalSpacing: Int

    /**
     * Typed Float, while the other date picker sizes are Int.
     */
    val datePickerHeaderButtonBorderRadius: Float

    val datePickerHeaderButtonPadding: Int
    val datePickerHeaderButtonHorizontalSpacing: Int
    val datePickerGridItemWidth: Int
    val datePickerGridItemHeight: Int
    val datePickerGridItemVerticalPadding: Int
    val datePickerGridItemHorizontalPadding: Int
    val datePickerWeekdaysFontSize: Int
    val datePickerWeekdaysFontLeading: Int

    /**
     * The weekday font size has a ramp. The weekday leading declared just above has none, unlike
     * the header font, which has ramps for both.
     */
    val datePickerWeekdaysFontSizeRamp: MarketRamp

    // Date pickers
    val datePickerWeekdaysFontLeadingRamp: MarketRamp

    /**
     * The date picker weekday leading has only a ramp and no Int value here. Radius tokens in this
     * interface never have a ramp, so this one is a plain Int.
     */
    val datePickerDateBorderRadius: Int

    /**
     * These two are Float, while the border widths elsewhere in this interface are Int. Switching
     * an implementation to Int widens or narrows the type for every caller.
     */
    val datePickerDateBorderNormalStateBorder: Float

    val datePickerDateBorderFocusedStateBorder: Float

    /**
     * The today marker's border width has both an Int and a ramp, unlike the date border states
     * above, which have neither.
     */
    val datePickerTodayBorderWidth: Int

    val datePickerTodayBorderWidthRamp: MarketRamp
    val datePickerTodayFontSize: Int
    val datePickerTodayFontLeading: Int
    val datePickerTodayFontSizeRamp: MarketRamp
    val datePickerTodayFontLeadingRamp: MarketRamp
    val datePickerMenuTextSize: Int
    val datePickerMenuTextLeading: Int
    val datePickerMenuTextSizeRamp: MarketRamp
    val datePickerMenuTextLeadingRamp: MarketRamp
    val datePickerMenuRowHeight: Int
    val datePickerMenuRowWidth: Int
    val datePickerMenuHorizontalSpacing: Int
    val datePickerMenuVerticalSpacing: Int
    val datePickerMonthMinimumWidth: Int

    // Divider
    val dividerHeight: Int

    /**
     * The thin and thick heights each have a ramp. The plain dividerHeight above has none.
     */
    val dividerThinSizeHeight: Int

    val dividerThinSizeHeightRamp: MarketRamp
    val dividerThickSizeHeight: Int
    val dividerThickSizeHeightRamp: MarketRamp
    val dividerRadius: Int

    /**
     * Each divider variant pairs a vertical padding with its own ramp, from extra small to large.
     */
    val dividerExtraSmallVariantVerticalPadding: Int

    val dividerExtraSmallVariantVerticalPaddingRamp: MarketRamp
    val dividerSmallVariantVerticalPadding: Int
    val dividerSmallVariantVerticalPaddingRamp: MarketRamp
    val dividerMediumVariantVerticalPadding: Int
    val dividerMediumVariantVerticalPaddingRamp: MarketRamp
    val dividerLargeVariantVerticalPadding: Int
    val dividerLargeVariantVerticalPaddingRamp: MarketRamp

    // Dropdown button
    val dropdownButtonSmallSizeMinimumHeight: Int

    /**
     * The multiplier is a Float factor, not an Int size, so mixing it up with the minimum height
     * beside it changes units. Small, medium and large each carry their own multiplier.
     */
    val dropdownButtonSmallSizeMinimumWidthMultiplier: Float

    val dropdownButtonSmallSizeTextSize: Int
    val dropdownButtonSmallSizeTextLeading: Int
    val dropdownButtonSmallSizeTextSizeRamp: MarketRamp
    val dropdownButtonSmallSizeTextLeadingRamp: MarketRamp
    val dropdownButtonSmallSizeContentSpacing: Int

    /**
     * Each size repeats the same shape: horizontal and vertical padding for the primary, secondary
     * and tertiary ranks. A new rank needs a pair under all three sizes.
     */
    val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int

    val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int
    val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int
    val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int
    val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int
    val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int
    val dropdownButtonMediumSizeMinimumHeight: Int
    val dropdownButtonMediumSizeMinimumWidthMultiplier: Float
    val dropdownButtonMediumSizeTextSize: Int
    val dropdownButtonMediumSizeTextLeading: Int
    val dropdownButtonMediumSizeTextSizeRamp: MarketRamp
    val dropdownButtonMediumSizeTextLeadingRamp: MarketRamp
    val dropdownButtonMediumSizeContentSpacing: Int
    val dropdownButtonMediumSizePrimaryRankHorizontalPadding: Int
    val dropdownButtonMediumSizePrimaryRankVerticalPadding: Int
    val dropdownButtonMediumSizeSecondaryRankHorizontalPadding: Int
    val dropdownButtonMediumSizeSecondaryRankVerticalPadding: Int
    val dropdownButtonMediumSizeTertiaryRankHorizontalPadding: Int
    val dropdownButtonMediumSizeTertiaryRankVerticalPadding: Int
    val dropdownButtonLargeSizeMinimumHeight: Int
    val dropdownButtonLargeSizeMinimumWidthMultiplier: Float
    val dropdownButtonLargeSizeTextSize: Int
    val dropdownButtonLargeSizeTextLeading: Int
    val dropdownButtonLargeSizeTextSizeRamp: MarketRamp
    val dropdownButtonLargeSizeTextLeadingRamp: MarketRamp
    val dropdownButtonLargeSizeContentSpacing: Int
    val dropdownButtonLargeSizePrimaryRankHorizontalPadding: Int
    val dropdownButtonLargeSizePrimaryRankVerticalPadding: Int
    val dropdownButtonLargeSizeSecondaryRankHorizontalPadding: Int
    val dropdownButtonLargeSizeSecondaryRankVerticalPadding: Int
    val dropdownButtonLargeSizeTertiaryRankHorizontalPadding: Int
    val dropdownButtonLargeSizeTertiaryRankVerticalPadding: Int
    val dropdownButtonBorderRadius: Int

    /**
     * The focus ring is set by two separate values, a buffer and a border. Changing one does not
     * change the other.
     */
    val dropdownButtonFocusRingBufferSize: Int

    val dropdownButtonFocusRingBorderSize: Int

    // Dropdown icon button
    val dropdownIconButtonSmallSizeMinimumHeight: Int

    val dropdownIconButtonSmallSizeIconWidth: Int
    val dropdownIconButtonSmallSizeIconHeight: Int
    val dropdownIconButtonSmallSizeWidthMultiplier: Float
    val dropdownIconButtonSmallSizePaddingSize: Int
    val dropdownIconButtonMediumSizeMinimumHeight: Int
    val dropdownIconButtonMediumSizeIconWidth: Int
    val dropdownIconButtonMediumSizeIconHeight: Int
    val dropdownIconButtonMediumSizeWidthMultiplier: Float
    val dropdownIconButtonMediumSizePaddingSize: Int

    /**
     * Only the medium size declares a horizontal spacing, so small and large have no value for it.
     */
    val dropdownIconButtonMediumSizeHorizontalSpacingSize: Int

    val dropdownIconButtonLargeSizeMinimumHeight: Int
    val dropdownIconButtonLargeSizeIconWidth: Int
    val dropdownIconButtonLargeSizeIconHeight: Int
    val dropdownIconButtonLargeSizeWidthMultiplier: Float
    val dropdownIconButtonLargeSizePaddingSize: Int
    val dropdownIconButtonBorderRadius: Int
    val dropdownIconButtonFocusRingBufferSize: Int
    val dropdownIconButtonFocusRingBorderSize: Int

    // Empty state
    val emptyStateIllustrationSize: Int

    val emptyStateIllustrationSizeRamp: MarketRamp
    val emptyStateHeadingTextSize: Int
    val emptyStateHeadingTextLeading: Int
    val emptyStateHeadingTextSizeRamp: MarketRamp
    val emptyStateHeadingTextLeadingRamp: MarketRamp
    val emptyStateParagraphTextSize: Int
    val emptyStateParagraphTextLeading: Int
    val emptyStateParagraphTextSizeRamp: MarketRamp
    val emptyStateParagraphTextLeadingRamp: MarketRamp
    val emptyStateParagraphVerticalSpacing: Int
    val emptyStateParagraphVerticalSpacingRamp: MarketRamp
    val emptyStateButtonGroupSpacing: Int

    /**
     * The overflow button repeats the dropdown icon button's small, medium and large tokens,
     * including the medium-only horizontal spacing. Editing one set leaves the other as it was.
     */
    val emptyStateButtonGroupOverflowButtonSmallSizeMinimumHeight: Int

    val emptyStateButtonGroupOverflowButtonSmallSizeIconWidth: Int
    val emptyStateButtonGroupOverflowButtonSmallSizeIconHeight: Int
    val emptyStateButtonGroupOverflowButtonSmallSizeWidthMultiplier: Float
    val emptyStateButtonGroupOverflowButtonSmallSizePaddingSize: Int
    val emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeight: Int
    val emptyStateButtonGroupOverflowButtonMediumSizeIconWidth: Int
    val emptyStateButtonGroupOverflowButtonMediumSizeIconHeight: Int
    val emptyStateButtonGroupOverflowButtonMediumSizeWidthMultiplier: Float
    val emptyStateButtonGroupOverflowButtonMediumSizePaddingSize: Int
    val emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSize: Int
    val emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeight: Int
    val emptyStateButtonGroupOverflowButtonLargeSizeIconWidth: Int
    val emptyStateButtonGroupOverflowButtonLargeSizeIconHeight: Int
    val emptyStateButtonGroupOverflowButtonLargeSizeWidthMultiplier: Float
    val emptyStateButtonGroupOverflowButtonLargeSizePaddingSize: Int

    /**
     * Besides the three sizes, the overflow button also has normal and compact sizes and an
     * unsized set below. These are independent, so a change to one does not reach the others.
     */
    val emptyStateButtonGroupOverflowButtonNormalSizeMinimumWidth: Int

    val emptyStateButtonGroupOverflowButtonNormalSizeMinimumHeight: Int
    val emptyStateButtonGroupOverflowButtonNormalSizePaddingSize: Int
    val emptyStateButtonGroupOverflowButtonCompactSizeMinimumWidth: Int
    val emptyStateButtonGroupOverflowButtonCompactSizeMinimumHeight: Int

    /**
     * Compact alone has both a minimum padding and a padding. The other sizes have only the
     * padding.
     */
    val emptyStateButtonGroupOverflowButtonCompactSizeMinimumPaddingSize: Int

    val emptyStateButtonGroupOverflowButtonCompactSizePaddingSize: Int
    val emptyStateButtonGroupOverflowButtonMinimumWidth: Int
    val emptyStateButtonGroupOverflowButtonMinimumHeight: Int
    val emptyStateButtonGroupOverflowButtonPaddingSize: Int
    val emptyStateButtonGroupOverflowButtonFocusRingBufferSize: Int
    val emptyStateButtonGroupOverflowButtonFocusRingBorderSize: Int
    val emptyStateButtonGroupOverflowButtonBorderRadius: Int

    /**
     * This multiplier carries no size name, unlike the per-size width multipliers above.
     */
    val emptyStateButtonGroupOverflowButtonSizeMultiplier: Float

    val emptyStateButtonGroupVerticalSpacing: Int

    /**
     * This ramp belongs to emptyStateButtonGroupSpacing but is declared after the overflow button
     * block, not next to its Int. Always pair a value with its ramp by name, never by position.
     */
    val emptyStateButtonGroupSpacingRamp: MarketRamp

    val emptyStateHorizontalPadding: Int
    val emptyStateHorizontalPaddingRamp: MarketRamp
    val emptyStateVerticalPadding: Int
    val emptyStateVerticalPaddingRamp: MarketRamp
    val emptyStateBorderRadius: Int
    val emptyStateBorderWidth: Int
    val emptyStateBorderWidthRamp: MarketRamp

    // Field
    val fieldBorderRadius: Int

    /**
     * In the field group, only text sizes and leadings have ramps. Borders, icons, paddings and
     * accessory positions are plain Int.
     */
    val fieldBorderSize: Int

    val fieldActionTextSize: Int
    val fieldActionTextLeading: Int
    val fieldActionTextSizeRamp: MarketRamp
    val fieldActionTextLeadingRamp: MarketRamp
    val fieldActionVerticalPaddingSize: Int
    val fieldErrorMessageIconHeight: Int
    val fieldErrorMessageIconWidth: Int
    val fieldErrorMessageIconBufferSize: Int
    val fieldErrorMessageIconVerticalSpacing: Int
    val fieldErrorMessageTextSize: Int
    val fieldErrorMessageTextLeading: Int
    val fieldErrorMessageTextVerticalSpacing: Int
    val fieldErrorMessageTextSizeRamp: MarketRamp
    val fieldErrorMessageTextLeadingRamp: MarketRamp
    val fieldHelperTextSize: Int
    val fieldHelperTextLeading: Int
    val fieldHelperTextHorizontalSpacing: Int
    val fieldHelperTextVerticalSpacing: Int
    val fieldHelperTextSizeRamp: MarketRamp
    val fieldHelperTextLeadingRamp: MarketRamp
    val fieldIconBufferSize: Int
    val fieldIconHeight: Int
    val fieldIconWidth: Int
    val fieldImageAccessorySpacingLeftSize: Int
    val fieldInputSize: Int
    val fieldInputLeading: Int
    val fieldInputSizeRamp: MarketRamp
    val fieldInputLeadingRamp: MarketRamp
    val fieldTrailingAccessoryBufferSize: Int
    val fieldTrailingAccessoryHeight: Int
    val fieldTrailingAccessoryWidth: Int

    /**
     * The trailing accessory is positioned by its bottom and right offsets, separate from its
     * buffer and its size.
     */
    val fieldTrailingAccessoryPositionBottomSize: Int

    val fieldTrailingAccessoryPositionRightSize: Int

    /**
     * The empty and float phases each have their own label text and padding. Float also declares
     * top and bottom label margins, which empty does not.
     */
    val fieldEmptyPhaseLabelTextSize: Int

    val fieldEmptyPhaseLabelTextLeading: Int
    val fieldEmptyPhaseLabelTextSizeRamp: MarketRamp
    val fieldEmptyPhaseLabelTextLeadingRamp: MarketRamp
    val fieldEmptyPhaseHorizontalPaddingSize: Int
    val fieldEmptyPhaseVerticalPaddingSize: Int
    val fieldFloatPhaseLabelTextSize: Int
    val fieldFloatPhaseLabelTextLeading: Int
    val fieldFloatPhaseLabelTextSizeRamp: MarketRamp
    val fieldFloatPhaseLabelTextLeadingRamp: MarketRamp
    val fieldFloatPhaseLabelMarginTopSize: Int
    val fieldFloatPhaseLabelMarginBottomSize: Int
    val fieldFloatPhaseHorizontalPaddingSize: Int
    val fieldFloatPhaseVerticalPaddingSize: Int

    /**
     * The focused border size is separate from fieldBorderSize, so focus can use a different width
     * without touching the resting border.
     */
    val fieldFocusStateBorderSize: Int

    // File upload
    val fileUploadDropzoneHorizontalPadding: Int

    val fileUploadDropzoneHorizontalPaddingRamp: MarketRamp
    val fileUploadDropzoneVerticalPadding: Int
    val fileUploadDropzoneVerticalPaddingRamp: MarketRamp

    /**
     * The minimum height has a ramp, while the dropzone's border radii do not.
     */
    val fileUploadDropzoneMinimumHeight: Int

    val fileUploadDropzoneMinimumHeightRamp: MarketRamp

    /**
     * The normal, hover, pressed and disabled dropzone states each repeat the same set: border
     * radius, border width with ramp, and text and subtext size and leading with ramps. A token
     * added to one state should be added to all four.
     */
    val fileUploadDropzoneNormalStateBorderRadius: Int

    val fileUploadDropzoneNormalStateBorderWidth: Int
    val fileUploadDropzoneNormalStateBorderWidthRamp: MarketRamp
    val fileUploadDropzoneNormalStateTextSize: Int
    val fileUploadDropzoneNormalStateTextLeading: Int
    val fileUploadDropzoneNormalStateTextSizeRamp: MarketRamp
    val fileUploadDropzoneNormalStateTextLeadingRamp: MarketRamp
    val fileUploadDropzoneNormalStateSubtextSize: Int
    val fileUploadDropzoneNormalStateSubtextLeading: Int
    val fileUploadDropzoneNormalStateSubtextSizeRamp: MarketRamp
    val fileUploadDropzoneNormalStateSubtextLeadingRamp: MarketRamp
    val fileUploadDropzoneHoverStateBorderRadius: Int
    val fileUploadDropzoneHoverStateBorderWidth: Int
    val fileUploadDropzoneHoverStateBorderWidthRamp: MarketRamp
    val fileUploadDropzoneHoverStateTextSize: Int
    val fileUploadDropzoneHoverStateTextLeading: Int
    val fileUploadDropzoneHoverStateTextSizeRamp: MarketRamp
    val fileUploadDropzoneHoverStateTextLeadingRamp: MarketRamp
    val fileUploadDropzoneHoverStateSubtextSize: Int
    val fileUploadDropzoneHoverStateSubtextLeading: Int
    val fileUploadDropzoneHoverStateSubtextSizeRamp: MarketRamp
    val fileUploadDropzoneHoverStateSubtextLeadingRamp: MarketRamp
    val fileUploadDropzonePressedStateBorderRadius: Int
    val fileUploadDropzonePressedStateBorderWidth: Int
    val fileUploadDropzonePressedStateBorderWidthRamp: MarketRamp
    val fileUploadDropzonePressedStateTextSize: Int
    val fileUploadDropzonePressedStateTextLeading: Int
    val fileUploadDropzonePressedStateTextSizeRamp: MarketRamp
    val fileUploadDropzonePressedStateTextLeadingRamp: MarketRamp
    val fileUploadDropzonePressedStateSubtextSize: Int
    val fileUploadDropzonePressedStateSubtextLeading: Int
    val fileUploadDropzonePressedStateSubtextSizeRamp: MarketRamp
    val fileUploadDropzonePressedStateSubtextLeadingRamp: MarketRamp
    val fileUploadDropzoneDisabledStateBorderRadius: Int
    val fileUploadDropzoneDisabledStateBorderWidth: Int
    val fileUploadDropzoneDisabledStateBorderWidthRamp: MarketRamp
    val fileUploadDropzoneDisabledStateTextSize: Int
    val fileUploadDropzoneDisabledStateTextLeading: Int
    val fileUploadDropzoneDisabledStateTextSizeRamp: MarketRamp
    val fileUploadDropzoneDisabledStateTextLeadingRamp: MarketRamp
    val fileUploadDropzoneDisabledStateSubtextSize: Int
    val fileUploadDropzoneDisabledStateSubtextLeading: Int
    val fileUploadDropzoneDisabledStateSubtextSizeRamp: MarketRamp
    val fileUploadDropzoneDisabledStateSubtextLeadingRamp: MarketRamp

    /**
     * The horizontal gap and vertical padding of an upload item have ramps. No horizontal padding
     * is declared for it.
     */
    val fileUploadUploadItemHorizontalGap: Int

    val fileUploadUploadItemHorizontalGapRamp: MarketRamp
    val fileUploadUploadItemVerticalPadding: Int
    val fileUploadUploadItemVerticalPaddingRamp: MarketRamp

    /**
     * The single value variant has a border radius and a border width with its ramp. The multiple
     * value variant has only a radius.
     */
    val fileUploadUploadItemSingleValueBorderRadius: Int

    val fileUploadUploadItemSingleValueBorderWidth: Int
    val fileUploadUploadItemSingleValueBorderWidthRamp: MarketRamp
    val fileUploadUploadItemMultipleValueBorderRadius: Int

    /**
     * Each upload item state repeats leading accessory height and width, text and subtext, each
     * with a ramp. Height and width have separate ramps, so scaling one leaves the other
     * unchanged.
     */
    val fileUploadUploadItemNormalStateLeadingAccessoryHeight: Int

    val fileUploadUploadItemNormalStateLeadingAccessoryWidth: Int
    val fileUploadUploadItemNormalStateLeadingAccessoryHeightRamp: MarketRamp
    val fileUploadUploadItemNormalStateLeadingAccessoryWidthRamp: MarketRamp
    val fileUploadUploadItemNormalStateTextSize: Int
    val fileUploadUploadItemNormalStateTextLeading: Int
    val fileUploadUploadItemNormalStateTextSizeRamp: MarketRamp
    val fileUploadUploadItemNormalStateTextLeadingRamp: MarketRamp
    val fileUploadUploadItemNormalStateSubtextSize: Int
    val fileUploadUploadItemNormalStateSubtextLeading: Int
    val fileUploadUploadItemNormalStateSubtextSizeRamp: MarketRamp
    val fileUploadUploadItemNormalStateSubtextLeadingRamp: MarketRamp
    val fileUploadUploadItemHoverStateLeadingAccessoryHeight: Int
    val fileUploadUploadItemHoverStateLeadingAccessoryWidth: Int
    val fileUploadUploadItemHoverStateLeadingAccessoryHeightRamp: MarketRamp
    val fileUploadUploadItemHoverStateLeadingAccessoryWidthRamp: MarketRamp
    val fileUploadUploadItemHoverStateTextSize: Int
    val fileUploadUploadItemHoverStateTextLeading: Int
    val fileUploadUploadItemHoverStateTextSizeRamp: MarketRamp
    val fileUploadUploadItemHoverStateTextLeadingRamp: MarketRamp
    val fileUploadUploadItemHoverStateSubtextSize: Int
    val fileUploadUploadItemHoverStateSubtextLeading: Int
    val fileUploadUploadItemHoverStateSubtextSizeRamp: MarketRamp
    val fileUploadUploadItemHoverStateSubtextLeadingRamp: MarketRamp
    val fileUploadUploadItemPressedStateLeadingAccessoryHeight: Int
    val fileUploadUploadItemPressedStateLeadingAccessoryWidth: Int
    val fileUploadUploadItemPressedStateLeadingAccessoryHeightRamp: MarketRamp
    val fileUploadUploadItemPressedStateLeadingAccessoryWidthRamp: MarketRamp
    val fileUploadUploadItemPressedStateTextSize: Int
    val fileUploadUploadItemPressedStateTextLeading: Int
    val fileUploadUploadItemPressedStateTextSizeRamp: MarketRamp
    val fileUploadUploadItemPressedStateTextLeadingRamp: MarketRamp
    val fileUploadUploadItemPressedStateSubtextSize: Int
    val fileUploadUploadItemPressedStateSubtextLeading: Int
    val fileUploadUploadItemPressedStateSubtextSizeRamp: MarketRamp
    val fileUploadUploadItemPressedStateSubtextLeadingRamp: MarketRamp
    val fileUploadUploadItemLoadingStateLeadingAccessoryHeight: Int
    val fileUploadUploadItemLoadingStateLeadingAccessoryWidth: Int
    val fileUploadUploadItemLoadingStateLeadingAccessoryHeightRamp: MarketRamp
    val fileUploadUploadItemLoadingStateLeadingAccessoryWidthRamp: MarketRamp
    val fileUploadUploadItemLoadingStateTextSize: Int
    val fileUploadUploadItemLoadingStateTextLeading: Int
    val fileUploadUploadItemLoadingStateTextSizeRamp: MarketRamp
    val fileUploadUploadItemLoadingStateTextLeadingRamp: MarketRamp
    val fileUploadUploadItemLoadingStateSubtextSize: Int
    val fileUploadUploadItemLoadingStateSubtextLeading: Int
    val fileUploadUploadItemLoadingStateSubtextSizeRamp: MarketRamp
    val fileUploadUploadItemLoadingStateSubtextLeadingRamp: MarketRamp
    val fileUploadUploadItemSuccessStateLeadingAccessoryHeight: Int
    val fileUploadUploadItemSuccessStateLeadingAccessoryWidth: Int
    val fileUploadUploadItemSuccessStateLeadingAccessoryHeightRamp: MarketRamp
    val fileUploadUploadItemSuccessStateLeadingAccessoryWidthRamp: MarketRamp
    val fileUploadUploadItemSuccessStateTextSize: Int
    val fileUploadUploadItemSuccessStateTextLeading: Int
    val fileUploadUploadItemSuccessStateTextSizeRamp: MarketRamp

    /**
     * Ramp for the leading of the upload item's success-state text. Every ramp here is a separate
     * member from its Int counterpart, so updating one does not update the other.
     */
    public val fileUploadUploadItemSuccessStateTextLeadingRamp: MarketRamp

    /**
     * Font size of the upload item's success-state subtext.
     */
    public val fileUploadUploadItemSuccessStateSubtextSize: Int

    /**
     * Line leading (spacing) of the upload item's success-state subtext.
     */
    public val fileUploadUploadItemSuccessStateSubtextLeading: Int

    /**
     * Ramp for the success-state subtext size.
     */
    public val fileUploadUploadItemSuccessStateSubtextSizeRamp: MarketRamp

    /**
     * Ramp for the success-state subtext leading.
     */
    public val fileUploadUploadItemSuccessStateSubtextLeadingRamp: MarketRamp

    /**
     * Height of the leading accessory on an upload item in the error state.
     */
    public val fileUploadUploadItemErrorStateLeadingAccessoryHeight: Int

    /**
     * Width of the error-state leading accessory. It is declared apart from the height, so the two
     * can differ.
     */
    public val fileUploadUploadItemErrorStateLeadingAccessoryWidth: Int

    /**
     * Ramp for the error-state leading accessory height.
     */
    public val fileUploadUploadItemErrorStateLeadingAccessoryHeightRamp: MarketRamp

    /**
     * Ramp for the error-state leading accessory width.
     */
    public val fileUploadUploadItemErrorStateLeadingAccessoryWidthRamp: MarketRamp

    /**
     * Font size of the upload item's error-state text.
     */
    public val fileUploadUploadItemErrorStateTextSize: Int

    /**
     * Line leading (spacing) of the upload item's error-state text.
     */
    public val fileUploadUploadItemErrorStateTextLeading: Int

    /**
     * Ramp for the error-state text size.
     */
    public val fileUploadUploadItemErrorStateTextSizeRamp: MarketRamp

    /**
     * Ramp for the error-state text leading.
     */
    public val fileUploadUploadItemErrorStateTextLeadingRamp: MarketRamp

    /**
     * Font size of the upload item's error-state subtext.
     */
    public val fileUploadUploadItemErrorStateSubtextSize: Int

    /**
     * Line leading (spacing) of the upload item's error-state subtext.
     */
    public val fileUploadUploadItemErrorStateSubtextLeading: Int

    /**
     * Ramp for the error-state subtext size.
     */
    public val fileUploadUploadItemErrorStateSubtextSizeRamp: MarketRamp

    /**
     * Ramp for the error-state subtext leading.
     */
    public val fileUploadUploadItemErrorStateSubtextLeadingRamp: MarketRamp

    /**
     * Corner radius of the [FilterButton]'s container border.
     */
    public val filterButtonBorderRadius: Int

    /**
     * Size of the [FilterButton]'s container border.
     */
    public val filterButtonBorderSize: Int

    /**
     * Maximum width of the [FilterButton]'s feedback content.
     */
    public val filterButtonFeedbackMaximum: Float

    /**
     * Horizontal spacing between the label and feedback content in the
     * [LabelAndFeedbackContent].
     */
    public val filterButtonLabelContentSpacing: Int

    /**
     * Trailing padding for [FilterButtonContent.IconFeedback]'s feedback cell.
     */
    public val filterButtonIconFeedbackTrailingPadding: Int

    /**
     * Spacing between the icon and the content in the [FilterButton].
     */
    public val filterButtonIconContentSpacing: Int

    /**
     * Minimum height of [FilterButtonSize.Small]s.
     */
    public val filterButtonSmallSizeMinimumHeight: Int

    /**
     * Width multiplier of [FilterButtonSize.Small]s. It is typed Float while the sizes around it
     * are Int, so it is a factor rather than a length and can hold fractional values.
     */
    public val filterButtonSmallSizeMinimumWidthMultiplier: Float

    /**
     * Font size of the [FilterButtonSize.Small]'s label text.
     */
    public val filterButtonSmallSizeLabelTextSize: Int

    /**
     * Line leading (spacing) of the [FilterButtonSize.Small]'s label text.
     */
    public val filterButtonSmallSizeLabelTextLeading: Int

    /**
     * Ramp for the small label text size.
     */
    public val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp

    /**
     * Ramp for the small label text leading.
     */
    public val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp

    /**
     * Horizontal padding around the [FilterButtonSize.Small]'s label.
     */
    public val filterButtonSmallSizeLabelHorizontalPadding: Int

    /**
     * Vertical padding around the [FilterButtonSize.Small]'s label.
     */
    public val filterButtonSmallSizeLabelVerticalPadding: Int

    /**
     * Font size of the [FilterButtonSize.Small]'s feedback text.
     */
    public val filterButtonSmallSizeFeedbackTextSize: Int

    /**
     * Line leading (spacing) of the [FilterButtonSize.Small]'s feedback text.
     */
    public val filterButtonSmallSizeFeedbackTextLeading: Int

    /**
     * Ramp for the small feedback text size.
     */
    public val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp

    /**
     * Ramp for the small feedback text leading.
     */
    public val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp

    /**
     * Line sizes of the [FilterButtonSize.Small]'s icon text.
     */
    public val filterButtonSmallSizeIconTextSize: Int

    /**
     * Line leading (spacing) of the [FilterButtonSize.Small]'s icon text.
     */
    public val filterButtonSmallSizeIconTextLeading: Int

    /**
     * Ramp for the small icon text size.
     */
    public val filterButtonSmallSizeIconTextSizeRamp: MarketRamp

    /**
     * Ramp for the small icon text leading.
     */
    public val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp

    /**
     * Horizontal padding around the [FilterButtonSize.Small]'s icon.
     */
    public val filterButtonSmallSizeIconHorizontalPadding: Int

    /**
     * Vertical padding around the [FilterButtonSize.Small]'s icon.
     */
    public val filterButtonSmallSizeIconVerticalPadding: Int

    /**
     * Minimum height of [FilterButtonSize.Medium]s.
     */
    public val filterButtonMediumSizeMinimumHeight: Int

    /**
     * Width multiplier of [FilterButtonSize.Medium]s. It is a Float factor, unlike the Int sizes
     * around it.
     */
    public val filterButtonMediumSizeMinimumWidthMultiplier: Float

    /**
     * Font size of the [FilterButtonSize.Medium]'s label text.
     */
    public val filterButtonMediumSizeLabelTextSize: Int

    /**
     * Line leading (spacing) of the [FilterButtonSize.Medium]'s label text.
     */
    public val filterButtonMediumSizeLabelTextLeading: Int

    /**
     * Ramp for the medium label text size.
     */
    public val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp

    /**
     * Ramp for the medium label text leading.
     */
    public val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp

    /**
     * Horizontal padding around the [FilterButtonSize.Medium]'s label.
     */
    public val filterButtonMediumSizeLabelHorizontalPadding: Int

    /**
     * Vertical padding around the [FilterButtonSize.Medium]'s label.
     */
    public val filterButtonMediumSizeLabelVerticalPadding: Int

    /**
     * Line sizes of the [FilterButtonSize.Medium]'s feedback text.
     */
    public val filterButtonMediumSizeFeedbackTextSize: Int

    /**
     * Line leading (spacing) of the [FilterButtonSize.Medium]'s feedback text.
     */
    public val filterButtonMediumSizeFeedbackTextLeading: Int

    /**
     * Ramp for the medium feedback text size.
     */
    public val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp

    /**
     * Ramp for the medium feedback text leading.
     */
    public val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp

    /**
     * Line sizes of the [FilterButtonSize.Medium]'s icon text.
     */
    public val filterButtonMediumSizeIconTextSize: Int

    /**
     * Line leading (spacing) of the [FilterButtonSize.Medium]'s icon text.
     */
    public val filterButtonMediumSizeIconTextLeading: Int

    /**
     * Ramp for the medium icon text size.
     */
    public val filterButtonMediumSizeIconTextSizeRamp: MarketRamp

    /**
     * Ramp for the medium icon text leading.
     */
    public val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp

    /**
     * Horizontal padding around the [FilterButtonSize.Medium]'s icon.
     */
    public val filterButtonMediumSizeIconHorizontalPadding: Int

    /**
     * Vertical padding around the [FilterButtonSize.Medium]'s icon.
     */
    public val filterButtonMediumSizeIconVerticalPadding: Int

    /**
     * Vertical padding of the footer.
     */
    public val footerVerticalPaddingSize: Int

    /**
     * Minimum width of a slider view in pixels.
     */
    public val hardwareSliderMinimumWidth: Int

    /**
     * Minimum height of a slider view in pixels.
     */
    public val hardwareSliderMinimumHeight: Int

    /**
     * The height in pixels of the filled track.
     */
    public val hardwareSliderTrackActiveHeight: Int

    /**
     * The corner radius of the filled track, in pixels
     */
    public val hardwareSliderTrackActiveCornerRadius: Int

    /**
     * The amount of left and right padding on the inside of the filled track, in pixels.
     */
    public val hardwareSliderTrackActivePaddingHorizontalSize: Int

    /**
     * Height in pixels for the unfilled track.
     */
    public val hardwareSliderTrackInactiveHeight: Int

    /**
     * Corner radius in pixels for the unfilled track.
     */
    public val hardwareSliderTrackInactiveCornerRadius: Int

    /**
     * Size of the slider's icon, in pixels.
     */
    public val hardwareSliderIconSize: Int

    /**
     * The size of the top padding of the header in the compact size class.
     */
    public val headerTopPaddingCompactSizeClassSize: Int

    /**
     * The size of the top padding of the header in the normal size class.
     */
    public val headerTopPaddingNormalSizeClassSize: Int

    /**
     * The size of the top padding of the header in the wide size class.
     */
    public val headerTopPaddingWideSizeClassSize: Int

    /**
     * The size of the top padding of the header.
     */
    public val headerTopPaddingSize: Int

    /**
     * The size of the bottom padding of the header in the compact size class.
     */
    public val headerBottomPaddingCompactSizeClassSize: Int

    /**
     * The size of the bottom padding of the header in the normal size class.
     */
    public val headerBottomPaddingNormalSizeClassSize: Int

    /**
     * The size of the bottom padding of the header in the wide size class.
     */
    public val headerBottomPaddingWideSizeClassSize: Int

    /**
     * The size of the bottom padding of the header.
     */
    public val headerBottomPaddingSize: Int

    /**
     * The size of the horizontal padding of the header in the compact size class.
     */
    public val headerHorizontalPaddingCompactSizeClassSize: Int

    /**
     * The size of the horizontal padding of the header in the normal size class.
     */
    public val headerHorizontalPaddingNormalSizeClassSize: Int

    /**
     * The size of the horizontal padding of the header in the wide size class.
     */
    public val headerHorizontalPaddingWideSizeClassSize: Int

    /**
     * The size of the horizontal padding of the header.
     */
    public val headerHorizontalPaddingSize: Int

    /**
     * The gap between the bottom of the nav icon button and the bottom edge of the header.
     */
    public val headerNavIconButtonSpacingButtomSize: Int

    /**
     * The gap between the bottom of the nav icon button and the bottom edge of the header.
     */
    public val headerNavIconButtonSpacingBottomSize: Int

    /**
     * The spacing between the leading edge of the header text and the right edge of the nav icon
     * button.
     */
    public val headerMainTextHorizontalSpacing: Int

    /**
     * The minimum width of the main text.
     */
    public val headerMainTextMinimumWidth: Int

    /**
     * The top spacing between the top header edge and the main header text.
     */
    public val headerMainTextNormalPhaseSpacingTopSize: Int

    /**
     * The bottom spacing below the header's sub text.
     */
    public val headerSubTextSpacingBottomSize: Int

    /**
     * The thickness of the header's divider.
     */
    public val headerDividerSize: Int

    /**
     * Minimum height of [IconButtonSize.Small]s.
     */
    public val iconButtonSmallSizeMinimumHeight: Int

    /**
     * Width of the icon of [IconButtonSize.Small]s.
     */
    public val iconButtonSmallSizeIconWidth: Int

    /**
     * Height of the icon of [IconButtonSize.Small]s.
     */
    public val iconButtonSmallSizeIconHeight: Int

    /**
     * Width multiplier of [IconButtonSize.Small]s.
     */
    public val iconButtonSmallSizeWidthMultiplier: Float

    /**
     * Amount of padding around icons of [IconButtonSize.Small]s.
     */
    public val iconButtonSmallSizePaddingSize: Int

    /**
     * Minimum height of [IconButtonSize.Medium]s.
     */
    public val iconButtonMediumSizeMinimumHeight: Int

    /**
     * Width of the icon of [IconButtonSize.Medium]s.
     */
    public val iconButtonMediumSizeIconWidth: Int

    /**
     * Height of the icon of [IconButtonSize.Medium]s.
     */
    public val iconButtonMediumSizeIconHeight: Int

    /**
     * Width multiplier of [IconButtonSize.Medium]s.
     */
    public val iconButtonMediumSizeWidthMultiplier: Float

    /**
     * Amount of padding around icons of [IconButtonSize.Medium]s.
     */
    public val iconButtonMediumSizePaddingSize: Int

    /**
     * Amount of horizontal spacing of [IconButtonSize.Medium]s.
     */
    public val iconButtonMediumSizeHorizontalSpacingSize: Int

    /**
     * Minimum height of [IconButtonSize.Large]s.
     */
    public val iconButtonLargeSizeMinimumHeight: Int

    /**
     * Width of the icon of [IconButtonSize.Large]s.
     */
    public val iconButtonLargeSizeIconWidth: Int

    /**
     * Height of the icon of [IconButtonSize.Large]s.
     */
    public val iconButtonLargeSizeIconHeight: Int

    /**
     * Width multiplier of [IconButtonSize.Large]s.
     */
    public val iconButtonLargeSizeWidthMultiplier: Float

    /**
     * Amount of padding around icons of [IconButtonSize.Large]s.
     */
    public val iconButtonLargeSizePaddingSize: Int

    /**
     * Minimum width of [IconButtonWidth.Normal]s.
     */
    public val iconButtonNormalSizeMinimumWidth: Int

    /**
     * Minimum height of [IconButtonWidth.Normal]s.
     */
    public val iconButtonNormalSizeMinimumHeight: Int

    /**
     * Padding size of [IconButtonWidth.Normal]s.
     */
    public val iconButtonNormalSizePaddingSize: Int

    /**
     * Minimum width of [IconButtonWidth.Compact]s.
     */
    public val iconButtonCompactSizeMinimumWidth: Int

    /**
     * Minimum height of [IconButton]'s in [IconButtonWidth.Compact].
     */
    public val iconButtonCompactSizeMinimumHeight: Int

    /**
     * Minimum padding size of [IconButtonWidth.Compact]s.
     */
    public val iconButtonCompactSizeMinimumPaddingSize: Int

    /**
     * Padding size of [IconButtonWidth.Compact]s.
     */
    public val iconButtonCompactSizePaddingSize: Int

    /**
     * Minimum width of the [IconButton].
     */
    public val iconButtonMinimumWidth: Int

    /**
     * Minimum height of the [IconButton], with no size class or ramp attached.
     */
    public val iconButtonMinimumHeight: Int

    /**
     * Padding size of the [IconButton], with no size class or ramp attached.
     */
    public val iconButtonPaddingSize: Int

    /**
     * The size of the "buffer" ring for the [IconButton]'s focus indicator.
     */
    public val iconButtonFocusRingBufferSize: Int

    /**
     * Border size of the [IconButton]'s focus indicator.
     */
    public val iconButtonFocusRingBorderSize: Int

    /**
     * Corner radius of the [IconButton]'s container border.
     */
    public val iconButtonBorderRadius: Int

    /**
     * Font size of heading text for IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10HeadingSize: Int

    /**
     * Line leading (spacing) for heading text for IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10HeadingLeading: Int

    /**
     * Vertical padding of the heading for IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10HeadingVerticalPadding: Int

    /**
     * Minimum height of the heading for IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10HeadingMinimumHeight: Int

    /**
     * Ramp for the minimum heading height in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10HeadingMinimumHeightRamp: MarketRamp

    /**
     * Ramp for the heading font size in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10HeadingSizeRamp: MarketRamp

    /**
     * Ramp for the heading leading in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10HeadingLeadingRamp: MarketRamp

    /**
     * Vertical gap for IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10VerticalGap: Int

    /**
     * Ramp for the vertical gap in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10VerticalGapRamp: MarketRamp

    /**
     * Size of body text for IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10ParagraphSize: Int

    /**
     * Line leading (spacing) for body text for IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10ParagraphLeading: Int

    /**
     * Top padding of the body text for IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10ParagraphTopPadding: Int

    /**
     * Ramp for the body text size in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10ParagraphSizeRamp: MarketRamp

    /**
     * Ramp for the body text leading in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp

    /**
     * Size of text for link in a IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10TextLinkTextSize: Int

    /**
     * Line leading (spacing) for text link in a IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10TextLinkTextLeading: Int

    /**
     * Ramp for the text link size in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp

    /**
     * Ramp for the text link leading in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp

    /**
     * Vertical padding for the TextLink.
     */
    public val inlineSectionHeader10TextLinkVerticalPadding: Int

    /**
     * Ramp for the text link vertical padding in IN_SECTION_HEADER_10 style.
     */
    public val inlineSectionHeader10TextLinkVerticalPaddingRamp: MarketRamp

    /**
     * Font size of heading text for InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20HeadingSize: Int

    /**
     * Line leading (spacing) for heading text for InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20HeadingLeading: Int

    /**
     * Vertical padding of the heading for InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20HeadingVerticalPadding: Int

    /**
     * Minimum height of the heading for InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20HeadingMinimumHeight: Int

    /**
     * Ramp for the minimum heading height in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20HeadingMinimumHeightRamp: MarketRamp

    /**
     * Ramp for the heading font size in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20HeadingSizeRamp: MarketRamp

    /**
     * Ramp for the heading leading in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20HeadingLeadingRamp: MarketRamp

    /**
     * Vertical gap for InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20VerticalGap: Int

    /**
     * Ramp for the vertical gap in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20VerticalGapRamp: MarketRamp

    /**
     * Size of body text for InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20ParagraphSize: Int

    /**
     * Line leading (spacing) for body text for InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20ParagraphLeading: Int

    /**
     * Top padding of the body text for InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20ParagraphTopPadding: Int

    /**
     * Ramp for the body text size in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20ParagraphSizeRamp: MarketRamp

    /**
     * Ramp for the body text leading in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp

    /**
     * Size of text for link in a InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20TextLinkTextSize: Int

    /**
     * Line leading (spacing) for text link in a InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20TextLinkTextLeading: Int

    /**
     * Ramp for the text link size in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp

    /**
     * Ramp for the text link leading in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp

    /**
     * Vertical padding for the TextLink.
     */
    public val inlineSectionHeader20TextLinkVerticalPadding: Int

    /**
     * Ramp for the text link vertical padding in InlineSectionHeader20 style.
     */
    public val inlineSectionHeader20TextLinkVerticalPaddingRamp: MarketRamp

    /**
     * Font size of heading text for IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30HeadingSize: Int

    /**
     * Line leading (spacing) for heading text for IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30HeadingLeading: Int

    /**
     * Vertical padding of the heading for IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30HeadingVerticalPadding: Int

    /**
     * Minimum height of the heading for IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30HeadingMinimumHeight: Int

    /**
     * Ramp for the minimum heading height in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30HeadingMinimumHeightRamp: MarketRamp

    /**
     * Ramp for the heading font size in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30HeadingSizeRamp: MarketRamp

    /**
     * Ramp for the heading leading in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30HeadingLeadingRamp: MarketRamp

    /**
     * Vertical gap for IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30VerticalGap: Int

    /**
     * Ramp for the vertical gap in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30VerticalGapRamp: MarketRamp

    /**
     * Size of body text for IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30ParagraphSize: Int

    /**
     * Line leading (spacing) for body text for IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30ParagraphLeading: Int

    /**
     * Top padding of the body text for IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30ParagraphTopPadding: Int

    /**
     * Ramp for the body text size in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30ParagraphSizeRamp: MarketRamp

    /**
     * Ramp for the body text leading in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp

    /**
     * Size of text for link in a IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30TextLinkTextSize: Int

    /**
     * Line leading (spacing) for text link in a IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30TextLinkTextLeading: Int

    /**
     * Ramp for the text link size in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp

    /**
     * Ramp for the text link leading in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp

    /**
     * Vertical padding for the TextLink.
     */
    public val inlineSectionHeader30TextLinkVerticalPadding: Int

    /**
     * Ramp for the text link vertical padding in IN_SECTION_HEADER_30 style.
     */
    public val inlineSectionHeader30TextLinkVerticalPaddingRamp: MarketRamp

    /**
     * The spacing between the components of the header.
     */
    public val inlineSectionHeaderHorizontalSpacing: Int

    /**
     * Ramp for the spacing between the header's components. It is shared by all three section
     * header styles.
     */
    public val inlineSectionHeaderHorizontalSpacingRamp: MarketRamp

    /**
     * Size of text in [InlineStatusNormalSize] style.
     */
    public val inlineStatusNormalSizeTextSize: Int

    /**
     * Line leading (spacing) for text in [InlineStatusNormalSize] style.
     */
    public val inlineStatusNormalSizeTextLeading: Int

    /**
     * Ramp for the text size in [InlineStatusNormalSize] style.
     */
    public val inlineStatusNormalSizeTextSizeRamp: MarketRamp

    /**
     * Ramp for the text leading in [InlineStatusNormalSize] style.
     */
    public val inlineStatusNormalSizeTextLeadingRamp: MarketRamp

    /**
     * Horizontal spacing between the icon and text in the InlineStatus.
     */
    public val inlineStatusNormalSizeSpacingHorizontal: Int

    /**
     * Ramp for the horizontal spacing between the icon and text in the InlineStatus.
     */
    public val inlineStatusNormalSizeSpacingHorizontalRamp: MarketRamp

    /**
     * The size (width and height) of the icon in the InlineStatus.
     */
    public val inlineStatusNormalSizeIconSize: Int

    /**
     * Ramp for the icon size in the InlineStatus.
     */
    public val inlineStatusNormalSizeIconSizeRamp: MarketRamp

    /**
     * Vertical padding of the keyboard bar.
     */
    public val keyboardBarVerticalPadding: Int

    /**
     * Horizontal padding of the keyboard bar.
     */
    public val keyboardBarHorizontalPadding: Int

    /**
     * Spacing between the elements of the keyboard bar.
     */
    public val keyboardBarSpacing: Int

    /**
     * Dimension for the viewport's padding size between the left edge of the window
     * and the left edge of the background. In other words, the padding to the left of
     * the blade.
     */
    public val modalBladeWideViewportPaddingLeftSize: Int

    /**
     * Dimension for the viewport's padding size between the top edge of the window
     * and the top edge of the background. In other words, the padding above the blade.
     */
    public val modalBladeWideViewportPaddingTopSize: Int

    /**
     * Dimension for the viewport's padding size between the right edge of the window
     * and the right edge of the background. In other words, the padding to the right of
     * the blade.
     */
    public val modalBladeWideViewportPaddingRightSize: Int

    /**
     * Dimension for the viewport's padding size between the bottom edge of the window
     * and the bottom edge of the background. In other words, the padding below the blade.
     */
    public val modalBladeWideViewportPaddingBottomSize: Int

    /**
     * Width of the blade in wide viewports.
     */
    public val modalBladeWideViewportWidthSize: Int

    /**
     * Corner radius of the blade.
     */
    public val modalBladeCornerRadius: Int

    /**
     * Ramp for the blade's corner radius.
     */
    public val modalBladeCornerRadiusRamp: MarketRamp

    /**
     * Horizontal padding of the blade in the compact horizontal size class.
     */
    public val modalBladeCompactHorizontalSizeClassHorizontalPadding: Int

    /**
     * Ramp for the blade's compact horizontal padding.
     */
    public val modalBladeCompactHorizontalSizeClassHorizontalPaddingRamp: MarketRamp

    /**
     * Horizontal padding of the blade in the regular horizontal size class.
     */
    public val modalBladeRegularHorizontalSizeClassHorizontalPadding: Int

    /**
     * Ramp for the blade's regular horizontal padding.
     */
    public val modalBladeRegularHorizontalSizeClassHorizontalPaddingRamp: MarketRamp

    /**
     * Horizontal padding of the blade in the wide horizontal size class.
     */
    public val modalBladeWideHorizontalSizeClassHorizontalPadding: Int

    /**
     * Ramp for the blade's wide horizontal padding.
     */
    public val modalBladeWideHorizontalSizeClassHorizontalPaddingRamp: MarketRamp

    /**
     * Vertical padding of the blade in the compact vertical size class. Only compact and regular
     * vertical classes are declared, while horizontal padding also has a wide class.
     */
    public val modalBladeCompactVerticalSizeClassVerticalPadding: Int

    /**
     * Ramp for the blade's compact vertical padding.
     */
    public val modalBladeCompactVerticalSizeClassVerticalPaddingRamp: MarketRamp

    /**
     * Vertical padding of the blade in the regular vertical size class.
     */
    public val modalBladeRegularVerticalSizeClassVerticalPadding: Int

    /**
     * Ramp for the blade's regular vertical padding.
     */
    public val modalBladeRegularVerticalSizeClassVerticalPaddingRamp: MarketRamp

    /**
     * Maximum width of the blade. It is separate from [modalBladeWideViewportWidthSize].
     */
    public val modalBladeMaximumWidthSize: Int

    /**
     * Ramp for the blade's maximum width.
     */
    public val modalBladeMaximumWidthSizeRamp: MarketRamp

    /**
     * Corner radius in pixels for the modal dialogs.
     */
    public val modalDialogBorderRadius: Int

    /**
     * Scale of the [ModalDialogLayout] in the entrance transition.
     * E.g., a value of 0.5 means the modal scales from half its size.
     */
    public val modalDialogAnimationEnterTransitionScale: Float

    /**
     * Scale of the [ModalDialogLayout] in the exit transition.
     */
    public val modalDialogAnimationExitTransitionScale: Float

    /**
     * The viewport's horizontal padding size for narrow viewports.
     */
    public val modalDialogNarrowViewportHorizontalPaddingSize: Int

    /**
     * The viewport's vertical padding size for narrow viewports.
     */
    public val modalDialogNarrowViewportVerticalPaddingSize: Int

    /**
     * Dimension for the viewport's width when a medium-width viewport is present.
     */
    public val modalDialogMediumViewportWidth: Int

    /**
     * The viewport's horizontal padding size for medium viewports.
     */
    public val modalDialogMediumViewportHorizontalPaddingSize: Int

    /**
     * The viewport's vertical padding size for medium viewports.
     */
    public val modalDialogMediumViewportVerticalPaddingSize: Int

    /**
     * Dimension for the viewport's width when a wide-width viewport is present.
     */
    public val modalDialogWideViewportWidth: Int

    /**
     * The viewport's horizontal padding size for wide viewports.
     */
    public val modalDialogWideViewportHorizontalPaddingSize: Int

    /**
     * The viewport's vertical padding size for wide viewports.
     */
    public val modalDialogWideViewportVerticalPaddingSize: Int

    /**
     * Diameter of the spinner
     */
    public val modalDialogContentSpinnerDiameterSize: Int

    /**
     * Width of the spinner's stroke
     */
    public val modalDialogContentSpinnerStrokeSize: Int

    /**
     * Font size of the heading text.
     */
    public val modalDialogContentHeadingTextSize: Int

    /**
     * Line leading (spacing) of the heading text.
     */
    public val modalDialogContentHeadingTextLeading: Int

    /**
     * Font size ramp for the heading.
     */
    public val modalDialogContentHeadingTextSizeRamp: MarketRamp

    /**
     * Line leading (spacing) ramp for the heading.
     */
    public val modalDialogContentHeadingTextLeadingRamp: MarketRamp

    /**
     * Vertical space of the modal dialog's content.
     */
    public val modalDialogContentVerticalSpace: Int

    /**
     * A ramp for the vertical space
     */
    public val modalDialogContentVerticalSpaceRamp: MarketRamp

    /**
     * Spacing between the modal dialog's actions.
     */
    public val modalDialogActionsSpacing: Int

    /**
     * Minimum height of [IconButtonSize.Small]s.
     */
    public val modalDialogActionsOverflowButtonSmallSizeMinimumHeight: Int

    /**
     * Width of the icon of [IconButtonSize.Small]s.
     */
    public val modalDialogActionsOverflowButtonSmallSizeIconWidth: Int

    /**
     * Height of the icon of [IconButtonSize.Small]s.
     */
    public val modalDialogActionsOverflowButtonSmallSizeIconHeight: Int

    /**
     * Width multiplier of [IconButtonSize.Small]s.
     */
    public val modalDialogActionsOverflowButtonSmallSizeWidthMultiplier: Float

    /**
     * Amount of padding around icons of [IconButtonSize.Small]s.
     */
    public val modalDialogActionsOverflowButtonSmallSizePaddingSize: Int

    /**
     * Minimum height of [IconButtonSize.Medium]s.
     */
    public val modalDialogActionsOverflowButtonMediumSizeMinimumHeight: Int

    /**
     * Width of the icon of [IconButtonSize.Medium]s.
     */
    public val modalDialogActionsOverflowButtonMediumSizeIconWidth: Int

    /**
     * Height of the icon of [IconButtonSize.Medium]s.
     */
    public val modalDialogActionsOverflowButtonMediumSizeIconHeight: Int

    /**
     * Width multiplier of [IconButtonSize.Medium]s.
     */
    public val modalDialogActionsOverflowButtonMediumSizeWidthMultiplier: Float

    /**
     * Amount of padding around icons of [IconButtonSize.Medium]s.
     */
    public val modalDialogActionsOverflowButtonMediumSizePaddingSize: Int

    /**
     * Amount of horizontal spacing of [IconButtonSize.Medium]s.
     */
    public val modalDialogActionsOverflowButtonMediumSizeHorizontalSpacingSize: Int

    /**
     * Minimum height of [IconButtonSize.Large]s.
     */
    public val modalDialogActionsOverflowButtonLargeSizeMinimumHeight: Int

    /**
     * Width of the icon of [IconButtonSize.Large]s.
     */
    public val modalDialogActionsOverflowButtonLargeSizeIconWidth: Int

    /**
     * Height of the icon of [IconButtonSize.Large]s.
     */
    public val modalDialogActionsOverflowButtonLargeSizeIconHeight: Int

    /**
     * Width multiplier of [IconButtonSize.Large]s.
     */
    public val modalDialogActionsOverflowButtonLargeSizeWidthMultiplier: Float

    /**
     * Amount of padding around icons of [IconButtonSize.Large]s.
     */
    public val modalDialogActionsOverflowButtonLargeSizePaddingSize: Int

    /**
     * Minimum width of [IconButtonWidth.Normal]s.
     */
    public val modalDialogActionsOverflowButtonNormalSizeMinimumWidth: Int

    /**
     * Minimum height of [IconButtonWidth.Normal]s.
     */
    public val modalDialogActionsOverflowButtonNormalSizeMinimumHeight: Int

    /**
     * Padding size of [IconButtonWidth.Normal]s.
     */
    public val modalDialogActionsOverflowButtonNormalSizePaddingSize: Int

    /**
     * Minimum width of [IconButtonWidth.Compact]s.
     */
    public val modalDialogActionsOverflowButtonCompactSizeMinimumWidth: Int

    /**
     * Minimum height of [IconButton]'s in [IconButtonWidth.Compact].
     */
    public val modalDialogActionsOverflowButtonCompactSizeMinimumHeight: Int

    /**
     * Minimum padding size of [IconButtonWidth.Compact]s.
     */
    public val modalDialogActionsOverflowButtonCompactSizeMinimumPaddingSize: Int

    /**
     * Padding size of [IconButtonWidth.Compact]s.
     */
    public val modalDialogActionsOverflowButtonCompactSizePaddingSize: Int

    /**
     * Minimum width of the overflow button.
     */
    public val modalDialogActionsOverflowButtonMinimumWidth: Int

    /**
     * Minimum height of the overflow button. This block repeats the [IconButton] tokens one for
     * one under its own names, so changing an iconButton value leaves these unchanged, and both
     * sets must be edited to keep them in step.
     */
    public val modalDialogActionsOverflowButtonMinimumHeight: Int

    /**
     * Padding size of the overflow button. It is a separate member from [iconButtonPaddingSize].
     */
    public val modalDialogActionsOverflowButtonPaddingSize: Int

    /**
     * The size of the "buffer" ring for the [IconButton]'s focus indicator.
     */
    public val modalDialogActionsOverflowButtonFocusRingBufferSize: Int

    /**
     * Border size of the [IconButton]'s focus indicator.
     */
    public val modalDialogActionsOverflowButtonFocusRingBorderSize: Int

    /**
     * Corner radius of the [IconButton]'s container border.
     */
    public val modalDialogActionsOverflowButtonBorderRadius: Int

    /**
     * Size multiplier for the overflow button.
     */
    public val modalDialogActionsOverflowButtonSizeMultiplier: Float

    /**
     * Size of the vertical gap between the body and actions.
     */
    public val modalDialogActionsTopGap: Int

    /**
     * Ramp for the vertical gap between the body and actions.
     */
    public val modalDialogActionsTopGapRamp: MarketRamp

    /**
     * Ramp for the spacing between the modal dialog's actions.
     */
    public val modalDialogActionsSpacingRamp: MarketRamp

    /**
     * Insets for compact horizontal size classes, at all viewport sizes.
     */
    public val modalDialogCompactHorizontalSizeClassHorizontalPadding: Int

    /**
     * Horizontal inner padding for modal dialogs.
     */
    public val modalDialogCompactHorizontalSizeClassHorizontalInnerPadding: Int

    /**
     * Ramp for the compact horizontal inner padding.
     */
    public val modalDialogCompactHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp

    /**
     * Horizontal outer padding for modal dialogs.
     */
    public val modalDialogCompactHorizontalSizeClassHorizontalOuterPadding: Int

    /**
     * Ramp for the compact horizontal outer padding.
     */
    public val modalDialogCompactHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp

    /**
     * Maximum width of modal dialogs in the compact horizontal size class.
     */
    public val modalDialogCompactHorizontalSizeClassMaximumWidth: Int

    /**
     * Ramp for the compact maximum width.
     */
    public val modalDialogCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp

    /**
     * Insets for regular horizontal size classes, at all viewport sizes.
     */
    public val modalDialogRegularHorizontalSizeClassHorizontalPadding: Int

    /**
     * Horizontal inner padding for modal dialogs.
     */
    public val modalDialogRegularHorizontalSizeClassHorizontalInnerPadding: Int

    /**
     * Ramp for the regular horizontal inner padding.
     */
    public val modalDialogRegularHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp

    /**
     * Horizontal outer padding for modal dialogs.
     */
    public val modalDialogRegularHorizontalSizeClassHorizontalOuterPadding: Int

    /**
     * Ramp for the regular horizontal outer padding.
     */
    public val modalDialogRegularHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp

    /**
     * Maximum width of modal dialogs in the regular horizontal size class.
     */
    public val modalDialogRegularHorizontalSizeClassMaximumWidth: Int

    /**
     * Ramp for the regular maximum width.
     */
    public val modalDialogRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp

    /**
     * Insets for wide horizontal size classes, at all viewport sizes.
     */
    public val modalDialogWideHorizontalSizeClassHorizontalPadding: Int

    /**
     * Horizontal inner padding for modal dialogs.
     */
    public val modalDialogWideHorizontalSizeClassHorizontalInnerPadding: Int

    /**
     * Ramp for the wide horizontal inner padding.
     */
    public val modalDialogWideHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp

    /**
     * Horizontal outer padding for modal dialogs.
     */
    public val modalDialogWideHorizontalSizeClassHorizontalOuterPadding: Int

    /**
     * Ramp for the wide horizontal outer padding.
     */
    public val modalDialogWideHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp

    /**
     * Maximum width of modal dialogs in the wide horizontal size class.
     */
    public val modalDialogWideHorizontalSizeClassMaximumWidth: Int

    /**
     * Ramp for the wide maximum width.
     */
    public val modalDialogWideHorizontalSizeClassMaximumWidthRamp: MarketRamp

    /**
     * Insets for compact vertical size classes, at all viewport sizes.
     */
    public val modalDialogCompactVerticalSizeClassVerticalPadding: Int

    /**
     * Vertical inner padding for modal dialogs.
     */
    public val modalDialogCompactVerticalSizeClassVerticalInnerPadding: Int

    /**
     * Ramp for the compact vertical inner padding. As with the blade, vertical padding is declared
     * for the compact and regular classes only.
     */
    public val modalDialogCompactVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp

    /**
     * Vertical outer padding for modal dialogs.
     */
    public val modalDialogCompactVerticalSizeClassVerticalOuterPadding: Int

    /**
     * Ramp for the compact vertical outer padding.
     */
    public val modalDialogCompactVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp

    /**
     * Insets for regular vertical size classes, at all viewport sizes.
     */
    public val modalDialogRegularVerticalSizeClassVerticalPadding: Int

    /**
     * Vertical inner padding for modal dialogs.
     */
    public val modalDialogRegularVerticalSizeClassVerticalInnerPadding: Int

    /**
     * Ramp for the regular vertical inner padding.
     */
    public val modalDialogRegularVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp

    /**
     * Vertical outer padding for modal dialogs.
     */
    public val modalDialogRegularVerticalSizeClassVerticalOuterPadding: Int

    /**
     * Ramp for the regular vertical outer padding.
     */
    public val modalDialogRegularVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp

    /**
     * A single maximum width for modal dialogs, with no ramp. It sits beside the per size class
     * maximum widths, and each of those does have a ramp.
     */
    public val modalDialogMaximumWidthSize: Int

    /**
     * Width of the full modal's fixed layout frame.
     */
    public val modalFullFixedLayoutWidth: Int

    /**
     * The viewport's horizontal padding size for narrow viewports.
     */
    public val modalFullNarrowViewportHorizontalPaddingSize: Int

    /**
     * The viewport's vertical padding size for narrow viewports.
     */
    public val modalFullNarrowViewportVerticalPaddingSize: Int

    /**
     * The viewport's horizontal padding size for medium viewports.
     */
    public val modalFullMediumViewportHorizontalPaddingSize: Int

    /**
     * The viewport's vertical padding size for medium viewports.
     */
    public val modalFullMediumViewportVerticalPaddingSize: Int

    /**
     * The viewport's horizontal padding size for wide viewports.
     */
    public val modalFullWideViewportHorizontalPaddingSize: Int

    /**
     * The viewport's vertical padding size for wide viewports.
     */
    public val modalFullWideViewportVerticalPaddingSize: Int

    /**
     * Insets for compact horizontal size classes, at all viewport sizes.
     */
    public val modalFullCompactHorizontalSizeClassHorizontalPadding: Int

    /**
     * Ramp for the full modal's compact horizontal padding.
     */
    public val modalFullCompactHorizontalSizeClassHorizontalPaddingRamp: MarketRamp

    /**
     * Insets for regular horizontal size classes, at all viewport sizes.
     */
    public val modalFullRegularHorizontalSizeClassHorizontalPadding: Int

    /**
     * Ramp for the full modal's regular horizontal padding.
     */
    public val modalFullRegularHorizontalSizeClassHorizontalPaddingRamp: MarketRamp

    /**
     * Insets for wide horizontal size classes, at all viewport sizes.
     */
    public val modalFullWideHorizontalSizeClassHorizontalPadding: Int

    /**
     * Ramp for the full modal's wide horizontal padding.
     */
    public val modalFullWideHorizontalSizeClassHorizontalPaddingRamp: MarketRamp

    /**
     * Insets for compact vertical size classes, at all viewport sizes.
     */
    public val modalFullCompactVerticalSizeClassVerticalPadding: Int

    /**
     * Ramp for the full modal's compact vertical padding. Like the dialog, the full modal declares
     * no wide vertical class.
     */
    public val modalFullCompactVerticalSizeClassVerticalPaddingRamp: MarketRamp

    /**
     * Insets for regular vertical size classes, at all viewport sizes.
     */
    public val modalFullRegularVerticalSizeClassVerticalPadding: Int

    /**
     * Ramp for the full modal's regular vertical padding.
     */
    public val modalFullRegularVerticalSizeClassVerticalPaddingRamp: MarketRamp

    /**
     * Corner radius in pixels for the modal partial sheets.
     */
    public val modalPartialBorderRadius: Int

    /**
     * Scale of the [ModalPartialLayout] in the entrance transition.
     * E.g., a value of 0.5 means the modal scales from half its size.
     */
    public val modalPartialAnimationEnterTransitionScale: Float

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

    /**
     * The "Replace by" text is a plain message, not a ReplaceWith expression, so the IDE cannot
     * apply the replacement automatically. At the default WARNING level, callers still compile.
     */
    @Deprecated("Replace by: pill.size:compact.text.horizontal.padding.left")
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

    @Deprecated("Replace by: radio.value:unselected.border.radius")
    val radioBorderRadius: Int

    @Deprecated("Replace by: radio.value:unselected.border.size")
    val radioBorderSize: Int

    @Deprecated("Replace by: radio.value:selected.dot.size")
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
     * The row, destructive-row, normal-row, skeleton-loader and coreRadius10 radii all name
     * core.radius.100.value, so after migration they move together.
     */
    @Deprecated("Replace by: core.radius.100.value")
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

    @Deprecated("Replace by: core.radius.100.value")
    /**
     * Float, while rowFocusRingRadius above is Int. An implementation backing both from one value
     * has to convert between the types.
     */
    val rowDestructiveVariantBackgroundRadius: Float

    val rowDestructiveVariantBackgroundHorizontalOutsetPadding: Int
    val rowDestructiveVariantBackgroundVerticalOutsetPadding: Int
    val rowDestructiveVariantSeparatorHeight: Int

    @Deprecated("Replace by: core.radius.100.value")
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

    @Deprecated("Replace by: segmentedControl.radius")
    val segmentedControlBackgroundRadius: Int

    val segmentedControlBackgroundRadiusRamp: MarketRamp
    val segmentedControlHorizontalPadding: Int
    val segmentedControlHorizontalPaddingRamp: MarketRamp
    val segmentedControlVerticalPadding: Int
    val segmentedControlVerticalPaddingRamp: MarketRamp

    @Deprecated("Replace by: segmentedControl.horizontal.padding")
    /**
     * These sit beside segmentedControlHorizontalPadding and segmentedControlVerticalPadding
     * above, each set with its own Ramp tokens. They are independent members, and nothing here
     * makes the two sets return the same value.
     */
    val segmentedControlPaddingHorizontal: Int

    @Deprecated("Replace by: segmentedControl.vertical.padding")
    val segmentedControlPaddingVertical: Int

    val segmentedControlPaddingHorizontalRamp: MarketRamp
    val segmentedControlPaddingVerticalRamp: MarketRamp
    val segmentedControlRadius: Int

    @Deprecated("Replace by: segmentedControl.option.radius")
    val segmentedControlOptionBackgroundRadius: Int

    val segmentedControlOptionBackgroundRadiusRamp: MarketRamp
    val segmentedControlOptionRadius: Int

    @Deprecated("Replace by: segmentedControl.option.horizontal.padding")
    val segmentedControlOptionPaddingHorizontal: Int

    @Deprecated("Replace by: segmentedControl.option.vertical.padding")
    val segmentedControlOptionPaddingVertical: Int

    val segmentedControlOptionPaddingHorizontalRamp: MarketRamp
    val segmentedControlOptionPaddingVerticalRamp: MarketRamp

    @Deprecated("Replace by: segmentedControl.option.horizontal.gap")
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

    @Deprecated("Replace by: core.radius.100.value")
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

    @Deprecated("Replace by: tag.remove-indicator.icon.width")
    val tagRemoveIndicatorWidth: Int

    @Deprecated("Replace by: tag.remove-indicator.icon.height")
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

    @Deprecated("Replace by: toast.icon.gap")
    val toastIconSpacing: Int

    val toastIconGapRamp: MarketRamp
    val toastIconSpacingRamp: MarketRamp
    val toastContentGap: Int

    @Deprecated("Replace by: toast.content.gap")
    val toastContentSpacing: Int

    val toastContentGapRamp: MarketRamp
    val toastContentSpacingRamp: MarketRamp
    val toastTextSize: Int
    val toastTextLeading: Int
    val toastTextMultilineGap: Int

    /**
     * Thirteen members in this interface name toast.text.multiline.gap as their replacement.
     * Migrating to it folds the info, success and warning variants and their text, link,
     * button-text and separator spacings into one value that can no longer differ per variant.
     */
    @Deprecated("Replace by: toast.text.multiline.gap")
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

    @Deprecated("Replace by: toast.button.gap")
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

    @Deprecated("Replace by: toast.text.multiline.gap")
    val toastInfoVariantTextMultilineSpacing: Int

    val toastInfoVariantTextMultilineGapRamp: MarketRamp
    val toastInfoVariantTextMultilineSpacingRamp: MarketRamp
    val toastInfoVariantTextSizeRamp: MarketRamp
    val toastInfoVariantTextLeadingRamp: MarketRamp
    val toastInfoVariantLinkSize: Int
    val toastInfoVariantLinkLeading: Int
    val toastInfoVariantLinkMultilineGap: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    val toastInfoVariantLinkMultilineSpacing: Int

    val toastInfoVariantLinkMultilineGapRamp: MarketRamp
    val toastInfoVariantLinkMultilineSpacingRamp: MarketRamp
    val toastInfoVariantLinkSizeRamp: MarketRamp
    val toastInfoVariantLinkLeadingRamp: MarketRamp
    val toastInfoVariantButtonTextSize: Int
    val toastInfoVariantButtonTextLeading: Int
    val toastInfoVariantButtonTextMultilineGap: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    val toastInfoVariantButtonTextMultilineSpacing: Int

    val toastInfoVariantButtonTextMultilineGapRamp: MarketRamp
    val toastInfoVariantButtonTextMultilineSpacingRamp: MarketRamp
    val toastInfoVariantButtonTextSizeRamp: MarketRamp
    val toastInfoVariantButtonTextLeadingRamp: MarketRamp
    val toastInfoVariantSeparatorSize: Int
    val toastInfoVariantSeparatorLeading: Int
    val toastInfoVariantSeparatorMultilineGap: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    val toastInfoVariantSeparatorMultilineSpacing: Int

    val toastInfoVariantSeparatorMultilineGapRamp: MarketRamp
    val toastInfoVariantSeparatorMultilineSpacingRamp: MarketRamp
    val toastInfoVariantSeparatorSizeRamp: MarketRamp
    val toastInfoVariantSeparatorLeadingRamp: MarketRamp
    val toastSuccessVariantTextSize: Int
    val toastSuccessVariantTextLeading: Int
    val toastSuccessVariantTextMultilineGap: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    val toastSuccessVariantTextMultilineSpacing: Int

    val toastSuccessVariantTextMultilineGapRamp: MarketRamp
    val toastSuccessVariantTextMultilineSpacingRamp: MarketRamp
    val toastSuccessVariantTextSizeRamp: MarketRamp
    val toastSuccessVariantTextLeadingRamp: MarketRamp
    val toastSuccessVariantLinkSize: Int
    val toastSuccessVariantLinkLeading: Int
    val toastSuccessVariantLinkMultilineGap: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    val toastSuccessVariantLinkMultilineSpacing: Int

    val toastSuccessVariantLinkMultilineGapRamp: MarketRamp
    val toastSuccessVariantLinkMultilineSpacingRamp: MarketRamp
    val toastSuccessVariantLinkSizeRamp: MarketRamp
    val toastSuccessVariantLinkLeadingRamp: MarketRamp
    val toastSuccessVariantButtonTextSize: Int
    val toastSuccessVariantButtonTextLeading: Int
    val toastSuccessVariantButtonTextMultilineGap: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    val toastSuccessVariantButtonTextMultilineSpacing: Int

    val toastSuccessVariantButtonTextMultilineGapRamp: MarketRamp
    val toastSuccessVariantButtonTextMultilineSpacingRamp: MarketRamp
    val toastSuccessVariantButtonTextSizeRamp: MarketRamp
    val toastSuccessVariantButtonTextLeadingRamp: MarketRamp
    val toastSuccessVariantSeparatorSize: Int
    val toastSuccessVariantSeparatorLeading: Int
    val toastSuccessVariantSeparatorMultilineGap: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    val toastSuccessVariantSeparatorMultilineSpacing: Int

    val toastSuccessVariantSeparatorMultilineGapRamp: MarketRamp
    val toastSuccessVariantSeparatorMultilineSpacingRamp: MarketRamp
    val toastSuccessVariantSeparatorSizeRamp: MarketRamp
    val toastSuccessVariantSeparatorLeadingRamp: MarketRamp
    val toastWarningVariantTextSize: Int
    val toastWarningVariantTextLeading: Int
    val toastWarningVariantTextMultilineGap: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    val toastWarningVariantTextMultilineSpacing: Int

    val toastWarningVariantTextMultilineGapRamp: MarketRamp
    val toastWarningVariantTextMultilineSpacingRamp: MarketRamp
    val toastWarningVariantTextSizeRamp: MarketRamp
    val toastWarningVariantTextLeadingRamp: MarketRamp
    val toastWarningVariantLinkSize: Int
    val toastWarningVariantLinkLeading: Int
    val toastWarningVariantLinkMultilineGap: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    val toastWarningVariantLinkMultilineSpacing: Int

    val toastWarningVariantLinkMultilineGapRamp: MarketRamp
    val toastWarningVariantLinkMultilineSpacingRamp: MarketRamp
    val toastWarningVariantLinkSizeRamp: MarketRamp
    val toastWarningVariantLinkLeadingRamp: MarketRamp
    val toastWarningVariantButtonTextSize: Int
    val toastWarningVariantButtonTextLeading: Int
    val toastWarningVariantButtonTextMultilineGap: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    val toastWarningVariantButtonTextMultilineSpacing: Int

    val toastWarningVariantButtonTextMultilineGapRamp: MarketRamp
    val toastWarningVariantButtonTextMultilineSpacingRamp: MarketRamp
    val toastWarningVariantButtonTextSizeRamp: MarketRamp
    val toastWarningVariantButtonTextLeadingRamp: MarketRamp
    val toastWarningVariantSeparatorSize: Int
    val toastWarningVariantSeparatorLeading: Int
    val toastWarningVariantSeparatorMultilineGap: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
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

    @Deprecated("Replace by: toggle.vertical.padding")
    val togglePaddingVertical: Int

    @Deprecated("Replace by: toggle.horizontal.padding")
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

    @Deprecated("Replace by: tooltip.trigger.minimum.width")
    /**
     * These tooltip sizing tokens are separate from the tooltipPopover and tooltipTrigger ones
     * above. No relation between them is enforced here.
     */
    val tooltipMinimumWidth: Int

    @Deprecated("Replace by: tooltip.trigger.minimum.height")
    val tooltipMinimumHeight: Int

    val tooltipMinimumWidthRamp: MarketRamp
    val tooltipMinimumHeightRamp: MarketRamp

    @Deprecated("Replace by: tooltip.popover.maximum.width")
    val tooltipMaximumWidth: Int

    val tooltipMaximumWidthRamp: MarketRamp

    @Deprecated("Replace by: tooltip.popover.radius")
    val tooltipRadius: Int

    @Deprecated("Replace by: tooltip.popover.vertical.padding")
    val tooltipPaddingVerticalSize: Int

    val tooltipPaddingVerticalSizeRamp: MarketRamp

    @Deprecated("Replace by: tooltip.popover.horizontal.padding")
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

    /**
     * This is the only Ramp member in the regular medium completed run shown here. Its scalar
     * counterpart would share the path without the Ramp suffix.
     */
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelLeadingRamp: MarketRamp

    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMinimumWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMaximumWidth: Int
    val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepSpacing: Int

    /**
     * A full group for one size and state has 25 members in a fixed order: 9 indicator, 6
     * connector, 2 content padding, 5 label and 3 step members. Three states per size gives 75
     * members; the regular large block spans exactly that count.
     */
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

    /**
     * The connector members come after the indicator members in every state group. Width, height,
     * radius and vertical padding are scalars, and the two ramps cover only vertical padding and
     * height.
     */
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorWidth: Int

    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorHeight: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorRadius: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorVerticalPadding: Int

    /**
     * Each Ramp member sits beside a scalar Int with the same path, such as
     * ConnectorVerticalPadding and ConnectorVerticalPaddingRamp. They are separate members with no
     * link declared here, so an implementation can return values for one that do not match the
     * other.
     */
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorVerticalPaddingRamp: MarketRamp

    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorHeightRamp: MarketRamp

    /**
     * Step content padding is split into horizontal and vertical Int members with no ramp. Each
     * axis is set on its own.
     */
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentHorizontalPadding: Int

    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentVerticalPadding: Int

    /**
     * Label size and leading are scalar Ints. Spacing, the third label member, sits between
     * leading and the two ramps in every group.
     */
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSize: Int

    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelLeading: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSpacing: Int

    /**
     * The label has two Ramp members, one for size and one for leading. Spacing has no ramp, so
     * only size and leading come in both scalar and Ramp forms.
     */
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSizeRamp: MarketRamp

    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelLeadingRamp: MarketRamp

    /**
     * The minimum and maximum step widths are separate Int members. No ordering between them is
     * enforced here, so a caller that needs minimum to be no greater than maximum must check it.
     */
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepMinimumWidth: Int

    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepMaximumWidth: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepSpacing: Int

    /**
     * The in-progress group repeats the current-state group member for member, with InProgress in
     * place of Current in the path. Keep the 25-member order the same so the blocks stay aligned
     * when compared side by side.
     */
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize: Int

    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorWidth: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorHeight: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorRadius: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSize: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelLeading: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSpacing: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepMinimumWidth: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepMaximumWidth: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepSpacing: Int

    /**
     * The completed-state group ends the regular large block. Its three indicator variants each
     * still have size, padding and stroke width, so the member count matches the other states even
     * if a variant is drawn differently.
     */
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorWidth: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorHeight: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorRadius: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSize: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelLeading: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSpacing: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMinimumWidth: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMaximumWidth: Int
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepSpacing: Int

    /**
     * The connectors density starts here with the small size. Its member layout is the same as the
     * regular density's, so a lookup keyed on density changes only that segment of the name.
     */
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorHeight: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorRadius: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSize: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelLeading: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSpacing: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMinimumWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMaximumWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepSpacing: Int

    /**
     * The connectors small in-progress group has the same 25-member layout as the other state
     * groups.
     */
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize: Int

    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorHeight: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorRadius: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSize: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelLeading: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSpacing: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepMinimumWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepMaximumWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepSpacing: Int

    /**
     * The connectors small completed group is the last of the three states for this size, which
     * brings the block to 75 members.
     */
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorHeight: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorRadius: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelSize: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelLeading: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelSpacing: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepMinimumWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepMaximumWidth: Int
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepSpacing: Int

    /**
     * The connectors medium current-state group follows the same order as the small size. Only the
     * size segment of the name differs.
     */
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorWidth: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorHeight: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorRadius: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorVerticalPaddingRamp: MarketRamp
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorHeightRamp: MarketRamp
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelSize: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelLeading: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelSpacing: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelSizeRamp: MarketRamp
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelLeadingRamp: MarketRamp
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepMinimumWidth: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepMaximumWidth: Int
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepSpacing: Int

    /**
     * The connectors medium in-progress members keep the indicator-first order, starting with the
     * checkmark variant's size and then its padding.
     */
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize: Int

    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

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

    /**
     * The old name says MinMax, but the replacement names only the maximum width.
     */
    @Deprecated("Replace by: core.breakpoint.wide.max.width")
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
     * Take the replacement path from the message, not from the number in the name. coreRadius6
     * names core.radius.66.value, coreRadius10 names core.radius.100.value, and coreRadius20 names
     * core.radius.200.value.
     */
    @Deprecated("Replace by: core.radius.66.value")
    /**
     * These three radii are Float while every other radius is Int. Implementations must return a
     * Float, and callers combining them with the Int radii need an explicit conversion.
     */
    public val coreRadius6: Float

    @Deprecated("Replace by: core.radius.100.value")
    public val coreRadius10: Float

    @Deprecated("Replace by: core.radius.200.value")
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

  /**
   * All four parameters are Float and positional, so reordering them would silently swap values at
   * every call site that does not use named arguments. Being a data class, two curves with the
   * same four floats are equal and hash alike. Destructuring follows the declared order: x1, y1,
   * x2, y2.
   */
  public data class MarketAnimationCurve(
    val controlPoint1X: Float,
    val controlPoint1Y: Float,
    val controlPoint2X: Float,
    val controlPoint2Y: Float,
  )

  /**
   * Each style exposes the same six members: Size, Leading, Weight, FontFamily, SizeRamp and
   * LeadingRamp. No member has a default, so adding one breaks every implementation until it
   * supplies a value.
   */
  public interface Typographies {
    /**
     * Typed SizeRamp, which is distinct from the MarketRamp used for each style's own ramps.
     */
    public val sizeRamp: SizeRamp

    public val coreTypeDisplay10Size: Int
    public val coreTypeDisplay10Leading: Int
    public val coreTypeDisplay10Weight: Int
    public val coreTypeDisplay10FontFamily: FontFamilyToken
    public val coreTypeDisplay10SizeRamp: MarketRamp
    public val coreTypeDisplay10LeadingRamp: MarketRamp
    public val coreTypeDisplay20Size: Int
    public val coreTypeDisplay20Leading: Int
    public val coreTypeDisplay20Weight: Int
    public val coreTypeDisplay20FontFamily: FontFamilyToken
    public val coreTypeDisplay20SizeRamp: MarketRamp
    public val coreTypeDisplay20LeadingRamp: MarketRamp

    /**
     * Nothing in this interface ties this shared value to the per-style FontFamily members, so an
     * implementation may return different families for each.
     */
    public val coreTypeDisplayFontFamily: FontFamilyToken

    /**
     * Suffixes are not contiguous. Heading has 5, 10, 20 and 30, while Display has only 10 and 20,
     * so code that iterates steps by a fixed stride will miss Heading5.
     */
    public val coreTypeHeading5Size: Int

    public val coreTypeHeading5Leading: Int
    public val coreTypeHeading5Weight: Int
    public val coreTypeHeading5FontFamily: FontFamilyToken
    public val coreTypeHeading5SizeRamp: MarketRamp
    public val coreTypeHeading5LeadingRamp: MarketRamp
    public val coreTypeHeading10Size: Int
    public val coreTypeHeading10Leading: Int
    public val coreTypeHeading10Weight: Int
    public val coreTypeHeading10FontFamily: FontFamilyToken
    public val coreTypeHeading10SizeRamp: MarketRamp
    public val coreTypeHeading10LeadingRamp: MarketRamp
    public val coreTypeHeading20Size: Int
    public val coreTypeHeading20Leading: Int
    public val coreTypeHeading20Weight: Int
    public val coreTypeHeading20FontFamily: FontFamilyToken
    public val coreTypeHeading20SizeRamp: MarketRamp
    public val coreTypeHeading20LeadingRamp: MarketRamp
    public val coreTypeHeading30Size: Int
    public val coreTypeHeading30Leading: Int
    public val coreTypeHeading30Weight: Int
    public val coreTypeHeading30FontFamily: FontFamilyToken
    public val coreTypeHeading30SizeRamp: MarketRamp
    public val coreTypeHeading30LeadingRamp: MarketRamp
    public val coreTypeParagraph10Size: Int
    public val coreTypeParagraph10Leading: Int
    public val coreTypeParagraph10Weight: Int
    public val coreTypeParagraph10FontFamily: FontFamilyToken
    public val coreTypeParagraph10SizeRamp: MarketRamp
    public val coreTypeParagraph10LeadingRamp: MarketRamp
    public val coreTypeParagraph20Size: Int
    public val coreTypeParagraph20Leading: Int
    public val coreTypeParagraph20Weight: Int
    public val coreTypeParagraph20FontFamily: FontFamilyToken
    public val coreTypeParagraph20SizeRamp: MarketRamp
    public val coreTypeParagraph20LeadingRamp: MarketRamp
    public val coreTypeParagraph30Size: Int
    public val coreTypeParagraph30Leading: Int
    public val coreTypeParagraph30Weight: Int
    public val coreTypeParagraph30FontFamily: FontFamilyToken
    public val coreTypeParagraph30SizeRamp: MarketRamp
    public val coreTypeParagraph30LeadingRamp: MarketRamp
    public val coreTypeMedium10Size: Int
    public val coreTypeMedium10Leading: Int
    public val coreTypeMedium10Weight: Int
    public val coreTypeMedium10FontFamily: FontFamilyToken
    public val coreTypeMedium10SizeRamp: MarketRamp
    public val coreTypeMedium10LeadingRamp: MarketRamp
    public val coreTypeMedium20Size: Int
    public val coreTypeMedium20Leading: Int
    public val coreTypeMedium20Weight: Int
    public val coreTypeMedium20FontFamily: FontFamilyToken
    public val coreTypeMedium20SizeRamp: MarketRamp
    public val coreTypeMedium20LeadingRamp: MarketRamp
    public val coreTypeMedium30Size: Int
    public val coreTypeMedium30Leading: Int
    public val coreTypeMedium30Weight: Int
    public val coreTypeMedium30FontFamily: FontFamilyToken
    public val coreTypeMedium30SizeRamp: MarketRamp
    public val coreTypeMedium30LeadingRamp: MarketRamp

    /**
     * A shared weight beside the per-style Medium weights; no constraint here makes them equal.
     */
    public val coreTypeMediumWeight: Int

    public val coreTypeSemibold10Size: Int
    public val coreTypeSemibold10Leading: Int
    public val coreTypeSemibold10Weight: Int
    public val coreTypeSemibold10FontFamily: FontFamilyToken
    public val coreTypeSemibold10SizeRamp: MarketRamp
    public val coreTypeSemibold10LeadingRamp: MarketRamp
    public val coreTypeSemibold20Size: Int
    public val coreTypeSemibold20Leading: Int
    public val coreTypeSemibold20Weight: Int
    public val coreTypeSemibold20FontFamily: FontFamilyToken
    public val coreTypeSemibold20SizeRamp: MarketRamp
    public val coreTypeSemibold20LeadingRamp: MarketRamp
    public val coreTypeSemibold30Size: Int
    public val coreTypeSemibold30Leading: Int
    public val coreTypeSemibold30Weight: Int
    public val coreTypeSemibold30FontFamily: FontFamilyToken
    public val coreTypeSemibold30SizeRamp: MarketRamp
    public val coreTypeSemibold30LeadingRamp: MarketRamp

    /**
     * A shared weight beside the per-style Semibold weights; no constraint here makes them equal.
     */
    public val coreTypeSemiboldWeight: Int

    /**
     * The Mono block mirrors the proportional styles, except that it has no Heading5 step.
     */
    public val coreTypeMonoDisplay10Size: Int

    public val coreTypeMonoDisplay10Leading: Int
    public val coreTypeMonoDisplay10Weight: Int
    public val coreTypeMonoDisplay10FontFamily: FontFamilyToken
    public val coreTypeMonoDisplay10SizeRamp: MarketRamp
    public val coreTypeMonoDisplay10LeadingRamp: MarketRamp
    public val coreTypeMonoDisplay20Size: Int
    public val coreTypeMonoDisplay20Leading: Int
    public val coreTypeMonoDisplay20Weight: Int
    public val coreTypeMonoDisplay20FontFamily: FontFamilyToken
    public val coreTypeMonoDisplay20SizeRamp: MarketRamp
    public val coreTypeMonoDisplay20LeadingRamp: MarketRamp
    public val coreTypeMonoHeading10Size: Int
    public val coreTypeMonoHeading10Leading: Int
    public val coreTypeMonoHeading10Weight: Int
    public val coreTypeMonoHeading10FontFamily: FontFamilyToken
    public val coreTypeMonoHeading10SizeRamp: MarketRamp
    public val coreTypeMonoHeading10LeadingRamp: MarketRamp
    public val coreTypeMonoHeading20Size: Int
    public val coreTypeMonoHeading20Leading: Int
    public val coreTypeMonoHeading20Weight: Int
    public val coreTypeMonoHeading20FontFamily: FontFamilyToken
    public val coreTypeMonoHeading20SizeRamp: MarketRamp
    public val coreTypeMonoHeading20LeadingRamp: MarketRamp
    public val coreTypeMonoHeading30Size: Int
    public val coreTypeMonoHeading30Leading: Int
    public val coreTypeMonoHeading30Weight: Int
    public val coreTypeMonoHeading30FontFamily: FontFamilyToken
    public val coreTypeMonoHeading30SizeRamp: MarketRamp
    public val coreTypeMonoHeading30LeadingRamp: MarketRamp
    public val coreTypeMonoParagraph10Size: Int
    public val coreTypeMonoParagraph10Leading: Int
    public val coreTypeMonoParagraph10Weight: Int
    public val coreTypeMonoParagraph10FontFamily: FontFamilyToken
    public val coreTypeMonoParagraph10SizeRamp: MarketRamp
    public val coreTypeMonoParagraph10LeadingRamp: MarketRamp
    public val coreTypeMonoParagraph20Size: Int
    public val coreTypeMonoParagraph20Leading: Int
    public val coreTypeMonoParagraph20Weight: Int
    public val coreTypeMonoParagraph20FontFamily: FontFamilyToken
    public val coreTypeMonoParagraph20SizeRamp: MarketRamp
    public val coreTypeMonoParagraph20LeadingRamp: MarketRamp
    public val coreTypeMonoParagraph30Size: Int
    public val coreTypeMonoParagraph30Leading: Int
    public val coreTypeMonoParagraph30Weight: Int
    public val coreTypeMonoParagraph30FontFamily: FontFamilyToken
    public val coreTypeMonoParagraph30SizeRamp: MarketRamp
    public val coreTypeMonoParagraph30LeadingRamp: MarketRamp
    public val coreTypeMonoMedium10Size: Int
    public val coreTypeMonoMedium10Leading: Int
    public val coreTypeMonoMedium10Weight: Int
    public val coreTypeMonoMedium10FontFamily: FontFamilyToken
    public val coreTypeMonoMedium10SizeRamp: MarketRamp
    public val coreTypeMonoMedium10LeadingRamp: MarketRamp
    public val coreTypeMonoMedium20Size: Int
    public val coreTypeMonoMedium20Leading: Int
    public val coreTypeMonoMedium20Weight: Int
    public val coreTypeMonoMedium20FontFamily: FontFamilyToken
    public val coreTypeMonoMedium20SizeRamp: MarketRamp
    public val coreTypeMonoMedium20LeadingRamp: MarketRamp
    public val coreTypeMonoMedium30Size: Int
    public val coreTypeMonoMedium30Leading: Int
    public val coreTypeMonoMedium30Weight: Int
    public val coreTypeMonoMedium30FontFamily: FontFamilyToken
    public val coreTypeMonoMedium30SizeRamp: MarketRamp
    public val coreTypeMonoMedium30LeadingRamp: MarketRamp
    public val coreTypeMonoSemibold10Size: Int
    public val coreTypeMonoSemibold10Leading: Int
    public val coreTypeMonoSemibold10Weight: Int
    public val coreTypeMonoSemibold10FontFamily: FontFamilyToken
    public val coreTypeMonoSemibold10SizeRamp: MarketRamp
    public val coreTypeMonoSemibold10LeadingRamp: MarketRamp
    public val coreTypeMonoSemibold20Size: Int
    public val coreTypeMonoSemibold20Leading: Int
    public val coreTypeMonoSemibold20Weight: Int
    public val coreTypeMonoSemibold20FontFamily: FontFamilyToken
    public val coreTypeMonoSemibold20SizeRamp: MarketRamp
    public val coreTypeMonoSemibold20LeadingRamp: MarketRamp
    public val coreTypeMonoSemibold30Size: Int
    public val coreTypeMonoSemibold30Leading: Int
    public val coreTypeMonoSemibold30Weight: Int
    public val coreTypeMonoSemibold30FontFamily: FontFamilyToken
    public val coreTypeMonoSemibold30SizeRamp: MarketRamp
    public val coreTypeMonoSemibold30LeadingRamp: MarketRamp

    /**
     * The shared Mono family. Nothing here forces each Mono style's FontFamily to match it.
     */
    public val coreTypeMonoFontFamily: FontFamilyToken

    /**
     * Regular and Bold appear only as shared weights; unlike Medium and Semibold, they have no
     * per-style groups in this interface.
     */
    public val coreTypeRegularWeight: Int

    public val coreTypeBoldWeight: Int
    public val coreTypeFontFamily: FontFamilyToken
  }
}

/*
 * Supplies one fixed, shared object implementing MarketStyleDictionary.Animations, where every
 * member is a constant Int duration or a MarketAnimationCurve built from four floats. Nothing is
 * computed and no state changes, so callers get the same values in any order. Component tokens
 * repeat core values: modal enter durations equal the core moderate enter duration of 240, modal
 * exit durations equal the core moderate exit duration of 160, and most easings reuse the core
 * exit curve's values.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.MarketAnimationCurve

/**
 * This holds static Animations style dictionary tokens.
 */
public val marketStyleDictionaryAnimations: MarketStyleDictionary.Animations = object :
    MarketStyleDictionary.Animations {
    override val headerMainTextTransitionDuration: Int = 160
    // Enter at 240 runs longer than the matching exit at 160, and the same 240/160 pair repeats
    // for the full and partial modals below.
    override val modalDialogAnimationEnterTransitionDuration: Int = 240
    // The enter easing uses the same four values as the exit easing and the core exit curve, not
    // the core enter curve. Each copy is separate, so changing one leaves the others as they are.
    override val modalDialogAnimationEnterTransitionEasing: MarketAnimationCurve =
        MarketAnimationCurve(0.52f, 0f, 0.74f, 0f)
    override val modalDialogAnimationExitTransitionDuration: Int = 160
    override val modalDialogAnimationExitTransitionEasing: MarketAnimationCurve =
        MarketAnimationCurve(0.52f, 0f, 0.74f, 0f)
    // The overall dialog duration of 500 is separate from the 240 enter and 160 exit durations,
    // and nothing here ties them together.
    override val modalDialogAnimationDuration: Int = 500
    override val modalFullAnimationEnterTransitionDuration: Int = 240
    override val modalFullAnimationEnterTransitionEasing: MarketAnimationCurve =
        MarketAnimationCurve(0.52f, 0f, 0.74f, 0f)
    override val modalFullAnimationExitTransitionDuration: Int = 160
    override val modalFullAnimationExitTransitionEasing: MarketAnimationCurve =
        MarketAnimationCurve(0.52f, 0f, 0.74f, 0f)
    // All three viewport widths share 500, so the width class does not change the full modal's
    // duration.
    override val modalFullNarrowViewportAnimationDuration: Int = 500
    override val modalFullMediumViewportAnimationDuration: Int = 500
    override val modalFullWideViewportAnimationDuration: Int = 500
    override val modalPartialAnimationEnterTransitionDuration: Int = 240
    override val modalPartialAnimationEnterTransitionEasing: MarketAnimationCurve =
        MarketAnimationCurve(0.52f, 0f, 0.74f, 0f)
    override val modalPartialAnimationExitTransitionDuration: Int = 160
    override val modalPartialAnimationExitTransitionEasing: MarketAnimationCurve =
        MarketAnimationCurve(0.52f, 0f, 0.74f, 0f)
    override val modalPartialNarrowViewportAnimationDuration: Int = 500
    override val modalPartialMediumViewportAnimationDuration: Int = 500
    override val modalPartialWideViewportAnimationDuration: Int = 500
    override val segmentedControlAnimationDuration: Int = 300
    override val segmentedControlAnimationEasing: MarketAnimationCurve =
        MarketAnimationCurve(0.52f, 0f, 0.74f, 0f)
    // At 3000, this is the longest duration here, ten times the segmented control's 300.
    override val skeletonLoaderAnimationDuration: Int = 3000
    // These values match no other curve in this object.
    override val skeletonLoaderAnimationEasing: MarketAnimationCurve =
        MarketAnimationCurve(0f, 0f, 1f, 1f)
    // Tooltip fade and move both use 240, the same as the core moderate enter and move durations.
    override val tooltipTriggerAnimationFadeTransitionDuration: Int = 240
    override val tooltipAnimationMoveTransitionDuration: Int = 240
    // Core enter, exit and move each get their own curve plus fast, moderate and slow durations.
    override val coreAnimationEnterTransitionEasing: MarketAnimationCurve =
        MarketAnimationCurve(0.26f, 0.1f, 0.48f, 1f)
    override val coreAnimationEnterTransitionFastSpeedDuration: Int = 100
    override val coreAnimationEnterTransitionModerateSpeedDuration: Int = 240
    override val coreAnimationEnterTransitionSlowSpeedDuration: Int = 400
    override val coreAnimationExitTransitionEasing: MarketAnimationCurve =
        MarketAnimationCurve(0.52f, 0f, 0.74f, 0f)
    override val coreAnimationExitTransitionFastSpeedDuration: Int = 100
    // Exit runs shorter than enter and move at the moderate and slow speeds (160 against 240, and
    // 300 against 400). Fast is 100 for all three.
    override val coreAnimationExitTransitionModerateSpeedDuration: Int = 160
    override val coreAnimationExitTransitionSlowSpeedDuration: Int = 300
    override val coreAnimationMoveTransitionEasing: MarketAnimationCurve =
        MarketAnimationCurve(0.76f, 0f, 0.24f, 1f)
    override val coreAnimationMoveTransitionFastSpeedDuration: Int = 100
    override val coreAnimationMoveTransitionModerateSpeedDuration: Int = 240
    override val coreAnimationMoveTransitionSlowSpeedDuration: Int = 400
}

package com.squareup.ui.market.designtokens.market

/**
 * Every implementation must supply both groups. Because this is a public interface, adding any
 * member below breaks every existing implementation until that member is overridden there.
 */
public interface MarketStyleDictionary {
  public val colors: Colors
  public val dimensions: Dimensions

  /**
   * Each hue below provides a Fill and a Text member plus a 10 to 40 step series. Success has only
   * the step series. Warning and Critical use the same Fill, Text and step layout as the hues.
   */
  public interface Colors {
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

  /**
   * Sizes come in pairs of an Int and a MarketRamp sharing one stem, as with
   * accessoryInitialsVariantMediumSizeTextSize and accessoryInitialsVariantMediumSizeTextSizeRamp.
   * The interface does not link the two, so a change to one that is not matched in its partner is
   * not caught here.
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
  }
}

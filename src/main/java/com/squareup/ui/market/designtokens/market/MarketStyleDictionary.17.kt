package com.squareup.ui.market.designtokens.market

/**
 * Declares no members of its own, only nested types. Implementing it requires nothing; the
 * requirements live in the nested interfaces.
 */
public interface MarketStyleDictionary {

  /**
   * Every member here is deprecated. Values are plain Int and no unit is stated, so a caller must
   * know which unit an implementation uses before converting.
   */
  public interface Dimensions {
    /**
     * The "Replace by" text is a plain message, not a ReplaceWith expression, so the IDE cannot
     * apply the replacement automatically. At the default WARNING level, callers still compile.
     */
    @Deprecated("Replace by: pill.size:compact.text.horizontal.padding.left")
    public val pillCompactSizeTextEdgePadding: Int

    @Deprecated("Replace by: radio.value:unselected.border.radius")
    public val radioBorderRadius: Int

    @Deprecated("Replace by: radio.value:unselected.border.size")
    public val radioBorderSize: Int

    @Deprecated("Replace by: radio.value:selected.dot.size")
    public val radioSvgRadius: Int

    /**
     * The row, destructive-row, normal-row, skeleton-loader and coreRadius10 radii all name
     * core.radius.100.value, so after migration they move together.
     */
    @Deprecated("Replace by: core.radius.100.value")
    public val rowBackgroundRadius: Int

    @Deprecated("Replace by: core.radius.100.value")
    public val rowDestructiveVariantBackgroundRadius: Int

    @Deprecated("Replace by: core.radius.100.value")
    public val rowNormalVariantBackgroundRadius: Int

    @Deprecated("Replace by: segmentedControl.radius")
    public val segmentedControlBackgroundRadius: Int

    @Deprecated("Replace by: segmentedControl.horizontal.padding")
    public val segmentedControlPaddingHorizontal: Int

    @Deprecated("Replace by: segmentedControl.vertical.padding")
    public val segmentedControlPaddingVertical: Int

    @Deprecated("Replace by: segmentedControl.option.radius")
    public val segmentedControlOptionBackgroundRadius: Int

    @Deprecated("Replace by: segmentedControl.option.horizontal.padding")
    public val segmentedControlOptionPaddingHorizontal: Int

    @Deprecated("Replace by: segmentedControl.option.vertical.padding")
    public val segmentedControlOptionPaddingVertical: Int

    @Deprecated("Replace by: segmentedControl.option.horizontal.gap")
    public val segmentedControlOptionSpacingHorizontal: Int

    @Deprecated("Replace by: core.radius.100.value")
    public val skeletonLoaderBorderRadius: Int

    @Deprecated("Replace by: tag.remove-indicator.icon.width")
    public val tagRemoveIndicatorWidth: Int

    @Deprecated("Replace by: tag.remove-indicator.icon.height")
    public val tagRemoveIndicatorHeight: Int

    @Deprecated("Replace by: toast.icon.gap")
    public val toastIconSpacing: Int

    @Deprecated("Replace by: toast.content.gap")
    public val toastContentSpacing: Int

    /**
     * Thirteen members in this interface name toast.text.multiline.gap as their replacement.
     * Migrating to it folds the info, success and warning variants and their text, link,
     * button-text and separator spacings into one value that can no longer differ per variant.
     */
    @Deprecated("Replace by: toast.text.multiline.gap")
    public val toastTextMultilineSpacing: Int

    @Deprecated("Replace by: toast.button.gap")
    public val toastButtonSpacing: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    public val toastInfoVariantTextMultilineSpacing: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    public val toastInfoVariantLinkMultilineSpacing: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    public val toastInfoVariantButtonTextMultilineSpacing: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    public val toastInfoVariantSeparatorMultilineSpacing: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    public val toastSuccessVariantTextMultilineSpacing: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    public val toastSuccessVariantLinkMultilineSpacing: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    public val toastSuccessVariantButtonTextMultilineSpacing: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    public val toastSuccessVariantSeparatorMultilineSpacing: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    public val toastWarningVariantTextMultilineSpacing: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    public val toastWarningVariantLinkMultilineSpacing: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    public val toastWarningVariantButtonTextMultilineSpacing: Int

    @Deprecated("Replace by: toast.text.multiline.gap")
    public val toastWarningVariantSeparatorMultilineSpacing: Int

    @Deprecated("Replace by: toggle.vertical.padding")
    public val togglePaddingVertical: Int

    @Deprecated("Replace by: toggle.horizontal.padding")
    public val togglePaddingHorizontal: Int

    @Deprecated("Replace by: tooltip.trigger.minimum.width")
    public val tooltipMinimumWidth: Int

    @Deprecated("Replace by: tooltip.trigger.minimum.height")
    public val tooltipMinimumHeight: Int

    @Deprecated("Replace by: tooltip.popover.maximum.width")
    public val tooltipMaximumWidth: Int

    @Deprecated("Replace by: tooltip.popover.radius")
    public val tooltipRadius: Int

    @Deprecated("Replace by: tooltip.popover.vertical.padding")
    public val tooltipPaddingVerticalSize: Int

    @Deprecated("Replace by: tooltip.popover.horizontal.padding")
    public val tooltipPaddingHorizontalSize: Int

    /**
     * The old name says MinMax, but the replacement names only the maximum width.
     */
    @Deprecated("Replace by: core.breakpoint.wide.max.width")
    public val coreBreakpointWideMinMaxWidth: Int

    /**
     * Take the replacement path from the message, not from the number in the name. coreRadius6
     * names core.radius.66.value, coreRadius10 names core.radius.100.value, and coreRadius20 names
     * core.radius.200.value.
     */
    @Deprecated("Replace by: core.radius.66.value")
    public val coreRadius6: Int

    @Deprecated("Replace by: core.radius.100.value")
    public val coreRadius10: Int

    @Deprecated("Replace by: core.radius.200.value")
    public val coreRadius20: Int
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

/*
 * Turns a theme's color, dimension, animation and typography tokens into ready styles for the
 * traits held by the slicing context. The constructor maps nothing. Single groups are lazy
 * properties, built on first read and then kept. Groups that vary by component options are
 * LazyMaps, which build one style per distinct key and keep it. Each mapper receives this
 * stylesheet, so it can read the tokens and other groups, such as colors or spacings, and those
 * groups are then built in turn. There are two derived stylesheets: inverse swaps the color
 * tokens, and updateTriStateCheckboxStyle copies the tokens with one style replaced.
 */
package com.squareup.ui.market.core.theme

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.animation.CubicBezierPoints
import com.squareup.ui.market.core.animation.getBezierPoints
import com.squareup.ui.market.core.components.properties.Accessory
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.mappings.PartialModalInput
import com.squareup.ui.market.core.theme.mappings.PillStyleInputs
import com.squareup.ui.market.core.theme.mappings.mapAccessoryStyle
import com.squareup.ui.market.core.theme.mappings.mapButtonGroupStyle
import com.squareup.ui.market.core.theme.mappings.mapBladeStyle
import com.squareup.ui.market.core.theme.mappings.mapButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldStyles
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineStatusStyle
import com.squareup.ui.market.core.theme.styles.MarketModalDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.core.theme.styles.MarketRadioStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaToolbarStyle
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.market.core.theme.styles.dataviz.MarketDataVizStyle
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.text.font.MarketFontFamily
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.mappings.mapRadialActivityIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialActivityIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.noho.horizontalSizeClassFor
import com.squareup.ui.market.designtokens.noho.verticalSizeClassFor
import com.squareup.ui.model.resources.DimenModel

/**
 * The stylesheet of the design system, built from the design tokens of a theme for the traits of
 * its [slicingContext]. Each group of values is worked out from the tokens on first use.
 */
class MarketStylesheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  val slicingContext: SlicingContext,
) : Stylesheet<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  > {

  /** The size classes of the viewport, by the thresholds of the dimension tokens. */
  val sizeClass: SizeClass by lazy {
    // Both size classes read the same resolved traits and dimension tokens. The inverse stylesheet
    // shares both, so it gets an equal size class.
    SizeClass(
      horizontal = horizontalSizeClassFor(slicingContext.resolvedTraits, dimenTokens),
      vertical = verticalSizeClassFor(slicingContext.resolvedTraits, dimenTokens)
    )
  }

  /**
   * Built by ColorsMapper on first read. With lazy's default synchronized mode, concurrent first
   * reads still build it once. The inverse stylesheet holds its own colors, made from its own
   * color tokens.
   */
  val colors: Colors by lazy { ColorsMapper(this) }

  /**
   * Mapped once, and every later read returns the same spacing scale.
   */
  val spacings: Spacings by lazy { MarketSpacingsMapper(this) }

  /**
   * Mapped once. The normal and semiBold aliases on FontWeight read from this same value.
   */
  val fontWeights: FontWeight by lazy { FontWeightMapper(this) }

  /**
   * The display, text and monospace families, mapped once.
   */
  val fontFamily: FontFamily by lazy { FontFamilyMapper(this) }

  /** The label style of each [MarketLabelType]. */
  val textStyles: LazyMap<MarketLabelType, MarketLabelStyle> =
    LazyMap { type -> MarketStylesheetTextStyleMapping(this, type) }

  /**
   * The key is a data class holding only a size, so each indicator size is mapped at most once.
   */
  val radialActivityIndicatorStyles: LazyMap<RadialActivityIndicatorInputs, MarketRadialActivityIndicatorStyle> =
    LazyMap { inputs -> mapRadialActivityIndicatorStyle(this, inputs) }

  /**
   * Regular and tabular text styles for every label size, all built together on first read rather
   * than per label type as textStyles does.
   */
  val typographies: Typography by lazy { MarketStylesheetTypographiesMapping(this) }

  /** The core transitions: how things enter, exit and move. */
  val animations: Animations by lazy {
    // Each Transition pairs an easing token, turned into cubic Bézier control points, with the
    // fast, moderate and slow duration tokens of the same kind. Enter, exit and move differ only
    // in which tokens they read.
    Animations(
      enter = Animations.Transition(
        easing = animationTokens.coreAnimationEnterTransitionEasing.getBezierPoints(),
        speedFast = animationTokens.coreAnimationEnterTransitionFastSpeedDuration,
        speedModerate = animationTokens.coreAnimationEnterTransitionModerateSpeedDuration,
        speedSlow = animationTokens.coreAnimationEnterTransitionSlowSpeedDuration
      ),
      exit = Animations.Transition(
        easing = animationTokens.coreAnimationExitTransitionEasing.getBezierPoints(),
        speedFast = animationTokens.coreAnimationExitTransitionFastSpeedDuration,
        speedModerate = animationTokens.coreAnimationExitTransitionModerateSpeedDuration,
        speedSlow = animationTokens.coreAnimationExitTransitionSlowSpeedDuration
      ),
      move = Animations.Transition(
        easing = animationTokens.coreAnimationMoveTransitionEasing.getBezierPoints(),
        speedFast = animationTokens.coreAnimationMoveTransitionFastSpeedDuration,
        speedModerate = animationTokens.coreAnimationMoveTransitionModerateSpeedDuration,
        speedSlow = animationTokens.coreAnimationMoveTransitionSlowSpeedDuration
      )
    )
  }

  /**
   * The stylesheet of the other color mode, with the same sizes: for content drawn on an inverse
   * surface (a tooltip, a coachmark).
   */
  val inverse: MarketStylesheet by lazy {
    // Keeps this stylesheet's dimension, animation and typography tokens and its slicing context;
    // only the color tokens change. The new stylesheet builds its own groups on its own reads.
    MarketStylesheet(
      colorTokens = if (colorTokens === darkMarketStyleDictionaryColors) {
        // This is an identity check: only the exact dark token object counts as dark, and it gets
        // the light tokens.
        lightMarketStyleDictionaryColors
      } else {
        // Any other color tokens, the light set or a theme's own, get the dark set. For example,
        // the inverse of a light stylesheet is dark, and that one's inverse is a new light
        // stylesheet rather than this instance.
        darkMarketStyleDictionaryColors
      },
      dimenTokens = dimenTokens,
      animationTokens = animationTokens,
      typographyTokens = typographyTokens,
      slicingContext = slicingContext
    )
  }

  /**
   * ButtonStyleInputs is a data class, so buttons with equal size, rank and variant share one
   * cached style.
   */
  val buttonStyles: LazyMap<ButtonStyleInputs, MarketButtonStyle> =
    LazyMap { inputs -> mapButtonStyle(this, inputs) }

  /**
   * Keyed by size, rank and variant like buttonStyles, but this is a separate cache holding icon
   * button styles.
   */
  val iconButtonStyles: LazyMap<IconButtonStyleInputs, MarketIconButtonStyle> =
    LazyMap { inputs -> IconButtonStyleReference(this, inputs) }

  /**
   * Keyed by variant alone, so there is at most one subtle style per icon button variant.
   */
  val subtleButtonStyles: LazyMap<IconButton.Variant, MarketIconButtonStyle> =
    LazyMap { variant -> MarketSubtleButtonStyleMapper(this, variant) }

  /**
   * One button group style for the whole stylesheet.
   */
  val buttonGroupStyle: MarketButtonGroupStyle by lazy { mapButtonGroupStyle(this) }

  /**
   * Uses the same key type as textLinkGroupStyles, but the two caches never share entries.
   */
  val textLinkStyles: LazyMap<TextLinkStyleInputs, MarketTextLinkStyle> =
    LazyMap { inputs -> MarketStylesheetTextLinkStyleMapping(this, inputs) }

  /**
   * Builds one group style per distinct TextLinkStyleInputs, on that key's first lookup.
   */
  val textLinkGroupStyles: LazyMap<TextLinkStyleInputs, MarketTextLinkGroupStyle> =
    LazyMap { inputs -> MarketTextLinkGroupStyleMapper(this, inputs) }

  /**
   * DividerStyleInputs() with its defaults (MEDIUM size, THIN thickness) is one key. Any other
   * pair is mapped separately.
   */
  val dividerStyles: LazyMap<DividerStyleInputs, MarketDividerStyle> =
    LazyMap { inputs -> DividerStyleMapper(this, inputs) }

  /**
   * Builds one pill style per distinct PillStyleInputs, on that key's first lookup.
   */
  val pillStyle: LazyMap<PillStyleInputs, MarketPillStyle> =
    LazyMap { inputs -> pillStyleMapper(this, inputs) }

  /**
   * One inline status style per variant.
   */
  val inlineStatusStyles: LazyMap<InlineStatus.Variant, MarketInlineStatusStyle> =
    LazyMap { variant -> InlineStatusStyleReference(this, variant) }

  /**
   * One accessory style per accessory size.
   */
  val accessoryStyle: LazyMap<Accessory.Size, MarketAccessoryStyle> =
    LazyMap { size -> mapAccessoryStyle(this, size) }

  /**
   * The single checkbox style. Unlike triStateCheckboxStyle, it has no override.
   */
  val checkboxStyle: MarketCheckboxStyle by lazy { CheckboxStyleMapper(this) }

  /** Replaces [triStateCheckboxStyle] in a stylesheet made by [updateTriStateCheckboxStyle]. */
  private var triStateCheckboxStyleOverride: MarketTriStateCheckboxStyle? = null

  /**
   * The override is read only once, inside this initializer, so setting it after the first read
   * has no effect. That is why updateTriStateCheckboxStyle sets it on a fresh stylesheet before
   * returning it.
   */
  val triStateCheckboxStyle: MarketTriStateCheckboxStyle by lazy {
    // With no override, the style is mapped from this stylesheet like the other groups.
    triStateCheckboxStyleOverride ?: MarketStylesheetTriStateCheckboxStyleMapping(this)
  }

  /** A stylesheet like this one whose [triStateCheckboxStyle] is [update] applied to this one's. */
  fun updateTriStateCheckboxStyle(
    update: MarketTriStateCheckboxStyle.() -> MarketTriStateCheckboxStyle
  ): MarketStylesheet =
    MarketStylesheet(colorTokens, dimenTokens, animationTokens, typographyTokens, slicingContext).also {
      // This runs before the copy is handed out, so nothing can read its triStateCheckboxStyle
      // first. The update receives this stylesheet's style, override included, so successive
      // updates build on one another. The copy's other groups are mapped again from the shared
      // tokens.
      it.triStateCheckboxStyleOverride = triStateCheckboxStyle.update()
    }

  /**
   * The toggle style, mapped once.
   */
  val toggleStyle: MarketToggleStyle by lazy { MarketStylesheetToggleStyleMapping(this) }

  /**
   * The radio style, mapped once.
   */
  val radioStyle: MarketRadioStyle by lazy { radioStyleMapper(this) }

  /**
   * The segmented control style, mapped once.
   */
  val segmentedControlStyle: MarketSegmentedControlStyle by lazy { segmentedControlStyleMapper(this) }

  /**
   * The stepper style, mapped once.
   */
  val stepperStyle: MarketStepperStyle by lazy { MarketStepperStyleMapper(this) }

  /**
   * Reading fieldStyles maps both the field style and the text field accessories style at the same
   * time, wrapped together as the text field entry of MarketFieldStyles.
   */
  val fieldStyles: MarketFieldStyles by lazy {
    MarketFieldStyles(
      MarketFieldStyles.TextFieldStyle(
        fieldStyle = mapFieldStyle(this),
        accessoriesStyle = MarketTextFieldAccessoriesStyleMapper(this)
      )
    )
  }

  /**
   * The field container style is kept apart from fieldStyles and is mapped on its own first read.
   */
  val fieldContainerStyle: MarketFieldContainerStyle by lazy { FieldContainerStyleMapper(this) }

  /**
   * The rich text area and its toolbar have separate mappers, so either can be read without
   * building the other.
   */
  val richTextAreaStyle: MarketRichTextAreaStyle by lazy { richTextAreaStyleMapper(this) }

  val richTextAreaToolbarStyle: MarketRichTextAreaToolbarStyle by lazy {
    richTextAreaToolbarStyleMapper(this)
  }

  /**
   * The tooltip style, mapped once.
   */
  val tooltipStyle: MarketTooltipStyle by lazy { MarketStylesheetTooltipStyleMapping(this) }

  /**
   * CoachmarkStyleInputs holds a single Boolean, so this cache has at most two entries: with the
   * anchor and without it.
   */
  val coachmarkDialogStyle: LazyMap<CoachmarkStyleInputs, MarketAnchoredDialogStyle> =
    LazyMap { inputs -> CoachmarkDialogStyleMapper(this, inputs) }

  /**
   * A single header style, mapped on first read.
   */
  val headerStyle: MarketHeaderStyle by lazy { HeaderStyleReference(this) }

  /** The header container style of each width of screen content. */
  val headerContainerStyle: LazyMap<ScreenContent.ContentWidth, MarketHeaderContainerStyle> =
    LazyMap { width -> HeaderContainerStyleMapper(this, width) }

  /**
   * One screen content style per content width, in a cache separate from headerContainerStyle.
   */
  val screenContentStyle: LazyMap<ScreenContent.ContentWidth, MarketScreenContentStyle> =
    LazyMap { width -> screenContentStyleMapper(this, width) }

  /**
   * One paging tabs style per distinct MarketPagingTabsStyleInputs.
   */
  val pagingTabsStyle: LazyMap<MarketPagingTabsStyleInputs, MarketPagingTabsStyle> =
    LazyMap { inputs -> PagingTabsStyleReference(this, inputs) }

  /**
   * The data visualization style, mapped once.
   */
  val dataVizStyle: MarketDataVizStyle by lazy { DataVizStyleMapper(this) }

  /**
   * Dialog and full modal styles are single values. Partial modal styles vary by input.
   */
  val dialogStyle: MarketModalDialogStyle by lazy { DialogStyleMapper(this) }

  val fullModalStyle: MarketModalStyle by lazy { FullModalStyleMapper(this) }

  /**
   * Private, so callers go through partialModalStyle, which supplies a default input.
   */
  private val partialModalStyles: LazyMap<PartialModalInput, MarketModalStyle> =
    LazyMap { input -> PartialModalStyleReference(this, input) }

  /** The partial modal style for [input]. */
  fun partialModalStyle(input: PartialModalInput = PartialModalInput()): MarketModalStyle =
    partialModalStyles[input]

  /**
   * Narrow and wide viewport sheets each have their own style. Which one applies is decided by the
   * caller.
   */
  val narrowViewportSheetStyle: ModalSheetStyle by lazy { NarrowViewportSheetStyleReference(this) }

  val wideViewportSheetStyle: ModalSheetStyle by lazy { MarketStylesheetWideViewportSheetStyleMapping(this) }

  /**
   * The popover style for wide viewports, mapped once.
   */
  val wideViewportPopoverStyle: ModalsPopoverStyle by lazy {
    MarketStylesheetWideViewportPopoverStyleMapping(this)
  }

  /**
   * The drag handle style, mapped once.
   */
  val dragHandleStyle: MarketDragHandleStyle by lazy { DragHandleStyleMapper(this) }

  /**
   * The blade style, mapped once by mapBladeStyle.
   */
  val bladeStyle: ModalsBladeStyle by lazy { mapBladeStyle(this) }

  /** The core transitions, each an easing curve and its fast, moderate and slow durations (ms). */
  @Immutable
  data class Animations(
    val enter: Transition,
    val exit: Transition,
    val move: Transition
  ) {
    /**
     * Holds four values per transition: the easing as Bézier control points and three Int
     * durations, all copied straight from the animation tokens.
     */
    @Immutable
    data class Transition(
      val easing: CubicBezierPoints,
      val speedFast: Int,
      val speedModerate: Int,
      val speedSlow: Int
    )
  }

  /**
   * The horizontal and vertical size classes together. As a data class, equal pairs compare equal.
   */
  @Immutable
  data class SizeClass(
    val horizontal: MarketHorizontalSizeClass,
    val vertical: MarketVerticalSizeClass
  )

  /** The core colors of the palette. */
  @Immutable
  data class Colors(
    val text10: MarketColor,
    val text20: MarketColor,
    val text30: MarketColor,
    val textInverse: MarketColor,
    val textBlack: MarketColor,
    val textWhite: MarketColor,
    val fill10: MarketColor,
    val fill20: MarketColor,
    val fill30: MarketColor,
    val fill40: MarketColor,
    val fill50: MarketColor,
    val fillInverse: MarketColor,
    val fillBlack: MarketColor,
    val fillWhite: MarketColor,
    val divider10: MarketColor,
    val divider20: MarketColor,
    val surface5: MarketColor,
    val surface10: MarketColor,
    val surface20: MarketColor,
    val surface30: MarketColor,
    val surfaceInverse: MarketColor,
    val surfaceOverlay: MarketColor,
    val emphasisFill: MarketColor,
    val emphasisText: MarketColor,
    val emphasis10: MarketColor,
    val emphasis20: MarketColor,
    val emphasis30: MarketColor,
    val emphasis40: MarketColor,
    val successFill: MarketColor,
    val successText: MarketColor,
    val warningFill: MarketColor,
    val warningText: MarketColor,
    val criticalFill: MarketColor,
    val criticalText: MarketColor,
    val focusRing: MarketColor,
    val extended: Extended,
  ) {
    /** The colors of the extended palette, a fill and a text color per hue. */
    @Immutable
    data class Extended(
    val greenFill: MarketColor,
    val greenText: MarketColor,
    val forestFill: MarketColor,
    val forestText: MarketColor,
    val tealFill: MarketColor,
    val tealText: MarketColor,
    val blueFill: MarketColor,
    val blueText: MarketColor,
    val skyFill: MarketColor,
    val skyText: MarketColor,
    val purpleFill: MarketColor,
    val purpleText: MarketColor,
    val pinkFill: MarketColor,
    val pinkText: MarketColor,
    val burgundyFill: MarketColor,
    val burgundyText: MarketColor,
    val redFill: MarketColor,
    val redText: MarketColor,
    val orangeFill: MarketColor,
    val orangeText: MarketColor,
    val goldFill: MarketColor,
    val goldText: MarketColor,
    val yellowFill: MarketColor,
    val yellowText: MarketColor,
    val taupeFill: MarketColor,
    val taupeText: MarketColor,
    val brownFill: MarketColor,
    val brownText: MarketColor,    )
  }

  /** The spacing scale (spacingN is N% of the base spacing unit). */
  @Immutable
  data class Spacings(
    val spacing25: DimenModel,
    val spacing50: DimenModel,
    val spacing100: DimenModel,
    val spacing150: DimenModel,
    val spacing200: DimenModel,
    val spacing250: DimenModel,
    val spacing300: DimenModel,
    val spacing400: DimenModel,
    val spacing500: DimenModel,
    val spacing600: DimenModel,
    val spacing800: DimenModel,
    val spacing1000: DimenModel,
    val spacing1500: DimenModel,
    val spacing2000: DimenModel,
  )

  /**
   * Four weight steps. Only these four constructor values take part in equals, hashCode and copy.
   */
  @Immutable
  data class FontWeight(
    val regular: MarketFontWeight,
    val medium: MarketFontWeight,
    val semibold: MarketFontWeight,
    val bold: MarketFontWeight
  ) {
    /**
     * An alias of regular. As a body property, it is left out of equals and copy.
     */
    val normal: MarketFontWeight get() = regular
    /**
     * An alias of semibold, spelled with a capital B. It returns the same value.
     */
    val semiBold: MarketFontWeight get() = semibold
  }

  /**
   * The display, text and monospace families. As a data class, sets holding equal families compare
   * equal.
   */
  @Immutable
  data class FontFamily(
    val displayFontFamily: MarketFontFamily,
    val textFontFamily: MarketFontFamily,
    val monospaceFontFamily: MarketFontFamily
  )

  /** The text style of each label type, regular and with tabular figures. */
  @Immutable
  data class Typography(
  val display20: MarketTextStyle,
  val display10: MarketTextStyle,
  val heading30: MarketTextStyle,
  val heading20: MarketTextStyle,
  val heading10: MarketTextStyle,
  val heading5: MarketTextStyle,
  val paragraph30: MarketTextStyle,
  val paragraph20: MarketTextStyle,
  val paragraph10: MarketTextStyle,
  val medium30: MarketTextStyle,
  val medium20: MarketTextStyle,
  val medium10: MarketTextStyle,
  val semibold30: MarketTextStyle,
  val semibold20: MarketTextStyle,
  val semibold10: MarketTextStyle,
  val tabularDisplay20: MarketTextStyle,
  val tabularDisplay10: MarketTextStyle,
  val tabularHeading30: MarketTextStyle,
  val tabularHeading20: MarketTextStyle,
  val tabularHeading10: MarketTextStyle,
  val tabularParagraph30: MarketTextStyle,
  val tabularParagraph20: MarketTextStyle,
  val tabularParagraph10: MarketTextStyle,
  val tabularMedium30: MarketTextStyle,
  val tabularMedium20: MarketTextStyle,
  val tabularMedium10: MarketTextStyle,
  val tabularSemibold30: MarketTextStyle,
  val tabularSemibold20: MarketTextStyle,
  val tabularSemibold10: MarketTextStyle,  )
}

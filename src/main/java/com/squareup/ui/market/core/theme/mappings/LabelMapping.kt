/*
 * Builds a label style for a label type by pairing a text style made from the stylesheet's
 * typography tokens with a color set made from its color tokens. mapLabelStyle is the only public
 * entry point: it switches on the type and calls one of thirty private builders. Each builder
 * reads a font family, a size and size-ramp pair, a weight, and a leading and leading-ramp pair
 * from the same typographies object. Tabular types reuse the regular builders and pass the result
 * through toTabularStyle, while mono types have builders of their own. Nothing is cached, so every
 * call constructs new style objects from the tokens the stylesheet currently holds.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.toTabularStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.getDynamicSize
import com.squareup.ui.model.resources.msp

/** Maps [MarketLabelType] to its own text styles plus a text10Color. */
public fun mapLabelStyle(stylesheet: MarketStylesheet, marketLabelType: MarketLabelType): MarketLabelStyle {
  // The when is the return expression and has no else branch, so it must cover every
  // MarketLabelType value, and adding a value without a branch here stops compilation. Every
  // branch in all three regions pairs its text style with the same text10Color result, so label
  // types differ only in typography, never in color. For example, TABULAR_HEADING_20 calls
  // heading20 on stylesheet.typographyTokens, runs toTabularStyle on that style, and pairs it with
  // a MarketStateColors that wraps coreText10Color.
  return when (marketLabelType) {
    // region Regular Labels
    MarketLabelType.DISPLAY_20 ->
      MarketLabelStyle(display20(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    // Each regular branch maps one type to the builder of the same name and changes nothing after
    // that. Both display types resolve to coreTypeDisplayFontFamily through their builders.
    MarketLabelType.DISPLAY_10 ->
      MarketLabelStyle(display10(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.HEADING_30 ->
      MarketLabelStyle(heading30(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    // HEADING_30 and HEADING_20 are the only heading types whose builders use the display font
    // family. Smaller headings use the base family.
    MarketLabelType.HEADING_20 ->
      MarketLabelStyle(heading20(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    // HEADING_10 is the first heading whose builder reads coreTypeFontFamily instead of
    // coreTypeDisplayFontFamily. It and HEADING_5 therefore render in a different family from the
    // two larger headings.
    MarketLabelType.HEADING_10 ->
      MarketLabelStyle(heading10(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    // HEADING_5 is the only type that reaches heading5. No tabular or mono type has a 5 step.
    MarketLabelType.HEADING_5 ->
      MarketLabelStyle(heading5(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    // The paragraph, medium and semibold groups all use the base font family. What separates them
    // lies only in their own size, weight and leading tokens.
    MarketLabelType.PARAGRAPH_30 ->
      MarketLabelStyle(paragraph30(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.PARAGRAPH_20 ->
      MarketLabelStyle(paragraph20(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.PARAGRAPH_10 ->
      MarketLabelStyle(paragraph10(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    // The three medium sizes each have their own builder rather than one builder taking a size
    // argument. Changing one medium step does not affect the others.
    MarketLabelType.MEDIUM_30 ->
      MarketLabelStyle(medium30(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.MEDIUM_20 ->
      MarketLabelStyle(medium20(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.MEDIUM_10 ->
      MarketLabelStyle(medium10(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.SEMIBOLD_30 ->
      MarketLabelStyle(semibold30(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.SEMIBOLD_20 ->
      MarketLabelStyle(semibold20(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.SEMIBOLD_10 ->
      MarketLabelStyle(semibold10(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    // endregion
    // region Tabular Labels
    MarketLabelType.TABULAR_DISPLAY_20 ->
      MarketLabelStyle(display20(stylesheet.typographyTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    // Tabular branches have no builders of their own. They call the regular builder and then
    // toTabularStyle, so any token change made in a regular builder also reaches its tabular
    // counterpart.
    MarketLabelType.TABULAR_DISPLAY_10 ->
      MarketLabelStyle(display10(stylesheet.typographyTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_HEADING_30 ->
      MarketLabelStyle(heading30(stylesheet.typographyTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_HEADING_20 ->
      MarketLabelStyle(heading20(stylesheet.typographyTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    // TABULAR_HEADING_10 inherits heading10's switch to the base font family, because the family
    // is chosen before toTabularStyle runs.
    MarketLabelType.TABULAR_HEADING_10 ->
      MarketLabelStyle(heading10(stylesheet.typographyTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_PARAGRAPH_30 ->
      MarketLabelStyle(paragraph30(stylesheet.typographyTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_PARAGRAPH_20 ->
      MarketLabelStyle(paragraph20(stylesheet.typographyTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    // As in every tabular branch, toTabularStyle runs on a style newly built for this call.
    // Nothing here mutates a style that is shared between calls.
    MarketLabelType.TABULAR_PARAGRAPH_10 ->
      MarketLabelStyle(paragraph10(stylesheet.typographyTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_MEDIUM_30 ->
      MarketLabelStyle(medium30(stylesheet.typographyTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_MEDIUM_20 ->
      MarketLabelStyle(medium20(stylesheet.typographyTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    // The tabular region lists the same fifteen steps as the regular region, in the same order, so
    // each regular type has exactly one tabular counterpart.
    MarketLabelType.TABULAR_MEDIUM_10 ->
      MarketLabelStyle(medium10(stylesheet.typographyTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_SEMIBOLD_30 ->
      MarketLabelStyle(semibold30(stylesheet.typographyTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_SEMIBOLD_20 ->
      MarketLabelStyle(semibold20(stylesheet.typographyTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_SEMIBOLD_10 ->
      MarketLabelStyle(semibold10(stylesheet.typographyTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    // endregion
    // region Mono Labels
    MarketLabelType.MONO_DISPLAY_20 ->
      MarketLabelStyle(monoDisplay20(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    // Mono branches call dedicated mono builders instead of transforming a regular style. Those
    // builders read coreTypeMonoFontFamily and the CoreTypeMono size and leading tokens, so
    // editing, say, heading20 leaves MONO_HEADING_20 unchanged.
    MarketLabelType.MONO_DISPLAY_10 ->
      MarketLabelStyle(monoDisplay10(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.MONO_HEADING_30 ->
      MarketLabelStyle(monoHeading30(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.MONO_HEADING_20 ->
      MarketLabelStyle(monoHeading20(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    // MONO_HEADING_10 keeps the mono family, unlike HEADING_10. No family switch happens anywhere
    // among the mono types.
    MarketLabelType.MONO_HEADING_10 ->
      MarketLabelStyle(monoHeading10(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.MONO_PARAGRAPH_30 ->
      MarketLabelStyle(monoParagraph30(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.MONO_PARAGRAPH_20 ->
      MarketLabelStyle(monoParagraph20(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    // No mono result goes through toTabularStyle. A mono style is used exactly as its builder
    // returns it.
    MarketLabelType.MONO_PARAGRAPH_10 ->
      MarketLabelStyle(monoParagraph10(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.MONO_MEDIUM_30 ->
      MarketLabelStyle(monoMedium30(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.MONO_MEDIUM_20 ->
      MarketLabelStyle(monoMedium20(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    // Each mono size step maps to its own builder, mirroring the regular groups one to one.
    MarketLabelType.MONO_MEDIUM_10 ->
      MarketLabelStyle(monoMedium10(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.MONO_SEMIBOLD_30 ->
      MarketLabelStyle(monoSemibold30(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.MONO_SEMIBOLD_20 ->
      MarketLabelStyle(monoSemibold20(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    // The last branch closes the mono region. Like all the others, it pairs its style with
    // text10Color, so there is no per-type color anywhere in this mapping.
    MarketLabelType.MONO_SEMIBOLD_10 ->
      MarketLabelStyle(monoSemibold10(stylesheet.typographyTokens), text10Color(stylesheet.colorTokens))
    // endregion
  }
}

/**
 * Builds the one color set used by every label type: a MarketStateColors created from a single
 * MarketColor that wraps coreText10Color. No other color is passed to MarketStateColors here. It
 * runs once per mapLabelStyle call and yields a new instance each time.
 */
private fun text10Color(colors: MarketStyleDictionary.Colors): MarketStateColors {
  return MarketStateColors(
    MarketColor(colors.coreText10Color),
  )
}

/**
 * Builds the Display20 style in the display font family. Font size and line height each come from
 * a separate getDynamicSize call that receives the whole typographies object plus a base token and
 * its ramp token. The result goes through msp before it is wrapped. The weight token is used
 * directly, with no ramp. Font style is NORMAL here, as it is in every builder in this file.
 */
private fun display20(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeDisplayFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeDisplay20Size,
        typographies.coreTypeDisplay20SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeDisplay20Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeDisplay20Leading,
        typographies.coreTypeDisplay20LeadingRamp,
      ).msp,
    ),
  )

/**
 * Same shape as display20, but reads the Display10 size, weight and leading tokens. Both display
 * builders use coreTypeDisplayFontFamily. This result is also the base that TABULAR_DISPLAY_10
 * passes to toTabularStyle.
 */
private fun display10(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeDisplayFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeDisplay10Size,
        typographies.coreTypeDisplay10SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeDisplay10Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeDisplay10Leading,
        typographies.coreTypeDisplay10LeadingRamp,
      ).msp,
    ),
  )

/**
 * Although it builds a heading, this builder takes its family from coreTypeDisplayFontFamily, like
 * the display builders. Size and leading each come from their Heading30 token and ramp through
 * getDynamicSize, and weight comes from coreTypeHeading30Weight.
 */
private fun heading30(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeDisplayFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeHeading30Size,
        typographies.coreTypeHeading30SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeHeading30Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeHeading30Leading,
        typographies.coreTypeHeading30LeadingRamp,
      ).msp,
    ),
  )

/**
 * This is the last non-mono builder that uses the display font family. Changing the family token
 * here changes both HEADING_20 and TABULAR_HEADING_20, because the tabular branch reuses this
 * result.
 */
private fun heading20(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeDisplayFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeHeading20Size,
        typographies.coreTypeHeading20SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeHeading20Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeHeading20Leading,
        typographies.coreTypeHeading20LeadingRamp,
      ).msp,
    ),
  )

/**
 * From this builder on, the non-mono builders read coreTypeFontFamily instead of the display
 * family. Size and leading are resolved from the Heading10 tokens, each with its own ramp token,
 * so font size and line height are ramped independently of each other.
 */
private fun heading10(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeHeading10Size,
        typographies.coreTypeHeading10SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeHeading10Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeHeading10Leading,
        typographies.coreTypeHeading10LeadingRamp,
      ).msp,
    ),
  )

/**
 * Builds the smallest heading from the Heading5 tokens in the base font family. Only the HEADING_5
 * branch calls it, so edits here affect a single label type.
 */
private fun heading5(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeHeading5Size,
        typographies.coreTypeHeading5SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeHeading5Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeHeading5Leading,
        typographies.coreTypeHeading5LeadingRamp,
      ).msp,
    ),
  )

/**
 * This is the first paragraph builder, reading the Paragraph30 size, weight and leading tokens.
 * The paragraph, medium and semibold builders share identical code structure, so those groups
 * differ only through the token values they read.
 */
private fun paragraph30(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeParagraph30Size,
        typographies.coreTypeParagraph30SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeParagraph30Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeParagraph30Leading,
        typographies.coreTypeParagraph30LeadingRamp,
      ).msp,
    ),
  )

/**
 * Reads the Paragraph20 tokens in the base family. This result is also the base style for
 * TABULAR_PARAGRAPH_20.
 */
private fun paragraph20(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeParagraph20Size,
        typographies.coreTypeParagraph20SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeParagraph20Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeParagraph20Leading,
        typographies.coreTypeParagraph20LeadingRamp,
      ).msp,
    ),
  )

/**
 * Reads the Paragraph10 tokens in the base family. PARAGRAPH_10 and TABULAR_PARAGRAPH_10 both
 * start from this output.
 */
private fun paragraph10(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeParagraph10Size,
        typographies.coreTypeParagraph10SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeParagraph10Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeParagraph10Leading,
        typographies.coreTypeParagraph10LeadingRamp,
      ).msp,
    ),
  )

/**
 * This is the first medium builder and has the same structure as the paragraph builders. Its
 * weight comes only from coreTypeMedium30Weight, because no weight is hard-coded in any builder.
 */
private fun medium30(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMedium30Size,
        typographies.coreTypeMedium30SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeMedium30Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMedium30Leading,
        typographies.coreTypeMedium30LeadingRamp,
      ).msp,
    ),
  )

/**
 * Reads the Medium20 tokens. Size and line height are again separate getDynamicSize calls, so a
 * ramp applied to one does not change the other.
 */
private fun medium20(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMedium20Size,
        typographies.coreTypeMedium20SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeMedium20Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMedium20Leading,
        typographies.coreTypeMedium20LeadingRamp,
      ).msp,
    ),
  )

/**
 * Reads the Medium10 tokens in the base family. It is shared by MEDIUM_10 and TABULAR_MEDIUM_10.
 */
private fun medium10(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMedium10Size,
        typographies.coreTypeMedium10SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeMedium10Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMedium10Leading,
        typographies.coreTypeMedium10LeadingRamp,
      ).msp,
    ),
  )

/**
 * This is the first semibold builder, reading the Semibold30 tokens. Apart from the token names,
 * it matches the medium and paragraph builders line for line.
 */
private fun semibold30(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeSemibold30Size,
        typographies.coreTypeSemibold30SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeSemibold30Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeSemibold30Leading,
        typographies.coreTypeSemibold30LeadingRamp,
      ).msp,
    ),
  )

/**
 * Reads the Semibold20 tokens in the base family. TABULAR_SEMIBOLD_20 reuses this output through
 * toTabularStyle.
 */
private fun semibold20(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeSemibold20Size,
        typographies.coreTypeSemibold20SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeSemibold20Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeSemibold20Leading,
        typographies.coreTypeSemibold20LeadingRamp,
      ).msp,
    ),
  )

/**
 * Reads the Semibold10 tokens. This is the last non-mono builder, and it is used by SEMIBOLD_10
 * and TABULAR_SEMIBOLD_10.
 */
private fun semibold10(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeSemibold10Size,
        typographies.coreTypeSemibold10SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeSemibold10Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeSemibold10Leading,
        typographies.coreTypeSemibold10LeadingRamp,
      ).msp,
    ),
  )

/**
 * This is the first mono builder. From here on, every builder takes its family from
 * coreTypeMonoFontFamily and its size and leading from the matching coreTypeMono tokens and their
 * ramps.
 */
private fun monoDisplay20(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeMonoFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoDisplay20Size,
        typographies.coreTypeMonoDisplay20SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeDisplay20Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoDisplay20Leading,
        typographies.coreTypeMonoDisplay20LeadingRamp,
      ).msp,
    ),
  )

/**
 * Mono counterpart of display10. Size and leading come from the MonoDisplay10 tokens rather than
 * the Display10 ones.
 */
private fun monoDisplay10(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeMonoFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoDisplay10Size,
        typographies.coreTypeMonoDisplay10SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeDisplay10Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoDisplay10Leading,
        typographies.coreTypeMonoDisplay10LeadingRamp,
      ).msp,
    ),
  )

/**
 * Unlike the regular headings, every mono heading uses the mono family, so mono types have no
 * split between a display family and a base family. Tokens come from the MonoHeading30 set.
 */
private fun monoHeading30(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeMonoFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoHeading30Size,
        typographies.coreTypeMonoHeading30SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeMonoHeading30Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoHeading30Leading,
        typographies.coreTypeMonoHeading30LeadingRamp,
      ).msp,
    ),
  )

/**
 * Reads the MonoHeading20 size, weight and leading tokens. Only MONO_HEADING_20 calls it.
 */
private fun monoHeading20(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeMonoFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoHeading20Size,
        typographies.coreTypeMonoHeading20SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeMonoHeading20Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoHeading20Leading,
        typographies.coreTypeMonoHeading20LeadingRamp,
      ).msp,
    ),
  )

/**
 * Reads the MonoHeading10 tokens. There is no mono builder below the 10 step, matching the mono
 * branches in mapLabelStyle.
 */
private fun monoHeading10(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeMonoFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoHeading10Size,
        typographies.coreTypeMonoHeading10SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeMonoHeading10Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoHeading10Leading,
        typographies.coreTypeMonoHeading10LeadingRamp,
      ).msp,
    ),
  )

/**
 * This is the first mono paragraph builder, reading the MonoParagraph30 size, weight and leading
 * tokens, each resolved through getDynamicSize and msp as in the regular builders.
 */
private fun monoParagraph30(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeMonoFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoParagraph30Size,
        typographies.coreTypeMonoParagraph30SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeMonoParagraph30Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoParagraph30Leading,
        typographies.coreTypeMonoParagraph30LeadingRamp,
      ).msp,
    ),
  )

/**
 * Reads the MonoParagraph20 tokens. Its result is used as is, because no mono branch applies
 * toTabularStyle.
 */
private fun monoParagraph20(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeMonoFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoParagraph20Size,
        typographies.coreTypeMonoParagraph20SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeMonoParagraph20Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoParagraph20Leading,
        typographies.coreTypeMonoParagraph20LeadingRamp,
      ).msp,
    ),
  )

/**
 * Reads the MonoParagraph10 tokens in the mono family. It is called only from MONO_PARAGRAPH_10.
 */
private fun monoParagraph10(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeMonoFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoParagraph10Size,
        typographies.coreTypeMonoParagraph10SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeMonoParagraph10Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoParagraph10Leading,
        typographies.coreTypeMonoParagraph10LeadingRamp,
      ).msp,
    ),
  )

/**
 * This is the first mono medium builder, reading the MonoMedium30 tokens. Its code matches the
 * regular medium builders except for the family and token names.
 */
private fun monoMedium30(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeMonoFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoMedium30Size,
        typographies.coreTypeMonoMedium30SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeMonoMedium30Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoMedium30Leading,
        typographies.coreTypeMonoMedium30LeadingRamp,
      ).msp,
    ),
  )

/**
 * Reads the MonoMedium20 size, weight and leading tokens. Only MONO_MEDIUM_20 reaches this
 * builder.
 */
private fun monoMedium20(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeMonoFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoMedium20Size,
        typographies.coreTypeMonoMedium20SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeMonoMedium20Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoMedium20Leading,
        typographies.coreTypeMonoMedium20LeadingRamp,
      ).msp,
    ),
  )

/**
 * Reads the MonoMedium10 tokens in the mono family, with size and leading ramped by separate
 * calls.
 */
private fun monoMedium10(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeMonoFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoMedium10Size,
        typographies.coreTypeMonoMedium10SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeMonoMedium10Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoMedium10Leading,
        typographies.coreTypeMonoMedium10LeadingRamp,
      ).msp,
    ),
  )

/**
 * This is the first mono semibold builder, reading the MonoSemibold30 tokens. Font style stays
 * NORMAL, as it does in every builder here.
 */
private fun monoSemibold30(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeMonoFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoSemibold30Size,
        typographies.coreTypeMonoSemibold30SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeMonoSemibold30Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoSemibold30Leading,
        typographies.coreTypeMonoSemibold30LeadingRamp,
      ).msp,
    ),
  )

/**
 * Reads the MonoSemibold20 tokens. Only MONO_SEMIBOLD_20 calls it.
 */
private fun monoSemibold20(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeMonoFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoSemibold20Size,
        typographies.coreTypeMonoSemibold20SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeMonoSemibold20Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoSemibold20Leading,
        typographies.coreTypeMonoSemibold20LeadingRamp,
      ).msp,
    ),
  )

/**
 * Builds the final mono style from the MonoSemibold10 tokens. It is reached only through the last
 * branch of mapLabelStyle.
 */
private fun monoSemibold10(typographies: MarketStyleDictionary.Typographies): MarketTextStyle =
  MarketTextStyle(
    fontFamily = typographies.coreTypeMonoFontFamily.toMarketFontFamily(),
    fontSize = MarketFontSize(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoSemibold10Size,
        typographies.coreTypeMonoSemibold10SizeRamp,
      ).msp,
    ),
    fontWeight = MarketFontWeight(typographies.coreTypeMonoSemibold10Weight),
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(
      getDynamicSize(
        typographies,
        typographies.coreTypeMonoSemibold10Leading,
        typographies.coreTypeMonoSemibold10LeadingRamp,
      ).msp,
    ),
  )

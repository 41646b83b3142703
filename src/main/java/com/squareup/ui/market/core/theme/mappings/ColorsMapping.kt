/*
 * Converts the stylesheet's raw token sets into the core palette and spacing scale that the
 * component mappings draw on. mapColors wraps each color token in a MarketColor, and mapSpacings
 * turns each spacing token into a dimension with mdp. Both read tokens as plain properties of the
 * token objects, not by name and with no fallback values. So every field here needs a matching
 * property on those token types.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.model.resources.mdp

/** The core palette of the stylesheet, from its color tokens. */
internal fun mapColors(stylesheet: MarketStylesheet): MarketStylesheet.Colors =
  with(stylesheet.colorTokens) {
    // Field names follow the token names one to one: text10 reads coreText10Color and fillInverse
    // reads coreFillInverseColor. The nested Extended palette holds a fill color and a text color
    // for each of fourteen hues, green through brown. Each reads core<Hue>FillColor and
    // core<Hue>TextColor. Adding a palette entry means adding both the token property and a line
    // here, because nothing in this mapping is looked up by a string key.
    MarketStylesheet.Colors(
      text10 = MarketColor(coreText10Color),
      text20 = MarketColor(coreText20Color),
      text30 = MarketColor(coreText30Color),
      textInverse = MarketColor(coreTextInverseColor),
      textBlack = MarketColor(coreTextBlackColor),
      textWhite = MarketColor(coreTextWhiteColor),
      fill10 = MarketColor(coreFill10Color),
      fill20 = MarketColor(coreFill20Color),
      fill30 = MarketColor(coreFill30Color),
      fill40 = MarketColor(coreFill40Color),
      fill50 = MarketColor(coreFill50Color),
      fillInverse = MarketColor(coreFillInverseColor),
      fillBlack = MarketColor(coreFillBlackColor),
      fillWhite = MarketColor(coreFillWhiteColor),
      divider10 = MarketColor(coreDivider10Color),
      divider20 = MarketColor(coreDivider20Color),
      surface5 = MarketColor(coreSurface5Color),
      surface10 = MarketColor(coreSurface10Color),
      surface20 = MarketColor(coreSurface20Color),
      surface30 = MarketColor(coreSurface30Color),
      surfaceInverse = MarketColor(coreSurfaceInverseColor),
      surfaceOverlay = MarketColor(coreSurfaceOverlayColor),
      emphasisFill = MarketColor(coreEmphasisFillColor),
      emphasisText = MarketColor(coreEmphasisTextColor),
      emphasis10 = MarketColor(coreEmphasis10Color),
      emphasis20 = MarketColor(coreEmphasis20Color),
      emphasis30 = MarketColor(coreEmphasis30Color),
      emphasis40 = MarketColor(coreEmphasis40Color),
      successFill = MarketColor(coreSuccessFillColor),
      successText = MarketColor(coreSuccessTextColor),
      warningFill = MarketColor(coreWarningFillColor),
      warningText = MarketColor(coreWarningTextColor),
      criticalFill = MarketColor(coreCriticalFillColor),
      criticalText = MarketColor(coreCriticalTextColor),
      focusRing = MarketColor(coreFocusRingColor),
      extended = MarketStylesheet.Colors.Extended(
      greenFill = MarketColor(coreGreenFillColor),
      greenText = MarketColor(coreGreenTextColor),
      forestFill = MarketColor(coreForestFillColor),
      forestText = MarketColor(coreForestTextColor),
      tealFill = MarketColor(coreTealFillColor),
      tealText = MarketColor(coreTealTextColor),
      blueFill = MarketColor(coreBlueFillColor),
      blueText = MarketColor(coreBlueTextColor),
      skyFill = MarketColor(coreSkyFillColor),
      skyText = MarketColor(coreSkyTextColor),
      purpleFill = MarketColor(corePurpleFillColor),
      purpleText = MarketColor(corePurpleTextColor),
      pinkFill = MarketColor(corePinkFillColor),
      pinkText = MarketColor(corePinkTextColor),
      burgundyFill = MarketColor(coreBurgundyFillColor),
      burgundyText = MarketColor(coreBurgundyTextColor),
      redFill = MarketColor(coreRedFillColor),
      redText = MarketColor(coreRedTextColor),
      orangeFill = MarketColor(coreOrangeFillColor),
      orangeText = MarketColor(coreOrangeTextColor),
      goldFill = MarketColor(coreGoldFillColor),
      goldText = MarketColor(coreGoldTextColor),
      yellowFill = MarketColor(coreYellowFillColor),
      yellowText = MarketColor(coreYellowTextColor),
      taupeFill = MarketColor(coreTaupeFillColor),
      taupeText = MarketColor(coreTaupeTextColor),
      brownFill = MarketColor(coreBrownFillColor),
      brownText = MarketColor(coreBrownTextColor),      ),
    )
  }

/** The spacing scale of the stylesheet, from its dimension tokens. */
internal fun mapSpacings(stylesheet: MarketStylesheet): MarketStylesheet.Spacings =
  with(stylesheet.dimenTokens) {
    // Each step keeps the number of its token in its name, so spacing150 comes from
    // coreMetricsSpacing150. The token's value, not the number in the name, is what .mdp converts.
    // The steps are not evenly spaced: after 600 they jump to 800, 1000, 1500 and 2000, with no
    // 350, 450 or 700 step.
    MarketStylesheet.Spacings(
      spacing25 = coreMetricsSpacing25.mdp,
      spacing50 = coreMetricsSpacing50.mdp,
      spacing100 = coreMetricsSpacing100.mdp,
      spacing150 = coreMetricsSpacing150.mdp,
      spacing200 = coreMetricsSpacing200.mdp,
      spacing250 = coreMetricsSpacing250.mdp,
      spacing300 = coreMetricsSpacing300.mdp,
      spacing400 = coreMetricsSpacing400.mdp,
      spacing500 = coreMetricsSpacing500.mdp,
      spacing600 = coreMetricsSpacing600.mdp,
      spacing800 = coreMetricsSpacing800.mdp,
      spacing1000 = coreMetricsSpacing1000.mdp,
      spacing1500 = coreMetricsSpacing1500.mdp,
      spacing2000 = coreMetricsSpacing2000.mdp,
    )
  }

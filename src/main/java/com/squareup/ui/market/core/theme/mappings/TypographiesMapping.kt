/*
 * Builds the stylesheet's Typography by copying the text style of each label type's entry in the
 * stylesheet's textStyles, from DISPLAY_20 to TABULAR_SEMIBOLD_10. Each parameter is named after
 * its label type, so TABULAR_HEADING_30 fills tabularHeading30. Nothing is computed here, so a
 * change to a label type's text style reaches the typography only through textStyles.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType

/** The text style of each label type, as the label styles of the stylesheet give them. */
internal fun mapTypographies(stylesheet: MarketStylesheet): MarketStylesheet.Typography {
  // This is read from the stylesheet, so its label styles have to be in place before this runs.
  // textStyles is read once and then indexed by label type for all twenty-nine fields.
  val textStyles = stylesheet.textStyles
  // Only the textStyle of each entry is kept; any other property of a label style does not reach
  // the typography.
  return MarketStylesheet.Typography(
    display20 = textStyles[MarketLabelType.DISPLAY_20].textStyle,
    display10 = textStyles[MarketLabelType.DISPLAY_10].textStyle,
    heading30 = textStyles[MarketLabelType.HEADING_30].textStyle,
    heading20 = textStyles[MarketLabelType.HEADING_20].textStyle,
    heading10 = textStyles[MarketLabelType.HEADING_10].textStyle,
    heading5 = textStyles[MarketLabelType.HEADING_5].textStyle,
    paragraph30 = textStyles[MarketLabelType.PARAGRAPH_30].textStyle,
    paragraph20 = textStyles[MarketLabelType.PARAGRAPH_20].textStyle,
    paragraph10 = textStyles[MarketLabelType.PARAGRAPH_10].textStyle,
    medium30 = textStyles[MarketLabelType.MEDIUM_30].textStyle,
    medium20 = textStyles[MarketLabelType.MEDIUM_20].textStyle,
    medium10 = textStyles[MarketLabelType.MEDIUM_10].textStyle,
    semibold30 = textStyles[MarketLabelType.SEMIBOLD_30].textStyle,
    semibold20 = textStyles[MarketLabelType.SEMIBOLD_20].textStyle,
    semibold10 = textStyles[MarketLabelType.SEMIBOLD_10].textStyle,
    tabularDisplay20 = textStyles[MarketLabelType.TABULAR_DISPLAY_20].textStyle,
    tabularDisplay10 = textStyles[MarketLabelType.TABULAR_DISPLAY_10].textStyle,
    tabularHeading30 = textStyles[MarketLabelType.TABULAR_HEADING_30].textStyle,
    tabularHeading20 = textStyles[MarketLabelType.TABULAR_HEADING_20].textStyle,
    tabularHeading10 = textStyles[MarketLabelType.TABULAR_HEADING_10].textStyle,
    tabularParagraph30 = textStyles[MarketLabelType.TABULAR_PARAGRAPH_30].textStyle,
    tabularParagraph20 = textStyles[MarketLabelType.TABULAR_PARAGRAPH_20].textStyle,
    tabularParagraph10 = textStyles[MarketLabelType.TABULAR_PARAGRAPH_10].textStyle,
    tabularMedium30 = textStyles[MarketLabelType.TABULAR_MEDIUM_30].textStyle,
    tabularMedium20 = textStyles[MarketLabelType.TABULAR_MEDIUM_20].textStyle,
    tabularMedium10 = textStyles[MarketLabelType.TABULAR_MEDIUM_10].textStyle,
    tabularSemibold30 = textStyles[MarketLabelType.TABULAR_SEMIBOLD_30].textStyle,
    tabularSemibold20 = textStyles[MarketLabelType.TABULAR_SEMIBOLD_20].textStyle,
    tabularSemibold10 = textStyles[MarketLabelType.TABULAR_SEMIBOLD_10].textStyle,  )
}

/*
 * Types and binds the mapper that derives the rich text area style from the stylesheet alone.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapRichTextAreaStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle

internal typealias RichTextAreaStyleMapper = (
  stylesheet: MarketStylesheet
) -> MarketRichTextAreaStyle

internal val richTextAreaStyleMapper: RichTextAreaStyleMapper = ::mapRichTextAreaStyle

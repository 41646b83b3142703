/*
 * Types and binds the stylesheet-only mapper for the rich text area toolbar style, which is kept
 * separate from the text area's own mapper.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapRichTextAreaToolbarStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaToolbarStyle

internal typealias RichTextAreaToolbarStyleMapper = (
  stylesheet: MarketStylesheet
) -> MarketRichTextAreaToolbarStyle

internal val richTextAreaToolbarStyleMapper: RichTextAreaToolbarStyleMapper =
  ::mapRichTextAreaToolbarStyle

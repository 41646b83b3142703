package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/** How an area of rich text looks: its field, its toolbar and the popover that edits a link. */
@Immutable
data class MarketRichTextAreaStyle(
  val fieldStyle: MarketFieldStyle,
  val toolbarStyle: MarketRichTextAreaToolbarStyle,
  val popoverStyle: MarketRichTextLinkPopoverStyle,
  val linkColor: MarketColor,
  val listIndent: DimenModel
)

/** The toolbar of a rich text area: its buttons and its background. */
@Immutable
data class MarketRichTextAreaToolbarStyle(
  val buttonStyle: MarketIconButtonStyle,
  val backgroundColor: MarketColor,
  val spacing: DimenModel
)

/** The popover that edits a link in rich text. */
@Immutable
data class MarketRichTextLinkPopoverStyle(
  val fieldStyle: MarketFieldStyle,
  val buttonStyle: MarketButtonStyle,
  val spacing: DimenModel
)

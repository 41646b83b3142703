package com.squareup.ui.market.components.internal

import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.text.richtext.RichText

/**
 * [linkElement] with the address typed in the link editor ([hyperlink]) and its new-tab choice;
 * its range and text stay.
 */
internal fun buildUpdatedLink(
  linkElement: RichText.ElementRange.Link,
  hyperlink: TextFieldValue,
  openInNewTab: Boolean
): RichText.ElementRange.Link =
  linkElement.copy(url = hyperlink.text.trim(), openInNewTab = openInNewTab)

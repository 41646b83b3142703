/*
 * Keeps one composable lambda as an object-level value, wrapped by composableLambdaInstance with a
 * fixed key and tracked false. It renders HyperlinkDialogContent for a fixed sample link, with
 * every callback left empty.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.text.richtext.RichText
import com.squareup.ui.market.theme.marketStylesheet

/** Holds the link editor dialog's composable lambdas as singletons. */
internal object `ComposableSingletons$MarketRichTextLinkEditorDialogKt` {

  // Dialog content for an existing link, with no-op callbacks.
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
    key = 1208575591,
    tracked = false,
    block = @Composable {
      val url = "https://www.google.com"
      val selectedText = "test"
      // The range starts at 0 and ends at 4, which is the length of selectedText, so the link
      // covers the whole sample text.
      val linkRange = RichText.ElementRange.Link(0, 4, "a", url)

      // The style argument is passed positionally, last, and is read from the current
      // MarketContext stylesheet's rich text area popover style. Empty PaddingValues gives zero
      // safe insets.
      HyperlinkDialogContent(
        linkRange = linkRange,
        selectedText = selectedText,
        onUpdate = { _, _ -> },
        onRemove = {},
        onCancel = {},
        isEditing = true,
        safeInsets = PaddingValues(),
        MarketContext.marketStylesheet().richTextAreaStyle.popoverStyle
      )
    }
  ) as (Composer, Int) -> Unit
}

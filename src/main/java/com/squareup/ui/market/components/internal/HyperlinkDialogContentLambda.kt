/*
 * Wraps a call to HyperlinkDialogContent in a class that implements a composable lambda. Every
 * argument is held as a field, so the same content can be passed wherever a @Composable () -> Unit
 * is expected.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.styles.MarketRichTextLinkPopoverStyle
import com.squareup.ui.market.text.richtext.RichText

// Recomposes the hyperlink dialog content with the captured arguments.
internal class HyperlinkDialogContentLambda(
  private val linkElement: RichText.ElementRange.Link,
  private val linkText: String,
  private val onSaveLinkChanges: (
    originalElement: RichText.ElementRange.Link,
    updatedElement: RichText.ElementRange.Link
  ) -> Unit,
  private val onDeleteLink: (link: RichText.ElementRange.Link) -> Unit,
  private val onDismiss: () -> Unit,
  private val editing: Boolean,
  private val paddingValues: PaddingValues,
  private val style: MarketRichTextLinkPopoverStyle
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Arguments are passed by position, so this order must match HyperlinkDialogContent's
    // parameter order whenever either side changes.
    HyperlinkDialogContent(
      linkElement,
      linkText,
      onSaveLinkChanges,
      onDeleteLink,
      onDismiss,
      editing,
      paddingValues,
      style
    )
  }
}

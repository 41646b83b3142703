/*
 * A click handler that turns the two dialog field states into a new link through buildUpdatedLink,
 * then hands both the old and the new link to the caller.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.text.richtext.RichText

// Saves the edited link in place of the original one, then closes the dialog.
internal class HyperlinkSaveClick(
  private val onSaveLinkChanges: (
    originalElement: RichText.ElementRange.Link,
    updatedElement: RichText.ElementRange.Link
  ) -> Unit,
  private val linkElement: RichText.ElementRange.Link,
  private val onDismiss: () -> Unit,
  private val hyperlinkState: MutableState<TextFieldValue>,
  private val openInNewTabState: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    // The unchanged linkElement goes first, beside the rebuilt link; both states are read here, at
    // click time.
    onSaveLinkChanges(
      linkElement,
      buildUpdatedLink(
        linkElement,
        hyperlinkState.value,
        openInNewTabState.value
      ),
    )
    // Dismissal runs only after the save callback returns.
    onDismiss()
  }
}

package com.squareup.ui.market.components.internal

import com.squareup.ui.market.text.richtext.RichText

/** The label of the link dialog's save button. */
internal const val HyperlinkSaveLabel: String = "Save"

/** The label of the link dialog's delete button. */
internal const val HyperlinkDeleteLabel: String = "Delete"

/** Removes the edited link, then closes the dialog. */
internal class HyperlinkDeleteClick(
  private val onDeleteLink: (link: RichText.ElementRange.Link) -> Unit,
  private val linkElement: RichText.ElementRange.Link,
  private val onDismiss: () -> Unit
) : () -> Unit {
  override fun invoke() {
    onDeleteLink(linkElement)
    onDismiss()
  }
}

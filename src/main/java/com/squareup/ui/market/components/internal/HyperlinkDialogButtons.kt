/*
 * Builds the link dialog's action row as a function object over MarketButtonGroupScope. The save
 * click is given the shared hyperlinkState and openInNewTabState themselves rather than their
 * current values, so it reads whatever the fields hold when it is clicked. Both clicks receive
 * linkElement, the link as it was before editing, along with onDismiss.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketButtonGroupScope
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.richtext.RichText

// Adds the save button, and the delete button when an existing link is being edited.
internal class HyperlinkDialogButtons(
  private val editing: Boolean,
  private val destructiveButtonStyle: MarketButtonStyle,
  private val onSaveLinkChanges: (
    originalElement: RichText.ElementRange.Link,
    updatedElement: RichText.ElementRange.Link
  ) -> Unit,
  private val linkElement: RichText.ElementRange.Link,
  private val onDismiss: () -> Unit,
  private val hyperlinkState: MutableState<TextFieldValue>,
  private val openInNewTabState: MutableState<Boolean>,
  private val onDeleteLink: (link: RichText.ElementRange.Link) -> Unit
) : (MarketButtonGroupScope) -> Unit {
  override fun invoke(buttonGroup: MarketButtonGroupScope) {
    // Save is always the Primary variant and is registered before delete; its click builds the
    // updated link from the two states.
    buttonGroup.button(
      title = TextValue(HyperlinkSaveLabel),
      onClick = HyperlinkSaveClick(
        onSaveLinkChanges,
        linkElement,
        onDismiss,
        hyperlinkState,
        openInNewTabState
      ),
      variant = MarketButtonGroup.ButtonVariant.Primary
    )
    if (editing) {
      // Delete takes the caller's destructive style through a Custom variant instead of a built-in
      // variant.
      buttonGroup.button(
        title = TextValue(HyperlinkDeleteLabel),
        variant = MarketButtonGroup.ButtonVariant.Custom(destructiveButtonStyle),
        onClick = HyperlinkDeleteClick(
          onDeleteLink,
          linkElement,
          onDismiss
        )
      )
    }
  }
}

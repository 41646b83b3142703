/*
 * Builds the link editor popover. The edited address and the new-tab choice live in local states
 * seeded from linkRange. A text field and a toggle edit those states. The states themselves, not
 * their values, go to HyperlinkDialogButtons together with the callbacks. The field look and the
 * spacing come from the popover style, and the destructive button style comes from the current
 * stylesheet.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketRichTextLinkPopoverStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.text.richtext.RichText
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/** The label of the link dialog's new-tab switch. */
private const val HyperlinkOpenInNewTabLabel: String = "Open in new tab"

/** The hint of the link dialog's address field. */
private const val HyperlinkUrlHint: String = "https://"

/**
 * The link editor of a rich text area, inside [safeInsets]: the [selectedText] the link covers,
 * a field holding its address, a new-tab switch, then save (which hands [onUpdate] the original
 * and the edited link) and, when [isEditing] an existing link, delete ([onRemove]). Either closes
 * the dialog through [onCancel].
 */
@Composable
internal fun HyperlinkDialogContent(
  linkRange: RichText.ElementRange.Link,
  selectedText: String,
  onUpdate: (
    originalElement: RichText.ElementRange.Link,
    updatedElement: RichText.ElementRange.Link
  ) -> Unit,
  onRemove: (link: RichText.ElementRange.Link) -> Unit,
  onCancel: () -> Unit,
  isEditing: Boolean,
  safeInsets: PaddingValues,
  style: MarketRichTextLinkPopoverStyle
) {
  // Seeded with the link's current address and keyed on linkRange, so opening a different link
  // drops any unsaved typing and starts from that link's own address.
  val hyperlinkState = remember(linkRange) { mutableStateOf(TextFieldValue(linkRange.url)) }
  // Keyed the same way, so the switch starts from the link's own new-tab value.
  val openInNewTabState = remember(linkRange) { mutableStateOf(linkRange.openInNewTab) }
  // Looked up here and passed to HyperlinkDialogButtons along with isEditing.
  val destructiveButtonStyle =
    MarketContext.marketStylesheet().buttonStyle(variant = Button.Variant.DESTRUCTIVE)
  val fieldStyle = style.fieldStyle
  val spacing = style.spacing.toComposeDp()
  // Safe insets are applied first so the content clears them, then spacing adds an inner margin.
  // The same spacing also separates the children.
  Column(
    modifier = Modifier.padding(safeInsets).padding(spacing),
    verticalArrangement = Arrangement.spacedBy(spacing)
  ) {
    MarketLabel(text = selectedText, maxLines = 1)
    // singleLine keeps the address on one line. The text color comes from the field's state
    // colors, and the cursor is a solid brush in the field's cursor color.
    BasicTextField(
      value = hyperlinkState.value,
      onValueChange = HyperlinkTextChange(hyperlinkState),
      modifier = Modifier.fillMaxWidth(),
      singleLine = true,
      textStyle = fieldStyle.textStyle.toComposeTextStyle(color = fieldStyle.textStateColors.toComposeColor()),
      cursorBrush = SolidColor(fieldStyle.cursorColor.toComposeColor()),
      decorationBox = { innerTextField ->
        if (hyperlinkState.value.text.isEmpty()) {
          // Shown only while the field is empty, so the hint disappears with the first typed
          // character. It is composed before innerTextField and so sits beneath the cursor.
          BasicText(
            text = HyperlinkUrlHint,
            style = fieldStyle.hintStyle.toComposeTextStyle(color = fieldStyle.placeholderColor.toComposeColor())
          )
        }
        innerTextField()
      }
    )
    // SpaceBetween pushes the label to the start and the toggle to the end of the full-width row.
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.SpaceBetween
    ) {
      MarketLabel(text = HyperlinkOpenInNewTabLabel)
      // A change only updates the local state. The choice reaches the link through the state
      // handed to HyperlinkDialogButtons.
      MarketToggle(
        checked = openInNewTabState.value,
        onCheckedChange = { openInNewTabState.value = it }
      )
    }
    // The buttons read hyperlinkState and openInNewTabState when they are built from these
    // arguments, not from copied values.
    MarketButtonGroup(
      buttons = HyperlinkDialogButtons(
        isEditing,
        destructiveButtonStyle,
        onUpdate,
        linkRange,
        onCancel,
        hyperlinkState,
        openInNewTabState,
        onRemove
      )
    )
  }
}

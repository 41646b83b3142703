/*
 * Builds the two text inputs of a combobox, a search field and a select field, both on the private
 * ComboboxField. The search field has no title and no error. It shows a magnifying glass or a back
 * arrow, plus a clear button once there is text. The select field has a title, may show an error,
 * and shows a chevron for the dropdown state. ComboboxField lays out the leading icon, an optional
 * title over a wrapping row of tags followed by the text field, and the trailing icon, with the
 * error message below. Focus comes from the interactionSource shared with BasicTextField, and it
 * sets the background.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.DropdownState
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.theme.ComboboxStyleMapper
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import kotlinx.collections.immutable.ImmutableList

/**
 * The search field of a combobox: a magnifying glass (or, given [onBackArrowPress], a back arrow),
 * the [tags] picked so far and the [query]; once there is text, an x clears it and calls
 * [onCancelPressed]. [onSearchKeyPress] runs on the keyboard's search key unless
 * [keyboardActions] say otherwise.
 */
@Composable
public fun MarketComboboxSearchField(
  query: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  tags: ImmutableList<TagData>? = null,
  onSearchKeyPress: (() -> Unit)? = null,
  onBackArrowPress: (() -> Unit)? = null,
  onCancelPressed: (() -> Unit)? = null,
  keyboardActions: KeyboardActions? = null,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  suggestionsEnabled: Boolean? = null,
  readOnly: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketComboboxStyle = ComboboxStyleMapper(MarketContext.marketStylesheet())
) {
  // A null suggestionsEnabled keeps keyboardOptions as given. Otherwise only autoCorrectEnabled is
  // replaced, so false turns autocorrect off and keeps every other option.
  val options = if (suggestionsEnabled == null) keyboardOptions else keyboardOptions.copy(autoCorrectEnabled = suggestionsEnabled)
  // Any keyboardActions the caller passes replace the search handler, and then onSearchKeyPress
  // never runs. The leading icon is tappable only when it is the back arrow. The x shows only
  // while the query has text. Clearing sets an empty TextFieldValue, which also resets the
  // selection, and then calls onCancelPressed.
  ComboboxField(
    query = query,
    onValueChange = onValueChange,
    modifier = modifier,
    tags = tags,
    title = null,
    error = ErrorState.None,
    readOnly = readOnly,
    keyboardActions = keyboardActions ?: KeyboardActions(onSearch = { onSearchKeyPress?.invoke() }),
    keyboardOptions = options,
    interactionSource = interactionSource,
    style = style,
    leadingIcon = if (onBackArrowPress != null) MarketIcons.arrowBack else MarketIcons.magnifyingGlass,
    onLeadingIcon = onBackArrowPress,
    trailingIcon = if (query.text.isNotEmpty()) MarketIcons.x else null,
    onTrailingIcon = {
      onValueChange(TextFieldValue())
      onCancelPressed?.invoke()
    }
  )
}

/**
 * The select field of a combobox, titled [label]: the [tags] picked so far and the [query],
 * with a chevron telling the [dropdownState] when one is given; an [error] shows its message
 * below.
 */
@Composable
internal fun MarketComboboxSelectField(
  query: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  label: String,
  modifier: Modifier = Modifier,
  dropdownState: DropdownState? = null,
  tags: ImmutableList<TagData>? = null,
  readOnly: Boolean = false,
  error: ErrorState = ErrorState.None,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketComboboxStyle = ComboboxStyleMapper(MarketContext.marketStylesheet())
) {
  // The select field has no leading icon. Its chevron gets no click handler, so it only shows the
  // dropdown state.
  ComboboxField(
    query = query,
    onValueChange = onValueChange,
    modifier = modifier,
    tags = tags,
    title = label,
    error = error,
    readOnly = readOnly,
    keyboardActions = keyboardActions,
    keyboardOptions = keyboardOptions,
    interactionSource = interactionSource,
    style = style,
    leadingIcon = null,
    onLeadingIcon = null,
    trailingIcon = when (dropdownState) {
      // Open shows an up chevron.
      DropdownState.Open -> MarketIcons.chevronUp
      // Closed shows a down chevron.
      DropdownState.Closed -> MarketIcons.chevronDown
      // With no dropdown state there is no trailing icon at all.
      null -> null
    },
    onTrailingIcon = null
  )
}

/**
 * The opt-in is needed for FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ComboboxField(
  query: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier,
  tags: ImmutableList<TagData>?,
  title: String?,
  error: ErrorState,
  readOnly: Boolean,
  keyboardActions: KeyboardActions,
  keyboardOptions: KeyboardOptions,
  interactionSource: MutableInteractionSource,
  style: MarketComboboxStyle,
  leadingIcon: MarketIcon?,
  onLeadingIcon: (() -> Unit)?,
  trailingIcon: MarketIcon?,
  onTrailingIcon: (() -> Unit)?
) {
  val fieldStyle = style.fieldStyle
  // The same interactionSource goes to BasicTextField below, so this reports the text field's
  // focus.
  val focused by interactionSource.collectIsFocusedAsState()
  val isError = error is ErrorState.Error
  // The error flag lets the title, text, cursor and background pick their error colors from this
  // one state.
  val indicationState = rememberVisualIndicationState(interactionSource, error = isError)
  // Both icons use the field's text colors.
  val iconTints = fieldStyle.textStateColors
  val iconModifier = Modifier.size(24.dp)
  Column(modifier) {
    // The background changes with focus. The horizontal and vertical padding come from two
    // different layout entries.
    Row(
      Modifier
        .fillMaxWidth()
        .marketBackground(if (focused) fieldStyle.background.focused else fieldStyle.background.normal, indicationState)
        .padding(
          horizontal = fieldStyle.layout.emptyPhaseHorizontalPadding.toComposeDp(),
          vertical = fieldStyle.layout.floatPhaseVerticalPadding.toComposeDp()
        ),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(style.tagSpacing.toComposeDp())
    ) {
      // The leading icon is clickable only when a handler is given.
      if (leadingIcon != null) {
        MarketIcon(
          icon = leadingIcon,
          contentDescription = null,
          modifier = if (onLeadingIcon != null) iconModifier.clickable(onClick = onLeadingIcon) else iconModifier,
          iconTints = iconTints
        )
      }
      // Weight 1 gives the title, tags and text field all the space between the two icons.
      Column(Modifier.weight(1f)) {
        // When there is a title, it is always drawn in its floating style above the tags and text,
        // even while the query is empty.
        if (title != null) {
          val titleStyle = fieldStyle.titleStyle
          BasicText(
            text = title,
            style = titleStyle.floatingTextStyle.toComposeTextStyle(
              color = titleStyle.floatingTextColors.currentComposeColor(indicationState)
            )
          )
        }
        // Tags and the text field wrap onto new lines when they run out of room, spaced by
        // tagSpacing both ways.
        FlowRow(
          horizontalArrangement = Arrangement.spacedBy(style.tagSpacing.toComposeDp()),
          verticalArrangement = Arrangement.spacedBy(style.tagSpacing.toComposeDp())
        ) {
          // Each tag draws itself, in list order. Null or empty tags draw nothing.
          tags?.forEach { it.Content(style) }
          // The text field comes after the last tag and is at least 48dp wide, so it stays
          // tappable when the query is empty. It keeps the query on one line.
          BasicTextField(
            value = query,
            onValueChange = onValueChange,
            modifier = Modifier.widthIn(min = 48.dp).align(Alignment.CenterVertically),
            readOnly = readOnly,
            singleLine = true,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
            textStyle = fieldStyle.textStyle.toComposeTextStyle(
              color = fieldStyle.textStateColors.currentComposeColor(indicationState)
            ),
            cursorBrush = SolidColor(fieldStyle.cursorColor.currentComposeColor(indicationState))
          )
        }
      }
      // The trailing icon is clickable only when a handler is given, which is only the search
      // field's x.
      if (trailingIcon != null) {
        MarketIcon(
          icon = trailingIcon,
          contentDescription = null,
          modifier = if (onTrailingIcon != null) iconModifier.clickable(onClick = onTrailingIcon) else iconModifier,
          iconTints = iconTints
        )
      }
    }
    // The message shows only for an Error with a non-empty message. An Error with an empty message
    // still colors the field through isError.
    if (error is ErrorState.Error && error.message.isNotEmpty()) {
      MarketLabel(text = error.message, style = style.optionTextStyle)
    }
  }
}

package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Whether a field showing this value is being edited: it holds text, or [leadingContent] stands
 * before it. Either way its title has moved out of the text's place.
 */
internal fun TextFieldValue.isEditing(leadingContent: (@Composable () -> Unit)?): Boolean =
  text.isNotEmpty() || leadingContent != null

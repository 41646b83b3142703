package com.squareup.compose.utilities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.workflow1.ui.TextController
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

public val DEFAULT_TYPING_DEBOUNCE_MS: Duration = 250.milliseconds

/**
 * Two-way binds this [TextController] to a Compose [TextFieldValue] backing
 * store. The initial selection runs from [selectionStart] to [selectionEnd], both defaulting to
 * the end of the text and clamped to the bounds of the text.
 *
 * The returned state is remembered per [TextController] instance.
 */
@Composable
public fun TextController.asMutableTextFieldValueState(
  selectionStart: Int = textValue.length,
  selectionEnd: Int = selectionStart
): MutableState<TextFieldValue> {
  // Keyed on the controller, so a new controller gets fresh field state and the old one's
  // collectors are cancelled.
  val textFieldValue = remember(this) {
    val actualStart = selectionStart.coerceIn(0, textValue.length)
    // End is clamped to at least the start, so a reversed range collapses; with text "abc", start
    // 5 and end 1 both become 3.
    val actualEnd = selectionEnd.coerceIn(actualStart, textValue.length)
    mutableStateOf(
        TextFieldValue(
            textValue,
            selection = TextRange(actualStart, actualEnd)
        )
    )
  }
  LaunchedEffect(this) {
    // Pushes text changes made through the controller into the field state.
    launch {
      onTextChanged.collect { newText ->
        if (newText != textFieldValue.value.text) {
          textFieldValue.value = TextFieldValue(newText, TextRange(newText.length))
        }
      }
    }
    // Pushes edits made in the field back into the controller.
    snapshotFlow { textFieldValue.value }
        .collect { textValue = it.text }
  }
  return textFieldValue
}

/**
 * Emits values of [TextController.onTextChanged] only once no newer value has arrived
 * for [delayMs], skipping consecutive duplicates.
 */
@OptIn(FlowPreview::class)
public fun TextController.onDistinctTextChangedWithDebounce(
  delayMs: Duration = DEFAULT_TYPING_DEBOUNCE_MS
): Flow<String> = onTextChanged
    .debounce(delayMs)
    .distinctUntilChanged()

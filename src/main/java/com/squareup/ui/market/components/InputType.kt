/*
 * Models the combobox's input field as a sealed type whose variants store their own settings and
 * callbacks. The combobox draws a variant through the shared Content call, passing the same live
 * inputs each time: query, change callback, tags, interaction source, read-only flag, dropdown
 * state, modifier and style. Each variant forwards these, with its stored values, to its own field
 * composable. The query and dropdown state belong to the caller.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.DropdownState
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle
import kotlinx.collections.immutable.ImmutableList

/**
 * Allowed field types for [MarketCombobox].
 *
 * Refer to field-specific classes for more flexible parameters.
 */
public sealed class InputType {

  /**
   * A search-style text field for [MarketCombobox].
   *
   * @param suggestionsEnabled Whether to show suggestions. Left to the field's default when null.
   */
  public data class Search(
    private val onSearchKeyPress: (() -> Unit)? = null,
    private val onBackArrowPress: (() -> Unit)? = null,
    private val onCancelPressed: (() -> Unit)? = null,
    private val keyboardActions: KeyboardActions? = null,
    private val keyboardOptions: KeyboardOptions = KeyboardDefaults.options().copy(
      imeAction = ImeAction.Search
    ),
    private val suggestionsEnabled: Boolean? = null
  ) : InputType() {

    /**
     * Forwards the caller's inputs and this variant's callbacks and keyboard settings to the
     * search field. dropdownState is accepted to match the shared signature but is not passed on.
     */
    @Composable override fun Content(
      query: TextFieldValue,
      onValueChange: (TextFieldValue) -> Unit,
      tags: ImmutableList<TagData>?,
      interactionSource: MutableInteractionSource,
      readOnly: Boolean,
      dropdownState: DropdownState,
      modifier: Modifier,
      style: MarketComboboxStyle
    ) {
      // By default keyboardOptions is the shared keyboard defaults with the IME action set to
      // Search. Caller-supplied options are used as given, including their IME action.
      MarketComboboxSearchField(
          query = query,
          modifier = modifier,
          onValueChange = onValueChange,
          tags = tags,
          onSearchKeyPress = onSearchKeyPress,
          onBackArrowPress = onBackArrowPress,
          onCancelPressed = onCancelPressed,
          keyboardActions = keyboardActions,
          keyboardOptions = keyboardOptions,
          suggestionsEnabled = suggestionsEnabled,
          readOnly = readOnly,
          interactionSource = interactionSource,
          style = style
      )
    }
  }

  /**
   * A select-style field for [MarketCombobox].
   *
   * @param label Title of the select field.
   * @param showChevron Whether the dropdown state is handed to the field.
   */
  public data class Select(
    val label: String,
    val showChevron: Boolean,
    val error: ErrorState = ErrorState.None,
    val keyboardActions: KeyboardActions = KeyboardActions.Default,
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default
  ) : InputType() {

    /**
     * Forwards inputs like the search variant, but also passes the label and error state, and
     * passes the dropdown state only when showChevron is set.
     */
    @Composable override fun Content(
      query: TextFieldValue,
      onValueChange: (TextFieldValue) -> Unit,
      tags: ImmutableList<TagData>?,
      interactionSource: MutableInteractionSource,
      readOnly: Boolean,
      dropdownState: DropdownState,
      modifier: Modifier,
      style: MarketComboboxStyle
    ) {
      // With showChevron false the field receives null, so Select("Size", showChevron = false)
      // renders with no dropdown state.
      MarketComboboxSelectField(
          query = query,
          modifier = modifier,
          onValueChange = onValueChange,
          label = label,
          dropdownState = if (showChevron) dropdownState else null,
          tags = tags,
          readOnly = readOnly,
          error = error,
          keyboardActions = keyboardActions,
          keyboardOptions = keyboardOptions,
          interactionSource = interactionSource,
          style = style
      )
    }
  }

  /**
   * Internal, so code outside the module can pick a variant but cannot call Content itself.
   */
  @Composable internal abstract fun Content(
    query: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    tags: ImmutableList<TagData>?,
    interactionSource: MutableInteractionSource,
    readOnly: Boolean,
    dropdownState: DropdownState,
    modifier: Modifier,
    style: MarketComboboxStyle
  )
}

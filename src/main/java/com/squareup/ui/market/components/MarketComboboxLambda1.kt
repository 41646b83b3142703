/*
 * Runs a sample combobox in which one query state drives both an error message and a filtered,
 * sorted option list. Choosing an option writes its text back into the query, which rebuilds the
 * list.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal object MarketComboboxLambda1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    var query by remember { mutableStateOf(TextFieldValue()) }

    val errorState by remember {
      derivedStateOf {
        // The error shows whenever the text is empty and clears as soon as any character is typed.
        val hasError = query.text.isEmpty()
        if (hasError) {
          ErrorState.Error("Please select an option")
        } else {
          ErrorState.None
        }
      }
    }

    // Keyed on query.text, so moving the cursor does not rebuild the list. An empty query matches
    // every entry, since every string contains the empty string.
    val options: ImmutableList<OptionData.TextOption> by remember(query.text) {
      mutableStateOf(
          comboFlavors
              .filter { it.contains(query.text, ignoreCase = true) }
              .sortedBy { item -> item }
              .map {
                // Selecting a five-letter option sets selection to TextRange(5), which puts the
                // cursor after the inserted text.
                OptionData.TextOption(
                    title = TextValue(it),
                    onSelected = {
                      query = TextFieldValue(text = it, selection = TextRange(it.length))
                    }
                )
              }
              .toImmutableList()
      )
    }

    MarketCombobox(
        query = query,
        onQueryChange = { query = it },
        options = options,
        inputType = InputType.Select(
            title = "Address",
            inputAsTitle = true,
            errorState = errorState,
        )
    )
  }
}

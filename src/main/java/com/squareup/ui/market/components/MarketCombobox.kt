package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.PopupProperties
import com.squareup.ui.market.components.internal.DropdownState
import com.squareup.ui.market.core.theme.ComboboxStyleMapper
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.ImmutableList

/** An entry of a combobox's list. */
public sealed class OptionData {

  /** A line of text, [title]; [onSelected] runs when it is picked. */
  public data class TextOption(
    val title: TextValue,
    val onSelected: () -> Unit
  ) : OptionData()

  /**
   * [count] entries that [content] draws itself, given each index, the combobox style and the
   * current query.
   */
  public data class CustomOption(
    val content: @Composable (index: Int, style: MarketComboboxStyle, query: TextFieldValue) -> Unit,
    val count: Int
  ) : OptionData()
}

/**
 * A field ([inputType]) holding [query] and the [tags] picked so far, that lists [options] while
 * it has focus: in a popover under the field, or, as a [MarketPopoverType.SHEET], in place below
 * it. [onQueryChange] gets each edit of the query.
 */
@Composable
public fun MarketCombobox(
  query: TextFieldValue,
  onQueryChange: (TextFieldValue) -> Unit,
  options: ImmutableList<OptionData>,
  modifier: Modifier = Modifier,
  inputType: InputType = InputType.Search(),
  tags: ImmutableList<TagData>? = null,
  popoverType: MarketPopoverType = MarketPopoverType.POPOVER,
  readOnly: Boolean = false,
  style: MarketComboboxStyle = ComboboxStyleMapper(MarketContext.marketStylesheet())
) {
  val interactionSource = remember { MutableInteractionSource() }
  val focused by interactionSource.collectIsFocusedAsState()
  val open = focused && options.isNotEmpty()
  Column(modifier) {
    inputType.Content(
      query = query,
      onValueChange = onQueryChange,
      tags = tags,
      interactionSource = interactionSource,
      readOnly = readOnly,
      dropdownState = if (open) DropdownState.Open else DropdownState.Closed,
      modifier = Modifier.fillMaxWidth(),
      style = style
    )
    when (popoverType) {
      MarketPopoverType.SHEET -> if (open) {
        Column(Modifier.fillMaxWidth().marketBackground(style.listBackground, null)) {
          ComboboxOptions(options, query, style)
        }
      }
      else -> DropdownMenu(
        expanded = open,
        onDismissRequest = {},
        properties = PopupProperties(focusable = false)
      ) {
        ComboboxOptions(options, query, style)
      }
    }
  }
}

@Composable
private fun ColumnScope.ComboboxOptions(
  options: ImmutableList<OptionData>,
  query: TextFieldValue,
  style: MarketComboboxStyle
) {
  val padding = style.tagSpacing.toComposeDp()
  options.forEach { option ->
    when (option) {
      is OptionData.TextOption -> MarketLabel(
        text = option.title,
        modifier = Modifier.fillMaxWidth().clickable(onClick = option.onSelected).padding(padding),
        style = style.optionTextStyle
      )
      is OptionData.CustomOption -> repeat(option.count) { index -> option.content(index, style, query) }
    }
  }
}

/** The flavors the combobox samples offer. */
internal val comboFlavors: List<String> = listOf(
  "Banana", "Blueberry", "Butter Pecan", "Caramel", "Cherry", "Chocolate", "Coconut", "Coffee",
  "Cookie Dough", "Lemon", "Mango", "Mint", "Peach", "Pistachio", "Raspberry", "Rocky Road",
  "Strawberry", "Vanilla"
)

package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.ImmutableList

/**
 * The scope a dropdown menu's content runs in: each [Item] is one full-width row of the menu.
 */
@Stable
public class MarketDropdownMenuScope internal constructor(
  /** Closes the menu. */
  public val dismiss: () -> Unit = {}
) {
  /**
   * A menu row showing [text]; a tap runs [onClick]. A [selected] row shows a checkmark, and the
   * row is read out as a radio button ([SelectField.Variant.SingleSelect]) or a checkbox.
   */
  @Composable
  public fun Item(
    text: String,
    onClick: () -> Unit,
    selected: Boolean,
    selectionVariant: SelectField.Variant,
    modifier: Modifier = Modifier
  ) {
    val stylesheet = MarketContext.marketStylesheet()
    Row(
      modifier = modifier
        .fillMaxWidth()
        .clickable(
          role = when (selectionVariant) {
            SelectField.Variant.SingleSelect -> Role.RadioButton
            SelectField.Variant.MultiSelect -> Role.Checkbox
          },
          onClick = onClick
        )
        .padding(horizontal = 16.dp, vertical = 12.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      MarketLabel(text = text, modifier = Modifier.weight(1f), style = stylesheet.labelStyle())
      if (selected) {
        MarketIcon(
          stylesheet.labelStyle().color,
          contentDescription = null,
          modifier = Modifier.size(24.dp)
        ) { painter(MarketIcons.checkmark) }
      }
    }
  }

  /** The same row as [Item] named by [label], with the selection [variant]. */
  @Composable
  public fun Item(
    label: String,
    onClick: () -> Unit,
    selected: Boolean,
    variant: SelectField.Variant
  ) {
    Item(text = label, onClick = onClick, selected = selected, selectionVariant = variant)
  }

  /**
   * Rows for the [buttons] past the first [visibleButtonsCount] (those a bar shows itself); a tap
   * closes the menu through [dismissHandler] and runs the button's click.
   */
  @Composable
  public fun OverflowContent(
    dismissHandler: () -> Unit,
    buttons: ImmutableList<MarketButtonGroup.ButtonData>,
    visibleButtonsCount: Int
  ) {
    buttons.drop(visibleButtonsCount).forEach { button ->
      Item(
        text = button.text.value.text,
        onClick = {
          dismissHandler()
          button.onClick()
        },
        selected = false,
        selectionVariant = SelectField.Variant.SingleSelect
      )
    }
  }
}

/** A tap on a select dropdown's option: closes the menu, then reports the option and its index. */
internal class OptionSelectClick(
  private val dismissHandler: () -> Unit,
  private val onSelect: (index: Int, option: String) -> Unit,
  private val index: Int,
  private val option: String
) : () -> Unit {
  override fun invoke() {
    dismissHandler()
    onSelect(index, option)
  }
}

/**
 * A tap on a multi-select dropdown's option: reports [selections] with [option] added, or removed
 * when it was in. The menu stays open.
 */
internal class ToggleOptionClick(
  private val onOptionsSelected: (Set<String>) -> Unit,
  private val option: String,
  private val selections: Set<String>
) : () -> Unit {
  override fun invoke() {
    onOptionsSelected(if (option in selections) selections - option else selections + option)
  }
}

/** A tap on a labelless dropdown's option: closes the menu, then reports the option. */
internal class LabellessOptionClick(
  private val dismissHandler: () -> Unit,
  private val onOptionSelect: (String) -> Unit,
  private val option: String
) : () -> Unit {
  override fun invoke() {
    dismissHandler()
    onOptionSelect(option)
  }
}

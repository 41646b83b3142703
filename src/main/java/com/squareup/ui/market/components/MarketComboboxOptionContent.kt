/*
 * Lays out each item as a small choice button in a wrapping row with 8dp gaps between buttons and
 * rows. A button shows as selected while the shared tags list holds its item. Toggling a button
 * adds the item to tags or removes it. Because tags is a snapshot list, that change recomposes the
 * row with the new selection.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle
import com.squareup.ui.market.theme.marketStylesheet

internal class MarketComboboxOptionContent(
    private val items: List<String>,
    private val tags: SnapshotStateList<String>
) : @Composable (
  MarketComboboxStyle,
  Boolean,
  TextFieldValue
) -> Unit {
  @OptIn(ExperimentalLayoutApi::class)
  @Composable
  override fun invoke(
    style: MarketComboboxStyle,
    isEnabled: Boolean,
    query: TextFieldValue
  ) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
      items.forEach { item ->
        val currentSelected = tags.contains(item)
        MarketChoiceButton(
            item,
            currentSelected,
            onStateChange = {
              if (it) {
                tags.add(item)
              } else {
                // Removes only the first matching entry; an item not in tags leaves the list
                // unchanged.
                tags.remove(item)
              }
            },
            style = MarketContext.marketStylesheet().choiceButtonStyle(ChoiceButton.Size.SMALL)
        )
      }
    }
  }
}

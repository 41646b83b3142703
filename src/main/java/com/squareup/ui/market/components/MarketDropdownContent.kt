package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.layout.measureStickyHeaderAndFooter
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

/**
 * The open menu of a select field: [label] stays on top while the rows of [options] scroll under
 * it, inside [contentPadding]. Each row is drawn by [content], given its index and option, in a
 * [MarketDropdownMenuScope] whose `dismiss` runs [onDismiss].
 *
 * [selectedOptions] are the options picked so far: read out as the menu's state, and for a
 * [SelectField.Variant.MultiSelect] menu listed under the label. [onSelectionChange] is where a
 * caller's rows report a new selection; the menu itself changes none.
 */
@Composable
public fun MarketSelectableDropdownContent(
  label: TextValue,
  options: ImmutableList<TextValue>,
  selectedOptions: ImmutableSet<TextValue>,
  variant: SelectField.Variant,
  contentPadding: PaddingValues,
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
  onSelectionChange: (ImmutableSet<TextValue>) -> Unit = {},
  content: @Composable MarketDropdownMenuScope.(index: Int, option: TextValue) -> Unit
) {
  val stylesheet = MarketContext.marketStylesheet()
  val scope = remember(onDismiss) { MarketDropdownMenuScope(dismiss = onDismiss) }
  val layoutDirection = LocalLayoutDirection.current
  // The selected options in the order of the menu, as the text each shows.
  val selectedTexts = options.filter { it in selectedOptions }.map { it.value.text }
  Layout(
    modifier = modifier,
    content = {
      Column(
        Modifier.padding(
          start = contentPadding.calculateStartPadding(layoutDirection),
          end = contentPadding.calculateEndPadding(layoutDirection),
          top = contentPadding.calculateTopPadding()
        )
      ) {
        MarketLabel(text = label, style = stylesheet.labelStyle(MarketLabelType.SEMIBOLD_20))
        if (variant == SelectField.Variant.MultiSelect && selectedTexts.isNotEmpty()) {
          MarketLabel(text = selectedTexts.joinToString(", "), style = stylesheet.labelStyle())
        }
      }
      Column(
        Modifier
          .verticalScroll(rememberScrollState())
          .selectableGroup()
          .semantics { stateDescription = selectedTexts.joinToString(", ") }
          .padding(contentPadding)
      ) {
        options.forEachIndexed { index, option -> scope.content(index, option) }
      }
    }
  ) { measurables, constraints ->
    measureStickyHeaderAndFooter(
      constraints,
      constraints.copy(minHeight = 0),
      measurables[0],
      measurables[1],
      null
    )
  }
}

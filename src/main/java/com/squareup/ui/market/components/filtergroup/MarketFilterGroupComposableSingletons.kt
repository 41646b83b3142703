/*
 * Holds four composable lambdas for the filter group. One passes overflow-menu arguments straight
 * to DefaultOverflowMenuContent, and three draw a fixed MarketFilterGroup with an empty search
 * bar, sample filter buttons and callbacks that do nothing. Each sample builds its own data inside
 * its lambda, so the lambdas share no state and can be called in any order. The three samples
 * differ in how many filters they have, whether currentValue is set and whether a settings button
 * is passed.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf

// Composable lambdas of the filter group, kept as singletons so they are created only once.
@OptIn(ComposeCompilerApi::class)
internal object `ComposableSingletons$MarketFilterGroupKt` {
  /**
   * Passes padding, menu state and onDismiss unchanged and in the same order to
   * DefaultOverflowMenuContent. The cast gives the instance the declared three-argument function
   * type.
   */
  internal val lambda_1: @Composable (PaddingValues, MarketOverflowMenuState, () -> Unit) -> Unit =
      composableLambdaInstance(634572499, false) @Composable {
          paddingValues: PaddingValues,
          overflowMenuState: MarketOverflowMenuState,
          onDismiss: () -> Unit ->
        DefaultOverflowMenuContent(paddingValues, overflowMenuState, onDismiss)
      } as @Composable (PaddingValues, MarketOverflowMenuState, () -> Unit) -> Unit

  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(-926531864, false) @Composable {
    // The field starts empty and onSearchFieldChanged ignores input, so the shown text never
    // changes from empty.
    val bar = MarketFilterGroupData.SearchBar(
      searchField = TextFieldValue(text = ""),
      onSearchFieldChanged = {},
    )
    // Two filters, each with a label and a current value, so this sample shows both texts on every
    // button.
    val filters = persistentListOf(
      MarketFilterGroupData.FilterButton.BasicFilterButton(
        label = TextValue("Clothing Type"),
        currentValue = TextValue("All"),
        onClick = {},
      ),
      MarketFilterGroupData.FilterButton.BasicFilterButton(
        label = TextValue("Size"),
        currentValue = TextValue("Any"),
        onClick = {},
      ),
    )
    // The settings button's onClick does nothing; it is passed only so the group has a settings
    // button to show.
    val settingsButton = MarketFilterGroupData.FilterSettingsButton(onClick = {})
    MarketFilterGroup(
      bar = bar,
      filters = filters,
      settingsButton = settingsButton,
    )
  } as @Composable () -> Unit

  /**
   * Like lambda_2, but with a single filter and no settingsButton argument, so MarketFilterGroup
   * uses that parameter's default value.
   */
  internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(1414727824, false) @Composable {
    val bar = MarketFilterGroupData.SearchBar(
      searchField = TextFieldValue(text = ""),
      onSearchFieldChanged = {},
    )
    val filters = persistentListOf(
      MarketFilterGroupData.FilterButton.BasicFilterButton(
        label = TextValue("Clothing Type"),
        currentValue = TextValue("All"),
        onClick = {},
      ),
    )
    MarketFilterGroup(
      bar = bar,
      filters = filters,
    )
  } as @Composable () -> Unit

  /**
   * Three filters with a null currentValue, so this sample covers buttons that have only a label.
   */
  internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(-70327727, false) @Composable {
    val bar = MarketFilterGroupData.SearchBar(
      searchField = TextFieldValue(text = ""),
      onSearchFieldChanged = {},
    )
    val filters = persistentListOf(
      MarketFilterGroupData.FilterButton.BasicFilterButton(
        label = TextValue("Filter 1"),
        currentValue = null,
        onClick = {},
      ),
      MarketFilterGroupData.FilterButton.BasicFilterButton(
        label = TextValue("Filter 2"),
        currentValue = null,
        onClick = {},
      ),
      MarketFilterGroupData.FilterButton.BasicFilterButton(
        label = TextValue("Filter 3"),
        currentValue = null,
        onClick = {},
      ),
    )
    val settingsButton = MarketFilterGroupData.FilterSettingsButton(onClick = {})
    MarketFilterGroup(
      bar = bar,
      filters = filters,
      settingsButton = settingsButton,
    )
  } as @Composable () -> Unit
}

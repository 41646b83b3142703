/*
 * Holds nullable PiiContentDescriptionOverrides in a composition local whose default is null, so
 * code that reads it outside any MarketPiiOverrides gets null. MarketPiiOverrides provides the
 * given overrides only to its content lambda, and a nested call replaces the value for its own
 * subtree. The two previews draw the same button and label, one under an overrides map and one
 * under an empty map, so the two cases can be compared.
 */
package com.squareup.ui.market.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.ExperimentalMarketApi
import com.squareup.ui.market.R
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes

/**
 * CompositionLocal used to pass [PiiContentDescriptionOverrides] along the composition tree.
 *
 * This defines the default value and the actual provider mechanism.
 */
val LocalPiiOverrides: ProvidableCompositionLocal<PiiContentDescriptionOverrides?> =
  compositionLocalOf { null }

/**
 * Used to set the Composition Local [LocalPiiOverrides] to [overrides] for the provided
 * Composable content lambda.
 */
@ExperimentalMarketApi(message = "UI-4568")
@Composable
fun MarketPiiOverrides(
  overrides: PiiContentDescriptionOverrides,
  content: @Composable () -> Unit
) = CompositionLocalProvider(LocalPiiOverrides provides overrides) { content() }

/* Previewing overrides */

@Preview(group = "MarketPiiOverrides")
@Composable
fun MarketLabelsWithContentDescriptionOverridesByCompositionLocal() =
  MarketPreviewWrapper(previewMarketThemes()) {

    // The map keys are string resource ids, each matching an id wrapped in TextValue below, so
    // both components sit inside the scope of the provided overrides.
    MarketPiiOverrides(
      overrides = PiiContentDescriptionOverrides(
        mapOf(
          R.string.market_click_me to "Push here!!!!",
          R.string.market_choose_alphabet to "A B C"
        )
      )
    ) {
      Column(modifier = Modifier.padding(16.dp)) {
        MarketButton(TextValue(R.string.market_click_me), onClick = {})
        MarketLabel(TextValue(R.string.market_choose_alphabet))
      }
    }
  }

@Preview(group = "MarketPiiOverrides")
@Composable
fun MarketLabelWithoutContentDescriptionOverrideByCompositionLocal() =
  MarketPreviewWrapper(previewMarketThemes()) {

    // An empty map still provides a non-null overrides object, unlike the default null, so this
    // preview shows overrides that are present but match no id.
    MarketPiiOverrides(overrides = PiiContentDescriptionOverrides(mapOf())) {
      Column(modifier = Modifier.padding(16.dp)) {
        MarketButton(TextValue(R.string.market_click_me), onClick = {})
        MarketLabel(TextValue(R.string.market_choose_alphabet))
      }
    }
  }

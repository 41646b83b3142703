/*
 * Renders one MarketPill labeled "Plus" with a click handler that does nothing, styled with the
 * stylesheet's EMPHASIS pill variant and tagged for lookup in Compose UI tests.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

object MarketButtonLambda5 {
  @Composable
  internal fun invoke() {
    // Modifier.testTag exposes this node under that exact string to test finders such as
    // onNodeWithTag, so renaming the tag means updating any test that searches for it.
    MarketPill(
        label = "Plus",
        modifier = Modifier.testTag("button_text_accessory_modifier_test_tag"),
        style =
            marketStylesheet(MarketContext).pillStyle(variant = Pill.Variant.EMPHASIS),
        onClick = {},
    )
  }
}

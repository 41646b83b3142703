/*
 * Renders a sample multi-select dropdown of nine unselected options, drawn with the renderer from
 * MarketDropdownContentLambda2; it matches MarketDropdownContentLambda11 except for the variant
 * and the added selection callback.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

object MarketDropdownContentLambda3 {
    @Composable
    fun Content() {
        // Both onDismiss and onSelectionChange are no-ops, so nothing here replaces the empty
        // selection set.
        MarketSelectableDropdownContent(
            label = TextValue("Label"),
            options = (1..9).map { TextValue("Option $it") }.toImmutableList(),
            selectedOptions = persistentSetOf(),
            variant = SelectField.Variant.MultiSelect,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            onDismiss = {},
            onSelectionChange = {},
            content = MarketDropdownContentLambda2.content,
        )
    }
}

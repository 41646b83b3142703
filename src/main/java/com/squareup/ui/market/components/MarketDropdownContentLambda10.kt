/*
 * Supplies the row renderer used by the single-select dropdown sample; it takes an index and an
 * option, ignores the index, and gives each item a click handler that does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue

object MarketDropdownContentLambda10 {
    // Shows each option as an unselected single-select item.
    val content: @Composable MarketDropdownMenuScope.(Int, TextValue) -> Unit = { _, option ->
        Item(
            text = option.value.text,
            onClick = {},
            selected = false,
            selectionVariant = SelectField.Variant.SingleSelect,
        )
    }
}

package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue

/**
 * Row renderer used by MarketDropdownContentLambda3. The index is ignored and clicks do nothing,
 * so rows never toggle on.
 */
object MarketDropdownContentLambda2 {
    // Shows each option as an unselected multi-select item.
    val content: @Composable MarketDropdownMenuScope.(Int, TextValue) -> Unit = { _, option ->
        Item(
            text = option.value.text,
            onClick = {},
            selected = false,
            selectionVariant = SelectField.Variant.MultiSelect,
        )
    }
}

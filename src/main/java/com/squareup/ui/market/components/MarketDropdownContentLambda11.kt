/*
 * Renders a sample single-select dropdown with a label and nine options, none selected, and draws
 * each row with the renderer from MarketDropdownContentLambda10.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

object MarketDropdownContentLambda11 {
    @Composable
    fun Content() {
        // Options read Option 1 through Option 9, built from the range 1..9; selectedOptions
        // starts empty, onDismiss does nothing, and the row renderer hard-codes selected to false.
        MarketSelectableDropdownContent(
            label = TextValue("Label"),
            options = (1..9).map { TextValue("Option $it") }.toImmutableList(),
            selectedOptions = persistentSetOf(),
            variant = SelectField.Variant.SingleSelect,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            onDismiss = {},
            content = MarketDropdownContentLambda10.content,
        )
    }
}

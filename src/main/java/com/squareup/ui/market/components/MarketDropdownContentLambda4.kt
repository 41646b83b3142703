/*
 * Renders a single-select dropdown with three fixed options and no selection, and hands `lambda-1`
 * to it as the content for its rows.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Mapping the range 1..3 gives the labels Option 1, Option 2 and Option 3, and dismissing does
 * nothing.
 */
internal val `lambda-2`: @Composable () -> Unit = {
  MarketSelectableDropdownContent(
      label = TextValue("Label"),
      options = (1..3).map { TextValue("Option $it") }
          .toImmutableList(),
      selectedOptions = persistentSetOf(),
      variant = SelectField.Variant.SingleSelect,
      contentPadding = PaddingValues(all = 4.dp),
      onDismiss = {},
      content = `lambda-1`
  )
}

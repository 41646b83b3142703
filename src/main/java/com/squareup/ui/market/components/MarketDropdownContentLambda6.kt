/*
 * Renders a multi-select dropdown with three fixed options and an empty selection, drawing its
 * rows with `lambda-3`.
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
 * The range 1..3 yields the labels Option 1 to Option 3, persistentSetOf() leaves every option
 * unselected, and onDismiss is a no-op.
 */
internal val `lambda-4`: @Composable () -> Unit = {
  MarketSelectableDropdownContent(
      label = TextValue("Label"),
      options = (1..3).map { TextValue("Option $it") }
          .toImmutableList(),
      selectedOptions = persistentSetOf(),
      variant = SelectField.Variant.MultiSelect,
      contentPadding = PaddingValues(all = 4.dp),
      onDismiss = {},
      content = `lambda-3`
  )
}

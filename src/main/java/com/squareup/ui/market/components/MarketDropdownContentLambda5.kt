/*
 * Draws one unselected multi-select dropdown row for each option it receives.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue

/**
 * The Int argument is ignored, the label is the option's text, and a click does nothing.
 */
internal val `lambda-3`: @Composable MarketDropdownMenuScope.(Int, TextValue) -> Unit =
    { _: Int, option: TextValue ->
      Item(
          label = option.value.text,
          onClick = {},
          selected = false,
          variant = SelectField.Variant.MultiSelect
      )
    }

/*
 * Draws one unselected multi-select dropdown row for each option, with the same arguments as
 * `lambda-3`.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue

/**
 * The Int argument is discarded, the row shows the option's text, and clicks do nothing.
 */
internal val `lambda-5`: @Composable MarketDropdownMenuScope.(Int, TextValue) -> Unit =
    { _: Int, option: TextValue ->
      Item(
          label = option.value.text,
          onClick = {},
          selected = false,
          variant = SelectField.Variant.MultiSelect
      )
    }

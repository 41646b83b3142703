/*
 * Composable content showing one text field labeled Password, with its value held in local state.
 */
package com.squareup.ui.market.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.MarketTextField

/**
 * The state starts empty and is remembered across recompositions, and the change callback writes
 * each edit back so the field shows it.
 */
internal val MarketDialogContentLambda1: @Composable () -> Unit = {
  var password by remember { mutableStateOf(TextFieldValue("")) }
  MarketTextField(
      "Password",
      password,
      { password = it }
  )
}

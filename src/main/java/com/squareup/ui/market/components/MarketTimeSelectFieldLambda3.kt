/*
 * Previews the time picker in an error state, with the time text and AM/PM choice held in
 * remembered state that the two callbacks overwrite.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.error.ErrorState

@Suppress("CanBeVal")
@Preview
@Composable
private fun MarketTimeSelectFieldLambda3() {
  var time by remember { mutableStateOf(TextFieldValue()) }
  var amPm by remember { mutableStateOf(MarketNumpad.AMPM.AM) }
  // The error is passed as a fixed value on every recomposition, so it stays whatever time or
  // AM/PM choice is entered.
  MarketTimePicker(
      hint = "Start time",
      time = time,
      meridiem = amPm,
      onValueChange = { newValue -> time = newValue },
      onAmPmChange = { newValue -> amPm = newValue },
      errorState = ErrorState.Error("Please enter a valid time")
  )
}

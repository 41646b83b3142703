/*
 * Previews a time select field whose typed time and AM/PM choice live in remembered state, so each
 * callback writes the new value back and the next recomposition passes it in again.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

@Suppress("CanBeVal")
@Preview
@Composable
private fun MarketTimeSelectFieldLambda2() {
  var time by remember { mutableStateOf(TextFieldValue()) }
  // Starts at AM and changes only through onAmPmChange.
  var amPm by remember { mutableStateOf(MarketNumpad.AMPM.AM) }
  MarketTimeSelectField(
      hint = "Start time",
      time = time,
      meridiem = amPm,
      onValueChange = { newValue -> time = newValue },
      onAmPmChange = { newValue -> amPm = newValue }
  )
}

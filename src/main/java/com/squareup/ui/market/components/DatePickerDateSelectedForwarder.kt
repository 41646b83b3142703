/*
 * Returns a lambda forwarding each DatePickerData unchanged to onDateSelected.
 */
package com.squareup.ui.market.components

private fun DatePickerDateSelectedForwarder(
  onDateSelected: (DatePickerData) -> Unit
): (DatePickerData) -> Unit = {
  onDateSelected(it)
}

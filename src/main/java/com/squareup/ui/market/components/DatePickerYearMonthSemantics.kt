/*
 * Builds semantics that hide the node from accessibility while showYearMonthState is true, and
 * adds nothing otherwise.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/**
 * The opt-in is required because invisibleToUser is experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
private fun DatePickerYearMonthSemantics(
  showYearMonthState: MutableState<Boolean>
): SemanticsPropertyReceiver.() -> Unit = {
  if (showYearMonthState.value) {
    invisibleToUser()
  }
}

/*
 * Flips the shared open-in-new-tab flag on each call, for example from false to true.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.MutableState

internal class OpenInNewTabToggle(
  private val openInNewTabState: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    openInNewTabState.value = !openInNewTabState.value
  }
}

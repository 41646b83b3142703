/*
 * A no-argument callback that removes the first occurrence of its item from the shared tags list.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class MarketComboboxRemoveTag(
  private val tags: SnapshotStateList<String>,
  private val item: String
) : () -> Unit {
  override fun invoke() {
    tags.remove(item)
  }
}

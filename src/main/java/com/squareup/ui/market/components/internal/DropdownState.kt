package com.squareup.ui.market.components.internal

/** Whether the list a field drops down is shown. */
internal enum class DropdownState {
  Open,
  Closed
}

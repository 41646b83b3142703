package com.squareup.ui.market.modal.compose

/** Where a sheet rests: shown above the bottom of the screen, or hidden below it. */
enum class SheetState {
  Shown,
  Hidden,
}

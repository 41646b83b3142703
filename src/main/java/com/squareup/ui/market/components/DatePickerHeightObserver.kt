package com.squareup.ui.market.components

import androidx.compose.ui.layout.LayoutCoordinates

// Reads the measured height; the value is not used.
private val DatePickerHeightObserver: (LayoutCoordinates) -> Unit = {
  it.size.height
}

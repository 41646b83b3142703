package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows [buttonContent] twice: at its max intrinsic width under a fillMaxWidth() modifier, and at
 * its min intrinsic width under a wrapContentWidth() modifier.
 */
@Composable
internal fun MarketButtonMaxAndMinIntrinsicWidthTest(buttonContent: @Composable () -> Unit) {
  Column {
    Box(Modifier.fillMaxWidth()) {
      Box(Modifier.width(IntrinsicSize.Max)) { buttonContent() }
    }
    Box(Modifier.wrapContentWidth()) {
      Box(Modifier.width(IntrinsicSize.Min)) { buttonContent() }
    }
  }
}

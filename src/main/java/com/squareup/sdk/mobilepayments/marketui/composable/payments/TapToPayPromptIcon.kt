/*
 * Supplies the tap-to-pay prompt icon as a Compose Painter loaded from a drawable resource, so it
 * must be called during composition.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.squareup.sdk.mobilepayments.builder.R

internal object TapToPayPromptIcon {
  @Composable
  operator fun invoke(): Painter = painterResource(
    id = R.drawable.tap_to_pay_icon
  )
}

/*
 * Draws a closed MarketDropdownButton labelled "Ok" with the default button style scaled to 200
 * percent. The invoke method gets the default style from the stylesheet, makes a copy whose layout
 * scale is the only change, and emits the button with previewDropdownContent. The group is skipped
 * when the composer permits it, and the work is traced only while a trace is in progress.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketDropdownButtonKt19 {
  @Composable
  @ComposableTarget(
    applier = "androidx.compose.ui.UiComposable"
  )
  public fun invoke(composer: Composer, changed: Int) {
    // Skipping happens only when the low two bits of changed equal 2 and composer.skipping is
    // true; otherwise everything below runs.
    if((changed and 0x3) == 0x2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if(isTraceInProgress()) {
        traceEventStart(-616370158, changed, -1,
            "com.squareup.ui.market.components.ComposableSingletons${'$'}MarketDropdownButtonKt.lambda-26.<anonymous> (MarketDropdownButton.kt:684)")
      }
      val defaultStyle: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle()
      // The copy differs from the default only in layoutStyle.scale, built from 200 by
      // MarketScale.fromScalingPercentage.
      val style: MarketButtonStyle = defaultStyle.copy(
        layoutStyle = defaultStyle.layoutStyle.copy(scale = MarketScale.fromScalingPercentage(200))
      )
      // Because onClick and onDismiss are empty and the state is the constant Closed, the dropdown
      // stays closed whatever the user does.
      MarketDropdownButton(
        text = "Ok",
        dropdownState = MarketDropdownButton.DropdownState.Closed,
        onClick = {
        },
        onDismiss = {
        },
        style = style,
        dropdownContent = previewDropdownContent
      )
      if(isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}

/*
 * Supplies an accessory's icon painter, and the accessory must be an Accessory.IconBox. The lookup
 * runs inside a replace group, with a trace event around it while tracing is active.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming ")
internal class MarketAccessoryIconPainterLambda(private val accessory : Accessory) :
    Lambda<Painter>(2) {
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  @Composable
  fun invoke(
    composer: Composer,
    changed: Int,
  ): Painter {
    composer.startReplaceGroup(2060866969)
    if (isTraceInProgress()) {
      traceEventStart(2060866969, changed, -1, "com.squareup.ui.market.components.MarketAccessory.<anonymous>.<anonymous> (MarketAccessory.kt:133)")
    }
    // The cast throws ClassCastException for any other Accessory subtype, so this lambda should
    // only be built for icon boxes. The painter call receives 0 as its changed flags.
    val painter = (accessory as Accessory.IconBox).painter(composer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    composer.endReplaceGroup()
    return painter
  }

}

/*
 * Loads the market_custom_icon drawable as a Painter inside its own replace group, with a trace
 * event around the load while tracing is active.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.squareup.sdk.mobilepayments.builder.R
import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming ")
internal object MarketAccessoryImagePreviewLambda : Lambda<Painter>(2) {
  @Composable
  fun invoke(
    composer: Composer,
    changed: Int,
  ): Painter {
    // startReplaceGroup and endReplaceGroup must stay paired; the painter is read between them and
    // returned only after the group closes.
    composer.startReplaceGroup(-1835596766)
    if (isTraceInProgress()) {
      traceEventStart(-1835596766, changed, -1, "com.squareup.ui.market.components.ImagePreview.<anonymous> (MarketAccessory.kt:310)")
    }
    val painter = painterResource(R.drawable.market_custom_icon)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    composer.endReplaceGroup()
    return painter
  }

}

/*
 * Provides a static composition local for looking up the haptic feedback service, a preview entry
 * point, and a version-gated check for vibrator amplitude control.
 */
package com.squareup.ui.market.hapticfeedback

import android.os.Build
import android.os.Vibrator
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes

/**
 * A composition local that provides access to the [HapticFeedbackService] for the
 * current hierarchy.
 */
public val LocalHapticFeedbackService: ProvidableCompositionLocal<HapticFeedbackService> =
  staticCompositionLocalOf {
    // Reading this local with no value provided above it throws, so any hierarchy that reads it
    // must provide one first.
    error("CompositionLocal LocalHapticFeedbackService not present")
  }

@Preview(group = "HapticFeedbackService", showBackground = true)
@Composable
public fun HapticFeedbackServicePreview() {
  MarketPreviewWrapper(previewMarketThemes(), modifier = Modifier.fillMaxSize()) {
  }
}

/**
 * Returns true or false from the platform on API 26 and above, and null below it, so null means
 * the platform gives no answer.
 */
internal fun Vibrator.hasAmplitudeControlCompat(): Boolean? =
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    hasAmplitudeControl()
  } else {
    // amplitude control not available pre Android O
    null
  }

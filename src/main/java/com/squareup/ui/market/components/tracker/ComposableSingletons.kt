/*
 * Holds one stored composable lambda that draws a MarketHorizontalTracker with five labelled
 * steps, the Check variant, small size and 16 dp horizontal padding.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.styles.tracker.TrackerVariantSize
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

internal object ComposableSingletons {
  object MarketHorizontalTrackerKt {
    /**
     * Each label becomes a HorizontalTrackerStep with a null onStepSelected, so no step gets a tap
     * callback. The mapped list is made persistent again because map returns a plain List.
     */
    internal val lambda1: @Composable () -> Unit = {
      MarketHorizontalTracker(
        3,
        persistentListOf<TextValue>(
          TextValue("Step 1"),
          TextValue("Step 2"),
          TextValue("Step 3"),
          TextValue("Step 4"),
          TextValue("Step 5"),
        )
          .map { HorizontalTrackerStep(label = it, onStepSelected = null) }
          .toPersistentList(),
        TrackerVariant.Check,
        TrackerVariantSize.Small,
        true,
        false,
        false,
        Modifier.padding(horizontal = 16.dp),
      )
    }
  }
}

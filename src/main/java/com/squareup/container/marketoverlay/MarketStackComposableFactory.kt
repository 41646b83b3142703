package com.squareup.container.marketoverlay

import androidx.compose.foundation.layout.Box
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.WorkflowRendering
import kotlin.reflect.KClass

/**
 * The composable factory of [MarketStackScreen]s of [type]: the body, with the content of each
 * Market overlay above it in order, the last on top.
 */
fun createComposableFactory(
  @Suppress("UNUSED_PARAMETER") type: KClass<out MarketStackScreen<*, *>>
): ScreenComposableFactory<MarketStackScreen<Screen, Screen>> =
  ScreenComposableFactory { rendering ->
    Box {
      WorkflowRendering(rendering.body)
      rendering.overlays.forEach { overlay ->
        WorkflowRendering((overlay as? MarketOverlay<*>)?.content ?: overlay)
      }
    }
  }

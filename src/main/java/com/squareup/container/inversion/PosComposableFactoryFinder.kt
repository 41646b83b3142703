/*
 * Picks a composable factory for each rendering. ComposeScreen renderings get a Market factory
 * that simply calls the screen's own Content. All other renderings use the interface's default
 * lookup through super. The chosen factory, or null, is then passed through the tracing wrapper
 * from PosViewEnvironment.
 */
package com.squareup.container.inversion

import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.ScreenComposableFactoryFinder

internal object PosComposableFactoryFinder : ScreenComposableFactoryFinder {
  override fun <ScreenT : Screen> getComposableFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenComposableFactory<ScreenT>? {
    val factory: ScreenComposableFactory<ScreenT>? = when {
      // ComposeScreen renderings get a Market composable factory.
      rendering is ComposeScreen ->
        @Suppress("UNCHECKED_CAST")
        (marketScreenComposableFactory(rendering::class) { screen: ComposeScreen ->
          screen.Content()
        } as ScreenComposableFactory<ScreenT>)
          ?: super.getComposableFactoryForRendering(environment, rendering)

      else -> super.getComposableFactoryForRendering(environment, rendering)
    }
    // A null factory stays null. Otherwise it may come back wrapped with trace sections.
    return factory.maybeTraceableComposableFactory<ScreenT>()
  }
}

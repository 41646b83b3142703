/*
 * Picks a composable factory by the rendering's runtime type: a ComposeScreen draws its own
 * Content(), a MarketStackScreen uses the marketoverlay factory, and a BodyAndLegacyDialogsScreen
 * draws BodyAndLegacyDialogsContent. Apart from the MarketStackScreen branch, each result goes
 * through maybeTraceableComposableFactory.
 */
package com.squareup.container.inversion

import com.squareup.container.marketoverlay.createComposableFactory
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.ScreenComposableFactoryFinder
import kotlin.reflect.KClass

/**
 * Maps [ComposeScreen], [MarketStackScreen] and [BodyAndLegacyDialogsScreen] renderings to
 * their Market composable factories.
 */
internal object MarketOverlayPosComposableFactoryFinder : ScreenComposableFactoryFinder {

  /**
   * The type checks run in order, so a rendering matching more than one type takes the first
   * branch.
   */
  override fun <ScreenT : Screen> getComposableFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenComposableFactory<ScreenT>? {
    return if (rendering is ComposeScreen) {
      // These unchecked casts hold because this branch runs only when rendering is a
      // ComposeScreen.
      @Suppress("UNCHECKED_CAST")
      val factory = marketScreenComposableFactory(
        rendering::class as KClass<ComposeScreen>
      ) { screen, viewEnvironment ->
        screen.Content()
      } as ScreenComposableFactory<ScreenT>
      factory.maybeTraceableComposableFactory()
    } else if (rendering is MarketStackScreen<*, *>) {
      // Returned directly, so this branch skips the maybeTraceableComposableFactory wrapper used
      // by the other two.
      @Suppress("UNCHECKED_CAST")
      createComposableFactory(rendering::class) as ScreenComposableFactory<ScreenT>
    } else {
      // Renderings of any other type still go through the tracing wrapper, with no factory.
      val factory = if (rendering is BodyAndLegacyDialogsScreen<*>) {
        @Suppress("UNCHECKED_CAST")
        marketScreenComposableFactory(
          rendering::class as KClass<BodyAndLegacyDialogsScreen<*>>
        ) { screen, viewEnvironment ->
          BodyAndLegacyDialogsContent(screen, viewEnvironment)
        } as ScreenComposableFactory<ScreenT>
      } else {
        null
      }
      factory.maybeTraceableComposableFactory()
    }
  }
}

package com.squareup.container.inversion

import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen
import com.squareup.workflow1.ui.navigation.Overlay

/**
 * A [body] screen with [overlays] (usually Market overlays) stacked above it, in order. Screens
 * with different [name]s are not compatible, so a new name replaces the whole stack's view.
 */
class MarketStackScreen<out B : Screen, out O : Screen>(
  val body: B,
  val overlays: List<O> = emptyList(),
  val name: String = ""
) : Screen, Compatible {
  override val compatibilityKey: String = Compatible.keyFor(this, name)

  override fun toString(): String = "MarketStackScreen($body, $overlays, $name)"

  companion object {
    /** Shows the body with the overlays above it, the overlays that are [Overlay]s covering it. */
    val viewFactory: ScreenViewFactory<MarketStackScreen<Screen, Screen>> =
      ScreenViewFactory.map<MarketStackScreen<Screen, Screen>, BodyAndOverlaysScreen<Screen, Overlay>>(
        transform = { stack ->
          BodyAndOverlaysScreen(stack.body, stack.overlays.filterIsInstance<Overlay>(), stack.name)
        }
      )
  }
}

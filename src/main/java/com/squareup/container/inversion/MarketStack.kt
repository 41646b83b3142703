package com.squareup.container.inversion

import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen
import com.squareup.workflow1.ui.navigation.Overlay
import com.squareup.workflow1.ui.navigation.ScreenOverlay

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
    /** Shows the body with the overlays above it (a Market overlay's content), covering it. */
    val viewFactory: ScreenViewFactory<MarketStackScreen<Screen, Screen>> =
      ScreenViewFactory.map<MarketStackScreen<Screen, Screen>, BodyAndOverlaysScreen<Screen, Overlay>>(
        transform = { stack ->
          val overlays = stack.overlays.map { StackedOverlay((it as? MarketOverlay<*>)?.content ?: it) }
          BodyAndOverlaysScreen(stack.body, overlays, stack.name)
        }
      )
  }
}

/** A screen of a stack shown above its body. */
private class StackedOverlay<C : Screen>(override val content: C) : ScreenOverlay<C> {
  override fun <D : Screen> map(transform: (C) -> D) = StackedOverlay(transform(content))
}

/*
 * Picks the view factory for each workflow rendering: a back stack gets the Mortar back stack
 * container's factory, anything else gets the default finder's result, and
 * maybeTraceableViewFactory wraps either before returning.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewFactoryFinder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.BackStackScreen

internal object PosViewFactoryFinder : ScreenViewFactoryFinder {
  override fun <ScreenT : Screen> getViewFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenViewFactory<ScreenT>? {
    val viewFactoryFromDefaultFinder: ScreenViewFactory<ScreenT>? =
      if (rendering is BackStackScreen<*>) {
        MortarBackStackContainer.screenViewFactory as ScreenViewFactory<ScreenT>
      } else {
        super.getViewFactoryForRendering(environment, rendering)
      }
    // The receiver may be null when the default finder knows no factory.
    return viewFactoryFromDefaultFinder.maybeTraceableViewFactory()
  }
}

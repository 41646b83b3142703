package com.squareup.development.drawer

import com.squareup.workflow1.ui.Screen

/**
 * Interface to allow clients to wrap the activity's content screen.
 *
 * The default implementation returns the given screen unchanged.
 */
interface ContentViewInitializer {
  /**
   * Identity by default, so implementers override only when they need a wrapper.
   */
  fun wrapActivityContentScreen(screen: Screen): Screen = screen
}

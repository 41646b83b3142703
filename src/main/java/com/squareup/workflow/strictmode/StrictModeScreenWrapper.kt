package com.squareup.workflow.strictmode

import androidx.lifecycle.Lifecycle
import com.squareup.workflow1.ui.Screen

public interface StrictModeScreenWrapper {
  /**
   * Returns [screen], possibly wrapped by an implementation. The default returns it unchanged.
   */
  public fun maybeWrapScreen(
    screen: Screen,
    lifecycle: Lifecycle
  ): Screen {
    // lifecycle is unused here; only overriding implementations may wrap the screen.
    return screen
  }
}

package com.squareup.workflow.pos

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 *  ViewEnvironment key used to control whether view re-renders are required.
 *
 *  This can be added to any rendering view that does not want
 *  re-rendering under certain conditions even when showRendering() is invoked.
 */
public interface ShouldInvalidateRendering {
  /**
   * Reads false when the environment holds no value for this key.
   */
  public companion object : ViewEnvironmentKey<Boolean>() {
    override val default: Boolean
      get() = false
  }
}

package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Tells Compose overlays the part of the window the keyboard covers, when the window pans for the
 * keyboard instead of resizing. [EMPTY] reports nothing covered.
 */
fun interface DynamicInsetHandler {
  /** The height in pixels of the window's bottom that the keyboard covers now. */
  fun bottomInsetPx(): Int

  companion object : ViewEnvironmentKey<DynamicInsetHandler>() {
    val EMPTY: DynamicInsetHandler = DynamicInsetHandler { 0 }

    override val default: DynamicInsetHandler get() = EMPTY
  }
}

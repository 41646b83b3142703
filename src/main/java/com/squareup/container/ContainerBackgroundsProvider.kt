package com.squareup.container

import android.graphics.drawable.Drawable
import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Gives the backgrounds of the containers a root workflow shows screens in; it travels in the
 * view environment under its companion key. A null background keeps the container's own.
 */
interface ContainerBackgroundsProvider {
  fun containerBackground(): Drawable? = null

  companion object : ViewEnvironmentKey<ContainerBackgroundsProvider>() {
    override val default: ContainerBackgroundsProvider = object : ContainerBackgroundsProvider {}
  }
}

package com.squareup.navigation.log

import com.squareup.util.Objects

/** What navigation logs say about a screen: its class and the name it is logged under. */
data class ScreenLogDetails(
  val screenClassName: String,
  val screenLogName: String
) {
  /** A screen that chooses the name it is logged under. */
  interface HasLogName {
    val screenLogName: String
  }

  /** A screen that wraps another; the wrapped screen is the one logged. */
  interface Container {
    val unwrappedScreen: Any
  }

  companion object {
    /** The details of [screen] (already unwrapped from its containers). */
    @JvmStatic fun fromScreen(screen: Any): ScreenLogDetails =
      ScreenLogDetails(screen.javaClass.name, screen.toScreenLogName())
  }
}

/** The name this screen is logged under: its own, or its class name without the package. */
fun Any.toScreenLogName(): String =
  (this as? ScreenLogDetails.HasLogName)?.screenLogName ?: Objects.getHumanClassName(this)

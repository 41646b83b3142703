package com.squareup.container.inversion

/** Applies the window insets (system bars, keyboard) to the content of a root workflow's activity. */
interface InsetHandler {
  /** Starts applying the insets. */
  fun handleInsets()

  /** Stops, and puts the content back as it was. */
  fun resetInsets()
}

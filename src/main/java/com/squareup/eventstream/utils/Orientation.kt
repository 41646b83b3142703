package com.squareup.eventstream.utils

/**
 * How the screen is held, from its width and height.
 */
internal enum class Orientation {
  PORTRAIT,
  LANDSCAPE,
  SQUARE,
}

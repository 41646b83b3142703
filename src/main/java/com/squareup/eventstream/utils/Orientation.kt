package com.squareup.eventstream.utils

/**
 * How the screen is held, from its width and height.
 */
enum class Orientation {
  PORTRAIT,
  LANDSCAPE,
  SQUARE,
}

package com.squareup.container

import com.squareup.navigation.log.ScreenLogDetails

/** The screen inside this one's [ScreenLogDetails.Container] wrappers, or this one. */
fun Any.unwrapThroughScreenLogContainer(): Any {
  var screen: Any = this
  while (screen is ScreenLogDetails.Container) {
    screen = screen.unwrappedScreen
  }
  return screen
}

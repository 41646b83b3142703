package com.squareup.screenhintmap

import javax.inject.Inject

/** The map of screen hints is always used. */
class RealUseScreenHintMapProvider @Inject constructor() : UseScreenHintMapProvider {
  override val useScreenHintMap: Boolean = true
}

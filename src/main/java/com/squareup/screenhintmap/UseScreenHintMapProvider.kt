package com.squareup.screenhintmap

/** Whether screen hints are looked up in the map of hints by screen key. */
interface UseScreenHintMapProvider {
  val useScreenHintMap: Boolean
}

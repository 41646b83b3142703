package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.container.PosLayering

/** Tells in which layer the screen of a back stack key is shown. */
fun interface LayerInfoProvider {
  fun layerOf(key: ContainerTreeKey): PosLayering
}

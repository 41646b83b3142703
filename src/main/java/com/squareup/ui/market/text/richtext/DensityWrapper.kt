/*
 * Implements Density by forwarding both values to a delegate kept in Compose snapshot state, so
 * reads track when it is swapped.
 */
package com.squareup.ui.market.text.richtext

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density

/**
 * A class used to mutate internal density value.
 */
internal class DensityWrapper(density: Density) : Density {
  /**
   * The referential policy treats any new instance as a change, even when its values are equal.
   */
  var delegate by mutableStateOf(density, referentialEqualityPolicy())

  override val density: Float
    get() = delegate.density
  override val fontScale: Float
    get() = delegate.fontScale
}

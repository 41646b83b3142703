package com.squareup.container.spot

import android.content.Context

/** A screen or view that chooses the [Spot] it is shown with. */
interface HasSpot {
  fun getSpot(context: Context): Spot
}

package com.squareup.util.bitmap

import android.graphics.Bitmap

/** Turns images drawn apart from Android into bitmaps. */
interface BitmapConverter {
  /** A bitmap of [width] by [height] ARGB [pixels], row by row. */
  fun fromPixels(pixels: IntArray, width: Int, height: Int): Bitmap
}

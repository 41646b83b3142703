/*
 * Backs BitmapConverter with Android's bitmap factory, always using the ARGB_8888 config.
 */
package com.squareup.util.bitmap

import android.graphics.Bitmap
import javax.inject.Inject

/** Builds ARGB_8888 bitmaps. */
class RealBitmapConverter @Inject constructor() : BitmapConverter {
  /**
   * Reads width times height ints from pixels, e.g. 6 for 2 by 3.
   */
  override fun fromPixels(pixels: IntArray, width: Int, height: Int): Bitmap =
    Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}

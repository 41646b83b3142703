// Stands in for androidx.core's DrawableCompat.
package androidx.core.graphics.drawable

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

/** Forwards to the [Drawable] methods that every supported API level has. */
object DrawableCompat {
  /**
   * androidx's DrawableCompat also has wrap, unwrap and layout-direction methods, which are absent
   * here.
   */
  @JvmStatic fun jumpToCurrentState(drawable: Drawable) = drawable.jumpToCurrentState()

  @JvmStatic fun setAutoMirrored(drawable: Drawable, mirrored: Boolean) {
    drawable.isAutoMirrored = mirrored
  }

  @JvmStatic fun isAutoMirrored(drawable: Drawable): Boolean = drawable.isAutoMirrored

  @JvmStatic fun setTint(drawable: Drawable, tint: Int) = drawable.setTint(tint)

  @JvmStatic fun setTintList(drawable: Drawable, tint: ColorStateList?) = drawable.setTintList(tint)

  @JvmStatic fun setTintMode(drawable: Drawable, tintMode: PorterDuff.Mode) =
    drawable.setTintMode(tintMode)

  @JvmStatic fun setHotspot(drawable: Drawable, x: Float, y: Float) = drawable.setHotspot(x, y)

  @JvmStatic fun setHotspotBounds(drawable: Drawable, left: Int, top: Int, right: Int, bottom: Int) =
    drawable.setHotspotBounds(left, top, right, bottom)
}

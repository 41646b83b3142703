// Stands in for androidx.core's WindowInsetsCompat.
package androidx.core.view

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets

/** Wraps the framework [WindowInsets]; the type masks are the framework's. */
class WindowInsetsCompat private constructor(private val insets: WindowInsets) {
  fun getInsets(typeMask: Int): Insets = insets.getInsets(typeMask)

  fun toWindowInsets(): WindowInsets = insets

  object Type {
    @JvmStatic fun ime(): Int = WindowInsets.Type.ime()

    @JvmStatic fun systemBars(): Int = WindowInsets.Type.systemBars()
  }

  companion object {
    @JvmStatic @JvmOverloads
    fun toWindowInsetsCompat(insets: WindowInsets, view: View? = null): WindowInsetsCompat =
      WindowInsetsCompat(insets)
  }
}

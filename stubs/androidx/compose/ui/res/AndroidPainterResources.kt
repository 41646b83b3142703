// Stands in for Compose UI's Android painterResource(Int).
package androidx.compose.ui.res

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asComposeImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import kotlin.math.roundToInt
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ImageInfo

/** A painter for the drawable [id] from the resources of the hosting context. */
@Composable
fun painterResource(@DrawableRes id: Int): Painter {
  val context = LocalContext.current
  return remember(id, context) {
    // Any kind of drawable is taken here and rasterized at the drawn size, then redrawn whenever
    // that size changes. Compose's painterResource accepts only vector and raster (PNG, JPG, WEBP)
    // resources, throws for other kinds, and paints vectors as paths.
    DrawablePainter(context.resources.getDrawable(id, context.theme))
  }
}

/** Draws [drawable] at the painted size, through a bitmap. */
private class DrawablePainter(private val drawable: Drawable) : Painter() {
  private var alpha = 1f
  private var colorFilter: ColorFilter? = null
  private var image: ImageBitmap? = null

  override val intrinsicSize: Size =
    if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
      Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
    } else {
      Size.Unspecified
    }

  override fun applyAlpha(alpha: Float): Boolean {
    this.alpha = alpha
    return true
  }

  override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
    this.colorFilter = colorFilter
    return true
  }

  override fun DrawScope.onDraw() {
    val width = size.width.roundToInt()
    val height = size.height.roundToInt()
    if (width <= 0 || height <= 0) return
    val current = image?.takeIf { it.width == width && it.height == height }
      ?: render(width, height).also { image = it }
    drawImage(current, alpha = alpha, colorFilter = colorFilter)
  }

  private fun render(width: Int, height: Int): ImageBitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    val pixels = IntArray(width * height)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    val bytes = ByteArray(pixels.size * 4)
    pixels.forEachIndexed { i, argb ->
      bytes[i * 4] = argb.toByte()
      bytes[i * 4 + 1] = (argb shr 8).toByte()
      bytes[i * 4 + 2] = (argb shr 16).toByte()
      bytes[i * 4 + 3] = (argb ushr 24).toByte()
    }
    return org.jetbrains.skia.Bitmap().run {
      allocPixels(ImageInfo.makeN32(width, height, ColorAlphaType.UNPREMUL))
      installPixels(bytes)
      asComposeImageBitmap()
    }
  }
}

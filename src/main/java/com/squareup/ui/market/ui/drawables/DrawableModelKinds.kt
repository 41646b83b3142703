/*
 * Turns drawable models into Android drawables, resolving dimensions, colors and text against the
 * context only when toDrawable is called. Four of the models extend LayeredDrawableModel and wrap
 * what it builds: one adds a border, one gives every layer a fixed size, one clips to a mask and
 * one draws past the bounds. The text model draws one string centered in its bounds and picks the
 * color from the drawable's state at each draw. Each call builds a new drawable, so later changes
 * to a model show only in drawables built afterwards.
 */
package com.squareup.ui.market.ui.drawables

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextPaint
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.LayeredDrawableModel
import com.squareup.ui.mosaic.core.TextAppearanceModel

/** The models added to it with a border of [width] in [color] drawn over them. */
class BorderDrawableModel : LayeredDrawableModel() {
  var color: ColorModel? = null
  var width: DimenModel = 1.mdp
  var cornerRadius: DimenModel = 0.mdp

  /**
   * The border is the top layer of the LayerDrawable, so it is drawn last. Its fill is
   * transparent, so only the stroke covers the content. With no color there is no stroke, and this
   * layer draws nothing.
   */
  override fun toDrawable(context: Context): Drawable {
    val border = GradientDrawable().apply {
      cornerRadius = this@BorderDrawableModel.cornerRadius.toFloat(context)
      setColor(android.graphics.Color.TRANSPARENT)
      // The stroke width is rounded to whole pixels by toSize. For example, 1.mdp at density 2.625
      // is 2.625 px, which rounds to 3.
      this@BorderDrawableModel.color?.let { setStroke(width.toSize(context), it.toColorStateList(context)) }
    }
    return LayerDrawable(arrayOf(super.toDrawable(context), border))
  }
}

/** The models added to it, one over the other, of the size given (null: as big as they are). */
class LayersDrawableModel(
  private val width: DimenModel?,
  private val height: DimenModel?
) : LayeredDrawableModel() {
  override fun toDrawable(context: Context): Drawable {
    val layers = LayerDrawable(layers.map { it.toDrawable(context) }.toTypedArray())
    // Every layer gets the same width and height. A null dimension leaves that side at the layer's
    // own size.
    for (index in 0 until layers.numberOfLayers) {
      width?.let { layers.setLayerWidth(index, it.toSize(context)) }
      height?.let { layers.setLayerHeight(index, it.toSize(context)) }
    }
    return layers
  }
}

/**
 * The models added to it, drawn only where the [mask] is drawn (its shape): a drawable clipped
 * to the shape of another.
 */
class MaskedDrawableModel : LayeredDrawableModel() {
  var mask: com.squareup.ui.mosaic.core.DrawableModel? = null

  override fun toDrawable(context: Context): Drawable {
    val content = super.toDrawable(context)
    // Without a mask, the content is returned as it is, with no wrapping drawable.
    val maskDrawable = mask?.toDrawable(context) ?: return content
    return object : Drawable() {
      private val maskPaint = android.graphics.Paint().apply {
        xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_IN)
      }

      override fun draw(canvas: Canvas) {
        val layerBounds = android.graphics.RectF(bounds)
        // The first layer collects the content. The second layer is drawn with DST_IN, so when it
        // is composited the content stays only where the mask has coverage. restoreToCount pops
        // both layers in that order.
        val saved = canvas.saveLayer(layerBounds, null)
        content.draw(canvas)
        canvas.saveLayer(layerBounds, maskPaint)
        maskDrawable.draw(canvas)
        canvas.restoreToCount(saved)
      }

      /**
       * Content and mask share the same bounds, so the mask lines up with the content pixel for
       * pixel.
       */
      override fun onBoundsChange(bounds: android.graphics.Rect) {
        content.bounds = bounds
        maskDrawable.bounds = bounds
      }

      /**
       * Alpha and the color filter change only the content. The mask keeps its own alpha.
       */
      override fun setAlpha(alpha: Int) {
        content.alpha = alpha
      }

      override fun setColorFilter(colorFilter: ColorFilter?) {
        content.colorFilter = colorFilter
      }

      @Deprecated("Deprecated in Java")
      override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
  }
}

/** The models added to it, drawn [outset] beyond its bounds on each side. */
class OutsetDrawableModel(private val outset: FourDimenModel) : LayeredDrawableModel() {
  /**
   * Negative insets make InsetDrawable give its child bounds larger than its own. For example, a
   * left outset of 4 px moves the child's left edge 4 px outside.
   */
  override fun toDrawable(context: Context): Drawable = InsetDrawable(
    super.toDrawable(context),
    -outset.left.toSize(context),
    -outset.top.toSize(context),
    -outset.right.toSize(context),
    -outset.bottom.toSize(context)
  )
}

/** [text] drawn as [appearance] says, centered in the bounds. */
class TextDrawableModel(
  var text: TextModel<String>,
  var appearance: TextAppearanceModel
) : com.squareup.ui.mosaic.core.DrawableModel {
  override fun toDrawable(context: Context): Drawable {
    // The appearance and the string are resolved once, when the drawable is built. Changes to the
    // context after that are not seen.
    val resolved = appearance.toAppearance(context)
    val string = text.evaluate(context)
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
      textSize = resolved.textSize
      typeface = resolved.typeface
      fontFeatureSettings = resolved.fontFeatureSettings
      textAlign = android.graphics.Paint.Align.CENTER
    }
    return object : Drawable() {
      override fun draw(canvas: Canvas) {
        // The color is read from the current state at every draw. The default color is used when
        // no state entry matches.
        paint.color = resolved.textColor.getColorForState(state, resolved.textColor.defaultColor)
        val x = bounds.exactCenterX()
        // Ascent is negative and descent positive, so subtracting their mean centers the glyphs.
        // For example, ascent -20 and descent 6 give a baseline of centerY + 7.
        val y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(string, x, y, paint)
      }

      override fun isStateful(): Boolean = resolved.textColor.isStateful

      /**
       * Returning true on every state change makes the view redraw, so draw picks up the color for
       * the new state.
       */
      override fun onStateChange(state: IntArray): Boolean = true

      override fun getIntrinsicWidth(): Int = paint.measureText(string).toInt()

      override fun getIntrinsicHeight(): Int = (paint.descent() - paint.ascent()).toInt()

      override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
      }

      override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
      }

      @Deprecated("Deprecated in Java")
      override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
  }
}

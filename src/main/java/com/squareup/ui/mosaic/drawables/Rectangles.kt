/*
 * Turns a rectangle description into an Android GradientDrawable whenever a context asks for one.
 * The rectangle extension creates such a model, lets its block change it, and then appends it to a
 * DrawableModelContext, so it is drawn over the layers added before it.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext

/** A rectangle of [color] with rounded corners and a border. */
class RectangleDrawableModel(
  var color: ColorModel? = null,
  var borderWidth: DimenModel = 0.mdp,
  var borderColor: ColorModel? = null,
  var cornerRadius: DimenModel = 0.mdp
) : DrawableModel {
  override fun toDrawable(context: Context): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    // The label picks the model's own cornerRadius, because the GradientDrawable receiver has a
    // cornerRadius property of the same name.
    cornerRadius = this@RectangleDrawableModel.cornerRadius.toFloat(context)
    this@RectangleDrawableModel.color?.let { setColor(it.toColorStateList(context)) }
    val width = borderWidth.toSize(context)
    // A stroke is set only when a border color is given and the width resolves to more than 0
    // pixels, so a 0.mdp width leaves no border.
    borderColor?.takeIf { width > 0 }?.let { setStroke(width, it.toColorStateList(context)) }
  }
}

/** Adds a rectangle with these properties, then as [block] sets them. */
fun DrawableModelContext.rectangle(
  color: ColorModel? = null,
  borderWidth: DimenModel = 0.mdp,
  borderColor: ColorModel? = null,
  cornerRadius: DimenModel = 0.mdp,
  block: RectangleDrawableModel.() -> Unit = {}
) {
  // The block runs after the constructor arguments are applied, so any value it sets overrides the
  // matching argument.
  add(RectangleDrawableModel(color, borderWidth, borderColor, cornerRadius).apply(block))
}

package com.squareup.ui.mosaic.core

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

/** A model of a drawable, made into a drawable for a context. */
interface DrawableModel {
  fun toDrawable(context: Context): Drawable
}

/** Where the drawable models of a block go: each one [add]ed is drawn over those before it. */
interface DrawableModelContext {
  fun add(model: DrawableModel)
}

/** The drawable models added to it, drawn one over the other in the order they were added. */
open class LayeredDrawableModel : DrawableModel, DrawableModelContext {
  private val models = mutableListOf<DrawableModel>()

  /** The models added so far, the first drawn first. */
  val layers: List<DrawableModel> get() = models

  override fun add(model: DrawableModel) {
    models += model
  }

  override fun toDrawable(context: Context): Drawable = when (models.size) {
    0 -> ColorDrawable(android.graphics.Color.TRANSPARENT)
    1 -> models[0].toDrawable(context)
    else -> LayerDrawable(models.map { it.toDrawable(context) }.toTypedArray())
  }
}

object DrawableModels {
  /** The drawable of the models that [block] adds. */
  fun drawable(block: DrawableModelContext.() -> Unit): DrawableModel =
    LayeredDrawableModel().apply(block)
}

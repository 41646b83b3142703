package com.squareup.ui.market.modal

import android.content.Context
import android.graphics.drawable.Drawable
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.ui.extensions.toDrawableModel

/** This rectangle as a drawable for [context]. */
@Suppress("DEPRECATION")
internal fun RectangleStyle.toDrawable(context: Context): Drawable = toDrawableModel().toDrawable(context)

package com.squareup.ui.market.components

import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.model.IconData

/** What an empty state shows above its text: an icon, or an image. */
public sealed class CustomTopContent {
  /** An icon, drawn in the icon size and color of the style. */
  public data class Icon(val icon: IconData) : CustomTopContent()

  /** An image as it is, with [contentDescription] read out for it. */
  public data class Image(
    val painter: Painter,
    val contentDescription: String?
  ) : CustomTopContent()
}

package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How a tooltip looks: its callout, the padding around its content, the size and corner radius
 * of its anchor, its text links and its label.
 */
@Immutable
data class MarketTooltipStyle(
  val simpleCalloutStyle: RectangleStyle,
  val contentPadding: FourDimenModel,
  val anchorSize: DimenModel,
  val anchorRadius: DimenModel,
  val textLinkStyle: MarketTextLinkGroupStyle,
  val labelStyle: MarketLabelStyle
) {
  /** The padding around the content, by the name a slider's tooltip copies it with. */
  val padding: FourDimenModel get() = contentPadding

  /** This style with the content padding replaced by [padding]. */
  fun copy(padding: FourDimenModel): MarketTooltipStyle = copy(contentPadding = padding)
}

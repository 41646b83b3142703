package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.squareup.ui.market.icons.MarketIcons

/** The variants and availabilities the item tile previews show. */
internal class PreviewDataProvider : PreviewParameterProvider<PreviewDataProvider.PreviewData> {

  /** One tile of the previews: its [variant] and its [availability]. */
  data class PreviewData(
    val variant: MarketItemTile.Variant,
    val availability: MarketItemTile.Availability
  )

  override val values: Sequence<PreviewData> = sequenceOf(
    MarketItemTile.Variant.Item,
    MarketItemTile.Variant.Group,
    MarketItemTile.Variant.Function(MarketIcons.customIcon)
  ).flatMap { variant ->
    sequenceOf(
      MarketItemTile.Availability.Unspecified,
      MarketItemTile.Availability.Count("5"),
      MarketItemTile.Availability.Unavailable
    ).map { PreviewData(variant, it) }
  }
}

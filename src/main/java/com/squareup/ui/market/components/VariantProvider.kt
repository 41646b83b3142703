package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.squareup.ui.market.core.components.properties.InlineStatus

/** Every inline status variant, for the inline status preview. */
internal class VariantProvider : PreviewParameterProvider<InlineStatus.Variant> {
  override val values: Sequence<InlineStatus.Variant> = InlineStatus.Variant.entries.asSequence()
}

package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/** How the content of a dialog looks: its title, its body, its padding and spacing. */
@Immutable
data class MarketDialogContentStyle(
  val titleStyle: MarketLabelStyle,
  val bodyStyle: MarketLabelStyle,
  val contentPadding: FourDimenModel,
  val contentSpacing: DimenModel
)

/** How the scaffold of a dialog lays out its header, content and buttons. */
@Immutable
data class MarketDialogContentScaffoldStyle(
  val contentStyle: MarketDialogContentStyle,
  val buttonSpacing: DimenModel,
  val footerPadding: FourDimenModel
)

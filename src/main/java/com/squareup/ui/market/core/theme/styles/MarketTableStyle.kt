package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/** How a table looks: its dividers, the padding of its cells and its background. */
@Immutable
data class MarketTableStyle(
  val dividerColor: MarketColor,
  val dividerHeight: DimenModel,
  val cellPadding: FourDimenModel,
  val backgroundColor: MarketColor
)

/** A cell that holds text. */
@Immutable
data class MarketTableTextCellStyle(
  val textStyle: MarketLabelStyle,
  val secondaryTextStyle: MarketLabelStyle,
  val padding: FourDimenModel
)

/** A header cell. */
@Immutable
data class MarketTableHeaderCellStyle(
  val textStyle: MarketLabelStyle,
  val sortIconColor: MarketStateColors,
  val padding: FourDimenModel
)

/** A cell that holds a field. */
@Immutable
data class MarketTableInputCellStyle(
  val fieldStyle: MarketFieldStyle,
  val padding: FourDimenModel
)

/** A cell that can be selected. */
@Immutable
data class MarketTableSelectCellStyle(
  val backgroundColor: MarketStateColors,
  val textStyle: MarketLabelStyle,
  val padding: FourDimenModel
)

/** A cell with content of its own. */
@Immutable
data class MarketTableCustomCellStyle(
  val backgroundColor: MarketStateColors,
  val padding: FourDimenModel
)

/** A table that scrolls: its table and the shadow at the edge that scrolls. */
@Immutable
data class MarketScrollingTableStyle(
  val tableStyle: MarketTableStyle,
  val scrollShadowColor: MarketColor,
  val scrollShadowWidth: DimenModel
)

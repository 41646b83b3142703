package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * How a toast of a [type] looks: the banner it shows, its layout, its background, the colors of
 * its icon, divider and progress bar, its dismiss button text and its action button.
 */
@Immutable
data class MarketToastStyle(
  val type: ToastType,
  val bannerStyle: MarketBannerStyle,
  val layoutStyle: MarketToastLayoutStyle,
  val backgroundStyle: RectangleStyle,
  val iconColor: MarketColor,
  val dividerColor: MarketColor,
  val progressColor: MarketColor,
  val dismissButtonTextStyle: MarketLabelStyle,
  val textLinkActionButtonStyle: MarketButtonStyle
)

/** The measures of a toast, and of each way it lays out its buttons. */
@Immutable
data class MarketToastLayoutStyle(
  val topBottomPadding: DimenModel,
  val actionLineHeight: DimenModel,
  val contentCollapsedHeight: DimenModel,
  val tinyToastContentVerticalPadding: DimenModel,
  val singleLineContentHeight: DimenModel,
  val cornerRadius: DimenModel,
  val progressIndicatorHeight: DimenModel,
  val sameLineVerticalLayoutStyle: SameLine,
  val twoButtonsBelowLayoutStyle: TwoButtonsBelow,
  val eachButtonBelowLayoutStyle: EachButtonBelow
) {
  /** The dismiss button on the line of the text. */
  @Immutable
  data class SameLine(
    val dismissLineHeight: DimenModel,
    val verticalSpacing: DimenModel,
    val textLinkStartPadding: DimenModel
  )

  /** Two buttons side by side below the text. */
  @Immutable
  data class TwoButtonsBelow(
    val iconSize: DimenModel,
    val textLinkVerticalPadding: DimenModel,
    val buttonSpacing: DimenModel
  )

  /** Each button on its own line below the text. */
  @Immutable
  data class EachButtonBelow(
    val iconSize: DimenModel,
    val textLinkPadding: DimenModel,
    val buttonSpacing: DimenModel
  )
}

/**
 * Where the toast service shows toasts: the gap between toasts, how far a status toast sits from
 * the edge and how wide it may grow.
 */
@Immutable
data class MarketToastServiceStyle(
  val toastGap: DimenModel,
  val statusToastVerticalOffset: DimenModel,
  val statusToastMaxWidth: DimenModel
)

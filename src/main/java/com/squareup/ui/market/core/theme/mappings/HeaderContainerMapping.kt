package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp
import kotlin.math.max

/**
 * Maps the [MarketStylesheet] to a [MarketHeaderContainerStyle] whose horizontal padding lines up
 * with the content area.
 *
 * @param stylesheet The stylesheet to use for styling.
 * @param width The width of the content area.
 * @return A [MarketHeaderContainerStyle] for the given content width.
 */
internal fun mapHeaderContainerStyle(
  stylesheet: MarketStylesheet,
  width: ScreenContent.ContentWidth
): MarketHeaderContainerStyle {
  // The content style for the requested width supplies the padding that the header must match.
  val screenContentStyle: MarketScreenContentStyle =
    stylesheet.screenContentStyle[width]

  // The header uses the larger of its size-class padding and the content's horizontal padding.
  val heightHorizontalPadding = when (stylesheet.sizeClass.horizontal) {
    // REGULAR maps to the token named for the normal size class.
    MarketHorizontalSizeClass.COMPACT -> stylesheet.dimenTokens.headerHorizontalPaddingCompactSizeClassSize.mdp
    MarketHorizontalSizeClass.REGULAR -> stylesheet.dimenTokens.headerHorizontalPaddingNormalSizeClassSize.mdp
    MarketHorizontalSizeClass.WIDE -> stylesheet.dimenTokens.headerHorizontalPaddingWideSizeClassSize.mdp
  }

  // The content padding must be a FixedDimen or the cast throws. With a size-class padding of 16
  // and a content padding of 24, both get 24.
  val horizontalPaddingPx: Int = max(
    heightHorizontalPadding.value.toInt(),
    (screenContentStyle.contentHorizontalPadding as FixedDimen).value.toInt()
  )

  // headerWidth and the content padding get the same value, so the header and content line up.
  return MarketHeaderContainerStyle(
    header = stylesheet.headerStyle,
    headerWidth = horizontalPaddingPx.mdp,
    marketScreenContentStyle = screenContentStyle.copy(
      contentHorizontalPadding = horizontalPaddingPx.mdp
    )
  )
}

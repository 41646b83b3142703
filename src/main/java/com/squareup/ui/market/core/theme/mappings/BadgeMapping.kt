/*
 * Builds a badge's style from the stylesheet's shared color, spacing and label tokens. Only the
 * urgency in the inputs changes the result, by choosing the background fill. The label reuses the
 * semibold tabular size-10 style, with only its normal-state text color replaced by white.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Badge
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.BadgeStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.model.resources.mdp

/**
 * Maps input [BadgeStyleInputs] to [MarketBadgeStyle].
 */
public fun mapBadgeStyle(
  stylesheet: MarketStylesheet,
  badgeStyleInputs: BadgeStyleInputs
): MarketBadgeStyle {
  // As a `when` expression this must cover every urgency value, so a new value fails to compile
  // until it is given a fill here.
  val backgroundColor = when (badgeStyleInputs.urgency) {
    Badge.Urgency.CRITICAL -> stylesheet.colors.criticalFill
    Badge.Urgency.NON_CRITICAL -> stylesheet.colors.emphasisFill
  }
  // Minimum width and height of zero set no size floor of their own.
  return MarketBadgeStyle(
    label = stylesheet.mapLabelStyle(MarketLabelType.TABULAR_SEMIBOLD_10).copy(
      color = MarketStateColors { normal(stylesheet.colors.textWhite) }
    ),
    backgroundColor = backgroundColor,
    outlineColor = stylesheet.colors.surface5,
    outlineWidth = stylesheet.spacings.spacing50,
    verticalSpacing = stylesheet.spacings.spacing25,
    cornerRadius = stylesheet.spacings.spacing200,
    minWidth = 0.mdp,
    minHeight = 0.mdp
  )
}

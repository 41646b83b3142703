/*
 * Builds the slider's style from the stylesheet's color tokens and fixed dimensions in a single
 * expression, keeping no state between calls. Track segments and knob colors are per-state color
 * sets. The tooltip reuses the shared tooltip mapping and replaces only its padding, here with the
 * two-value form 12 and 8.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.focused
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketSliderStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderThumbStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderTooltipStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderTrackStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Height and minimum width are both 48. The track is 4 thick with 4 padding and square ends. The
 * knob uses 12 for size and 14 for activeSize, with a 2 border, offset 2 and margin 4.
 */
internal fun mapSliderStyle(stylesheet: MarketStylesheet): MarketSliderStyle = MarketSliderStyle(
  defaultHeight = 48.mdp,
  minimumWidth = 48.mdp,
  trackStyles = MarketSliderTrackStyle(
    inactiveSegment = MarketStateColors {
      // The inactive and active segments use different tokens in both states, so they differ when
      // disabled too: coreFill30 against emphasis when enabled, and coreFill50 against coreFill40
      // when disabled.
      normal(MarketColor(stylesheet.colorTokens.coreFill30Color))
      disabled(MarketColor(stylesheet.colorTokens.coreFill50Color))
    },
    activeSegment = MarketStateColors {
      normal(MarketColor(stylesheet.colorTokens.coreEmphasisFillColor))
      disabled(MarketColor(stylesheet.colorTokens.coreFill40Color))
    },
    size = 4.mdp,
    borderRadius = 0.mdp,
    padding = 4.mdp,
  ),
  knobStyles = MarketSliderThumbStyle(
    border = MarketStateColors {
      // Pressed and focused borders use the same emphasis token as the enabled fill. Normal and
      // disabled borders use coreSurface10, so only in those two states does the border color
      // differ from the enabled fill.
      pressed(MarketColor(stylesheet.colorTokens.coreEmphasisFillColor))
      focused(MarketColor(stylesheet.colorTokens.coreEmphasisFillColor))
      normal(MarketColor(stylesheet.colorTokens.coreSurface10Color))
      disabled(MarketColor(stylesheet.colorTokens.coreSurface10Color))
    },
    fill = MarketStateColors {
      // The fill is emphasis when enabled and falls to coreFill30 when disabled, the same token
      // the inactive track segment uses when enabled.
      normal(MarketColor(stylesheet.colorTokens.coreEmphasisFillColor))
      disabled(MarketColor(stylesheet.colorTokens.coreFill30Color))
    },
    borderSize = 2.mdp,
    size = 12.mdp,
    activeSize = 14.mdp,
    backgroundColor = stylesheet.colors.surface5,
    offset = 2.mdp,
    padding = 0.mdp,
    margin = 4.mdp,
  ),
  tooltipStyle = MarketSliderTooltipStyle(
    tooltipStyle = mapTooltipStyle(stylesheet).copy(
      padding = FourDimenModel.of(
        12.mdp,
        8.mdp,
      )
    )
  ),
)

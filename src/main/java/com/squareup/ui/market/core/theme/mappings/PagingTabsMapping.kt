/*
 * Builds the paging tabs style from the stylesheet, with inputs.tabSize choosing both the tab
 * label text style and the row dimensions. Everything else comes from the stylesheet whatever the
 * size: the tab padding and state colours, the indicator, the icon size, the row background, the
 * overall height, an extra-small thick divider and a normal-stiffness spring for the pager
 * transition.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.graphics.selected
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketTabStyle
import com.squareup.ui.market.core.theme.styles.TabSize
import com.squareup.ui.model.resources.mdp

/**
 * tabSize is read by two separate exhaustive when expressions, one for the label type and one for
 * the row style, so a new TabSize value needs a branch in both or this will not compile.
 */
internal fun mapPagingTabStyle(
  stylesheet: MarketStylesheet,
  inputs: MarketPagingTabsStyleInputs
): MarketPagingTabsStyle = MarketPagingTabsStyle(

  tabStyle = MarketTabStyle(
    labelStyle = stylesheet
      .textStyles[when (inputs.tabSize) {
        // SMALL is the only size with a semibold label; MEDIUM and LARGE use heading types.
        TabSize.SMALL -> MarketLabelType.SEMIBOLD_20
        TabSize.MEDIUM -> MarketLabelType.HEADING_20
        TabSize.LARGE -> MarketLabelType.HEADING_30
      }].copy(textColors =
        MarketStateColors {
          // Text colour is given for four states, each with its own token, so a selected tab's
          // label differs from a normal one.
          disabled(stylesheet.colors.text30)
          pressed(stylesheet.colors.emphasisText)
          selected(stylesheet.colors.text10)
          normal(stylesheet.colors.text20)
        }
        ),
    padding = stylesheet.spacings.spacing50,
    backgroundColor = MarketStateColors {
      // The background sets only pressed and normal, unlike the four text states above.
      pressed(stylesheet.colors.emphasis30)
      normal(stylesheet.colors.surface5)
    },
    minHeight = 0.mdp,
  ),
  row = when (inputs.tabSize) {
    // SMALL and MEDIUM share one row style. LARGE keeps the same minimum width but uses a literal
    // 10 gap instead of spacing100 and a taller spacing300 height.
    TabSize.SMALL, TabSize.MEDIUM -> MarketPagingTabsStyle.RowStyle(
      minWidth = stylesheet.spacings.spacing50,
      gapWidth = stylesheet.spacings.spacing100,
      height = stylesheet.spacings.spacing200
    )
    TabSize.LARGE -> MarketPagingTabsStyle.RowStyle(
      minWidth = stylesheet.spacings.spacing50,
      gapWidth = 10.mdp,
      height = stylesheet.spacings.spacing300
    )
  },
  indicator = MarketPagingTabsStyle.IndicatorStyle(
    height = stylesheet.spacings.spacing25,
    color = MarketStateColors {
      // The indicator sets no selected colour. Its normal colour, text10, is the same token the
      // label uses when selected.
      disabled(stylesheet.colors.text30)
      pressed(stylesheet.colors.emphasisText)
      normal(stylesheet.colors.text10)
    },
    indicatorOffset = 6.mdp
  ),
  iconSize = stylesheet.spacings.spacing200,
  pagingTabsRowBackground = stylesheet.colors.surface10,
  pagingTabsHeight = stylesheet.spacings.spacing500,
  dividerStyle = stylesheet.mapDividerStyle(
    input = DividerStyleInputs(
      size = Divider.Size.EXTRA_SMALL, thickness = Divider.Thickness.THICK
    )
  ),
  pagerTransition = MarketAnimation(
    MarketAnimation.SpringSpec(
      stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL
    )
  )
)

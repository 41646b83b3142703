package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldStyleLayout
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.mdp

/** The current stylesheet's field styles, with parts replaced. */
internal object MarketFieldStyles {

  /** The text field style of the current stylesheet, laid out by [layout] when given. */
  @Composable
  fun text(layout: MarketFieldStyleLayout? = null): MarketFieldStyle {
    val style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle.fieldStyle
    return if (layout == null) style else style.copy(layout = layout)
  }

  /**
   * The text field layout of the current stylesheet with the margins around the floating title
   * ([titleMarginTop], [titleMarginBottom]) and the [paddingVertical] replaced when given.
   */
  @Composable
  fun layout(
    titleMarginTop: Dp? = null,
    titleMarginBottom: Dp? = null,
    paddingVertical: Dp? = null
  ): MarketFieldStyleLayout = text().layout.copy(
    verticalSpacing = paddingVertical?.value?.mdp,
    labelTopPadding = titleMarginTop?.value?.mdp,
    labelBottomPadding = titleMarginBottom?.value?.mdp
  )
}

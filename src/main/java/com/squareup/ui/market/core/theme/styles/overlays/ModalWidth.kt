package com.squareup.ui.market.core.theme.styles.overlays

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel

/** How wide a modal overlay is. */
@Immutable
sealed interface ModalWidth {
  /** As wide as the space given to it. */
  data object Fill : ModalWidth

  /** As wide as its content. */
  data object WrapContent : ModalWidth

  /** A fixed width of [dp]. */
  data class Fixed(val dp: DimenModel) : ModalWidth

  /** A [percentage] (a fraction from 0 to 1) of the width given to it. */
  data class PercentageOfGivenWidth(val percentage: Float) : ModalWidth
}

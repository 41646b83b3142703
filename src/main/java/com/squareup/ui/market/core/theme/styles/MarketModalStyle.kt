package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.ImmutableList

/**
 * How a modal looks: the color of the [overlay] behind it, its layout at each viewport width
 * threshold ([modes], the widest matching threshold wins) or [defaultLayout] below them all, and
 * how it enters and exits.
 */
@Immutable
data class MarketModalStyle(
  val overlay: MarketColor,
  val modes: ImmutableList<Pair<DimenModel, MarketModalLayoutStyle>>,
  val defaultLayout: MarketModalLayoutStyle,
  val enterTransition: MarketAnimation,
  val exitTransition: MarketAnimation
) {
  companion object {
    /** The form that names the transitions animations. */
    operator fun invoke(
      overlay: MarketColor,
      modes: ImmutableList<Pair<DimenModel, MarketModalLayoutStyle>>,
      defaultLayout: MarketModalLayoutStyle,
      enterAnimation: MarketAnimation,
      exitAnimation: MarketAnimation
    ): MarketModalStyle = MarketModalStyle(overlay, modes, defaultLayout, enterAnimation, exitAnimation)
  }
}

/**
 * The layout of a modal: its margins and padding (or the buffer to the screen's edges and the
 * padding of its content), its width, whether it fills the screen or is anchored vertically, and
 * its background.
 */
@Immutable
data class MarketModalLayoutStyle(
  val margins: FourDimenModel = FourDimenModel.of(0.mdp),
  val padding: FourDimenModel = FourDimenModel.of(0.mdp),
  val width: ModalWidth = ModalWidth.Fill,
  val fullscreen: Boolean = false,
  val background: RectangleStyle = RectangleStyle(),
  val screenBufferSize: FourDimenModel = margins,
  val contentPaddingSize: FourDimenModel = padding,
  val anchorVertically: Boolean = false
)

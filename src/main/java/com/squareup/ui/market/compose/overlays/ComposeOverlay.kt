@file:OptIn(InternalMarketApi::class)

package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import com.squareup.ui.internal.annotations.InternalMarketApi
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.mappings.overlays.PartialModalOverlayInput
import com.squareup.ui.market.core.theme.mappings.overlays.mapAnchoredOverlayStyle
import com.squareup.ui.market.core.theme.mappings.overlays.mapBladeOverlayStyle
import com.squareup.ui.market.core.theme.mappings.overlays.mapDialogModalOverlayStyle
import com.squareup.ui.market.core.theme.mappings.overlays.mapFullModalOverlayStyle
import com.squareup.ui.market.core.theme.mappings.overlays.mapPartialModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.theme.marketStylesheet

/**
 * An overlay shown above the screen in Compose: its [overlayContent], and how it makes room for
 * the soft keyboard.
 */
@Stable
sealed class ComposeOverlay(
  val softInputMode: MarketSoftInputMode,
  val overlayContent: @Composable () -> Unit
) {
  /**
   * An overlay that animates in and out by [progress] (0 hidden, 1 shown), laid out as its
   * [style] says.
   */
  sealed class Controlled(
    softInputMode: MarketSoftInputMode,
    overlayContent: @Composable () -> Unit
  ) : ComposeOverlay(softInputMode, overlayContent) {
    var progress: Float by mutableFloatStateOf(0f)

    /** The style of the overlay, from the stylesheet of the theme it is shown in. */
    @Composable abstract fun style(): MarketModalOverlayStyle
  }

  /** A dialog in the middle of the screen. */
  class DialogOverlay(
    softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_RESIZE,
    overlayContent: @Composable () -> Unit
  ) : Controlled(softInputMode, overlayContent) {
    @Composable override fun style(): MarketModalOverlayStyle =
      mapDialogModalOverlayStyle(MarketContext.marketStylesheet())
  }

  /** A modal over part of the screen, as wide as its content when [sizeWidthToContent]. */
  class PartialModalOverlay(
    softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_RESIZE,
    private val sizeWidthToContent: Boolean = false,
    overlayContent: @Composable () -> Unit
  ) : Controlled(softInputMode, overlayContent) {
    @Composable override fun style(): MarketModalOverlayStyle =
      MarketContext.marketStylesheet().mapPartialModalOverlayStyle(
        PartialModalOverlayInput(sizeWidthToContent)
      )
  }

  /** A modal over the whole screen. */
  class FullModalOverlay(
    softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_RESIZE,
    overlayContent: @Composable () -> Unit
  ) : Controlled(softInputMode, overlayContent) {
    @Composable override fun style(): MarketModalOverlayStyle =
      mapFullModalOverlayStyle(MarketContext.marketStylesheet())
  }

  /** A blade that slides in from the end of the screen. */
  class BladeOverlay(
    softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_RESIZE,
    overlayContent: @Composable () -> Unit
  ) : Controlled(softInputMode, overlayContent) {
    @Composable override fun style(): MarketModalOverlayStyle =
      mapBladeOverlayStyle(MarketContext.marketStylesheet())
  }

  /**
   * A sheet that slides up from the bottom of the screen. [onRequestDismiss] is called when it
   * should go (a tap outside it); it then plays its exit animation once [startExitAnimation], and
   * [onSheetDismissed] is called when it has gone.
   */
  class SheetOverlay(
    softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_RESIZE,
    val onRequestDismiss: () -> Unit,
    val onSheetDismissed: () -> Unit,
    private val sheetStyle: (@Composable () -> ModalSheetStyle)? = null,
    overlayContent: @Composable () -> Unit
  ) : ComposeOverlay(softInputMode, overlayContent) {
    var startExitAnimation: Boolean by mutableStateOf(false)

    /** The style of the sheet, or null for the stylesheet's sheet style of the viewport. */
    @Composable fun style(): ModalSheetStyle? = sheetStyle?.invoke()
  }
}

/**
 * An overlay shown next to a view, such as a popover or a coachmark: [id] tells it apart from
 * the other anchored overlays, and [anchoredObject] says where and what it is anchored to.
 */
class AnchoredOverlay(
  val id: Any,
  val anchoredObject: AnchoredObject,
  softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
  overlayContent: @Composable () -> Unit
) : ComposeOverlay.Controlled(softInputMode, overlayContent) {
  @Composable override fun style(): MarketModalOverlayStyle =
    mapAnchoredOverlayStyle(MarketContext.marketStylesheet())
}

/** What an [AnchoredOverlay] is anchored to, as its [record] keeps it. */
class AnchoredObject(val record: Record) {
  /**
   * The kind of the overlay ([anchorType]), the view it points at ([anchorProperties]) and what
   * to do when it is dismissed by a tap outside it ([dismissHandler]).
   */
  data class Record(
    val anchorType: AnchorType,
    val anchorProperties: AnchorProperties,
    val dismissHandler: () -> Unit
  )
}

/**
 * A sheet shown for as long as its caller wants it, which [dismiss] takes away (null when it can
 * not be taken away from outside).
 */
class DynamicSheetOverlay(
  val sheetOverlay: ComposeOverlay.SheetOverlay,
  val dismiss: (() -> Unit)?
)

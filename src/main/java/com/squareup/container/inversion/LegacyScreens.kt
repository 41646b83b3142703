package com.squareup.container.inversion

import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.BODY
import com.squareup.container.PosLayering.CARD
import com.squareup.container.PosLayering.CARD_OVER_SHEET
import com.squareup.container.PosLayering.DIALOG
import com.squareup.container.PosLayering.SHEET
import com.squareup.container.marketoverlay.asLayerRendering
import com.squareup.util.mapOfNotNullValues
import com.squareup.util.nextOrNull
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen

fun LegacyScreens.toLayeredScreen(
  forEmptyBody: () -> Screen = {
    BlankScreen("default forEmptyBody() from LegacyScreens#toLayeredScreen")
  }
): Map<PosLayering, LayerRendering> = if (layeredMarketOverlays.size > 3) {
  // Only three layers can take a Market overlay, so a fourth would have nowhere to go.
  throw IllegalStateException(
      "Received more than 3 layered Market overlays, " +
          "which should be impossible."
  )
} else {
  // Market overlays take the card-over-sheet, sheet and card layers in that order, before
  // the legacy stacks do.
  val overlayIterator = layeredMarketOverlays.map { it.asLayerRendering() }.iterator()
  // Pairs are built in order, so overlays fill layers top-down and each layer falls back to its
  // legacy stack only once the overlays run out. With two overlays, CARD gets
  // innerCardStackOrNull, and outerCardStackOrNull and sheetStackOrNull are dropped.
  mapOfNotNullValues(
      CARD_OVER_SHEET to (
          overlayIterator.nextOrNull() ?: outerCardStackOrNull
          ),
      SHEET to (overlayIterator.nextOrNull() ?: sheetStackOrNull),
      CARD to (overlayIterator.nextOrNull() ?: innerCardStackOrNull),
      BODY to (toBodyOrNull() ?: forEmptyBody()),
      DIALOG to (
          dialogScreen
              ?: dialogCardScreen?.enforceNoNewDialogCardScreens()
          )
  )
      .mapValues { it.value.asLayerRenderingIfNot() }
}

/**
 * Only the RefundPolicyDialogCard may still be shown as a dialog card screen.
 */
private fun MortarDialogOverlay.enforceNoNewDialogCardScreens(): MortarDialogOverlay = apply {
  // Only the simple class name is compared, so renaming that class makes this throw.
  require(key.javaClass.simpleName == "RefundPolicyDialogCard") {
    "Do not create any new screens that use " +
        "@DialogCardScreen, it is no longer generally " +
        "supported and barely works."
  }
}

/**
 * Existing layer renderings are kept as they are rather than wrapped a second time.
 */
private fun Screen.asLayerRenderingIfNot(): LayerRendering =
  if (this is LayerRendering) this else AsLayerRendering(this)

/**
 * Given a list of body screens, ensure that it contains at least one screen that can be
 * rendered.
 *
 * By adding in our own [BlankScreen], we make sure that there will always be a screen for the
 * view factories to render.
 */
internal fun List<Screen>.ensureNonEmptyBodyScreens(): List<Screen> {
  return if (isEmpty()) {
    listOf(BlankScreen("ensureNonEmptyBodyScreens"))
  } else {
    this
  }
}

package com.squareup.container.inversion

import com.squareup.container.marketoverlay.DialogModal
import com.squareup.container.marketoverlay.FullModal
import com.squareup.container.marketoverlay.MarinCard
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.PartialModal
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.container.marketoverlay.ViewBasedBladeOverlay
import com.squareup.container.marketoverlay.noOpOnCancel
import com.squareup.workflow.pos.MarketModalStyle
import com.squareup.workflow.pos.toLegacyScreenHint
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.BackStackScreen

/**
 * Replaces this overlay with the Market overlay named by the legacy screen hint of its content.
 *
 * When [shouldReplaceMarinWithoutHint] is set and the content has no hint, Marin cards become
 * full-height partial modals and Marin sheets become full modals.
 *
 * Returns null when nothing is to be replaced.
 */
fun <O : Screen> MarketOverlay<out O>.replacePerLegacyScreenHint(
  env: ViewEnvironment,
  shouldReplaceMarinWithoutHint: Boolean = false
): MarketOverlay<O>? {
  val hint = content.toLegacyScreenHint(env)

  // This fallback applies only when there is no hint, so an explicit hint always wins over it.
  if (shouldReplaceMarinWithoutHint && hint == null) {
    if (this is MarinCard || this is MarinOuterCard) {
      return PartialModal(content, true, name = name)
    }
    if (this is MarinSheet) {
      return FullModal(content, name = name)
    }
  }

  // A hint with useMarketDesign false is treated like no hint and reaches the null return.
  hint?.takeIf { it.useMarketDesign }?.let {
    return when (it.marketModalStyle) {
      // Here the overlay's own type picks the modal. Only MarinOuterCard and MarinSheet have a
      // mapping, and any other overlay throws.
      MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT -> when (this) {
        is MarinOuterCard -> DialogModal(content, name)
        is MarinSheet -> SheetModal(content, name, noOpOnCancel)
        else -> error(
            "Body of $this has a legacy ScreenHint(useMarketDesign = true) " +
                "but did not specify a marketLayer value."
        )
      }
      MarketModalStyle.BLADE_MODAL ->
        ViewBasedBladeOverlay(content, name, onCancel = noOpOnCancel)
      MarketModalStyle.SHEET_MODAL -> SheetModal(content, name, noOpOnCancel)
      // Both sheet styles map to the same SheetModal.
      MarketModalStyle.COMPOSE_SHEET_MODAL -> SheetModal(content, name, noOpOnCancel)
      MarketModalStyle.PARTIAL_MODAL -> PartialModal(content, name = name)
      MarketModalStyle.PARTIAL_MODAL_FULL_HEIGHT -> PartialModal(content, true, name = name)
      MarketModalStyle.FULL_MODAL -> FullModal(content, name = name)
      MarketModalStyle.DIALOG_MODAL -> DialogModal(content, name)
    }
  }

  // This is also reached when the Marin fallback is on but the overlay is neither a Marin card nor
  // a Marin sheet.
  return null
}

/**
 * Wraps this [Screen] in a [BackStackScreen], unless it already is one.
 */
internal fun Screen.asBackStack(): BackStackScreen<*> {
  // An existing back stack is returned as is, so stacks are never nested.
  return this as? BackStackScreen<*> ?: BackStackScreen(this)
}

package com.squareup.container.marketoverlay

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.Overlay

/** The cancel handler that does nothing, for overlays that can't be cancelled. */
val noOpOnCancel: () -> Unit = {}

/**
 * An overlay of the Market design that shows [content] above the body of a
 * [com.squareup.container.inversion.MarketStackScreen]. [name] tells apart overlays of the same
 * type.
 */
abstract class MarketOverlay<out C : Screen>(
  val content: C,
  val name: String = ""
) : Overlay, Screen {
  override fun toString(): String = "${javaClass.simpleName}($content, $name)"
}

/** A modal that covers part of the screen, or its whole height when [fullHeight]. */
class PartialModal<out C : Screen>(
  content: C,
  val fullHeight: Boolean = false,
  name: String = "",
  val onCancel: () -> Unit = noOpOnCancel
) : MarketOverlay<C>(content, name)

/** A modal that covers the whole screen. */
class FullModal<out C : Screen>(
  content: C,
  name: String = "",
  val onCancel: () -> Unit = noOpOnCancel
) : MarketOverlay<C>(content, name)

/** A dialog above the screen. */
class DialogModal<out C : Screen>(
  content: C,
  name: String = "",
  val onCancel: () -> Unit = noOpOnCancel
) : MarketOverlay<C>(content, name)

/** A sheet that rises from the bottom of the screen; [onDismiss] runs when it is dismissed. */
class SheetModal<out C : Screen>(
  content: C,
  name: String = "",
  val onDismiss: () -> Unit = noOpOnCancel
) : MarketOverlay<C>(content, name)

/** A blade that slides in from the side, shown by the content's own view. */
class ViewBasedBladeOverlay<out C : Screen>(
  content: C,
  name: String = "",
  val onCancel: () -> Unit = noOpOnCancel
) : MarketOverlay<C>(content, name)

/** A legacy (Marin) card, shown in the card layer. */
class MarinCard<out C : Screen>(content: C, name: String = "") : MarketOverlay<C>(content, name)

/** A legacy (Marin) card shown above a sheet. */
class MarinOuterCard<out C : Screen>(content: C, name: String = "") :
  MarketOverlay<C>(content, name)

/** A legacy (Marin) sheet. */
class MarinSheet<out C : Screen>(content: C, name: String = "") : MarketOverlay<C>(content, name)

/** A legacy (Marin) dialog; [windowFlags] are added to its window's flags. */
class MarinDialog<out C : Screen>(
  content: C,
  name: String = "",
  val windowFlags: Int = 0
) : MarketOverlay<C>(content, name)

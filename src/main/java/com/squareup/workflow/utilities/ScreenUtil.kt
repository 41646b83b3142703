package com.squareup.workflow.utilities

import com.squareup.container.PosLayering
import com.squareup.container.inversion.LayerDialogAsAndroidOverlay
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.inversion.MortarDialogOverlay
import com.squareup.container.inversion.NonMarketOverlaySmuggler
import com.squareup.container.marketoverlay.MarinCard
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering
import com.squareup.workflow.pos.LayerDialogRendering
import com.squareup.workflow.pos.LegacyDialogBindingAsOverlay
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen

/**
 * Methods for converting workflow 1 layer screens to [MarketStackScreen]s.
 */
public object ScreenUtil {

  /**
   * Returns the body screen from this map of layered screens, or, if it isn't found, throws a
   * [NoSuchElementException].
   */
  fun Map<PosLayering, LayerRendering>.getBody(): Screen = getValue(PosLayering.BODY) as Screen

  /**
   * Returns the body screen from this map of layered screens, or [default] if the map is null
   * or has no body.
   */
  fun Map<PosLayering, LayerRendering>?.getBody(default: Screen): Screen =
    this?.get(PosLayering.BODY) as Screen? ?: default

  /**
   * Converts a map of [LayerRendering]s to a [MarketStackScreen]
   */
  fun Map<PosLayering, LayerRendering>.toMarketStackScreen(
    layerName: String
  ): MarketStackScreen<Screen, Screen> {
    // Throws NoSuchElementException with no body layer, or ClassCastException if the body is not a
    // Screen.
    return MarketStackScreen(
        getBody(),
        extractModals(layerName),
        layerName
    )
  }

  /**
   * Converts a map of [LayerRendering]s to a [MarketStackScreen].
   *
   * If [defaultBody] is provided, and an [PosLayering.BODY] screen is not found in this map,
   * that will be used as the base screen. If neither is found, `null` is returned.
   */
  fun Map<PosLayering, LayerRendering>.toMarketStackScreenOrNull(
    layerName: String,
    defaultBody: () -> Screen? = { null }
  ): MarketStackScreen<*, *>? {
    // defaultBody runs only when BODY is absent; a body that is not a Screen throws rather than
    // falling back.
    val base = get(PosLayering.BODY) as Screen? ?: defaultBody() ?: return null
    return MarketStackScreen(
        base,
        extractModals(layerName),
        layerName
    )
  }

  /**
   * Convert the modal screens ([PosLayering.CARD], [PosLayering.SHEET],
   * [PosLayering.CARD_OVER_SHEET] and [PosLayering.DIALOG]) in this map to a list of the
   * corresponding [MarketOverlay] values. A null map yields an empty list.
   *
   * Most callers should use [toMarketStackScreen] or
   * [toMarketStackScreenOrNull], which build a base screen and modal overlays
   * together.
   */
  public fun Map<PosLayering, LayerRendering>?.extractModals(key: String): List<MarketOverlay<Screen>> {
    if (this == null) return emptyList()

    // Overlays pass through, layer renderings unwrap, and anything else must be a Screen, wrapped
    // with key.
    fun toMarinCard(legacy: Any): MarketOverlay<Screen> = when (legacy) {
      is MarketOverlay<*> -> legacy as MarketOverlay<Screen>
      is MarketOverlayLayerRendering -> legacy.overlay
      else -> MarinCard(legacy as Screen, key)
    }

    fun toMarinSheet(legacy: Any): MarketOverlay<Screen> = when (legacy) {
      is MarketOverlay<*> -> legacy as MarketOverlay<Screen>
      is MarketOverlayLayerRendering -> legacy.overlay
      else -> MarinSheet(legacy as Screen, key)
    }

    fun toMarinOuterCard(legacy: Any): MarketOverlay<Screen> = when (legacy) {
      is MarketOverlay<*> -> legacy as MarketOverlay<Screen>
      is MarketOverlayLayerRendering -> legacy.overlay
      else -> MarinOuterCard(legacy as Screen, key)
    }

    // Dialogs are never cast to Screen; anything but a MarketOverlayLayerRendering is wrapped in
    // NonMarketOverlaySmuggler.
    fun fromAnything(legacy: Any): MarketOverlay<Screen> = when (legacy) {
      is MarketOverlayLayerRendering -> legacy.overlay
      is LayerDialogRendering -> NonMarketOverlaySmuggler(LayerDialogAsAndroidOverlay(legacy))
      is MortarDialogOverlay -> NonMarketOverlaySmuggler(legacy)
      else -> NonMarketOverlaySmuggler(LegacyDialogBindingAsOverlay<Any>(legacy))
    }

    // The result is always ordered card, sheet, card over sheet, dialog, whatever the map's own
    // order; absent layers are skipped.
    return listOfNotNull(
        this[PosLayering.CARD]?.let(::toMarinCard),
        this[PosLayering.SHEET]?.let(::toMarinSheet),
        this[PosLayering.CARD_OVER_SHEET]?.let(::toMarinOuterCard),
        this[PosLayering.DIALOG]?.let(::fromAnything)
    )
  }
}

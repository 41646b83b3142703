package com.squareup.workflow.pos

/** The Market overlay that a legacy screen with [ViewLayerHint.useMarketDesign] is shown in. */
enum class MarketModalStyle {
  /** No style of its own: the overlay's legacy slot (card or sheet) decides. */
  DO_NOT_USE_SLOT_DEPENDENT,
  BLADE_MODAL,
  SHEET_MODAL,
  COMPOSE_SHEET_MODAL,
  PARTIAL_MODAL,
  PARTIAL_MODAL_FULL_HEIGHT,
  FULL_MODAL,
  DIALOG_MODAL,
}

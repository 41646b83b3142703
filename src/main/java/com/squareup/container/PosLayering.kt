package com.squareup.container

import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * The layers a legacy workflow renders into, from the bottom up: the master of a master-detail
 * pair, the body, full sheets, cards, cards over sheets, dialogs, and the Market dialogs drawn
 * above all of them.
 */
enum class PosLayering {
  MASTER,
  BODY,
  SHEET,
  CARD,
  CARD_OVER_SHEET,
  DIALOG,
  MARKET_DIALOG,
  ;

  companion object {
    /** The layering of a workflow with nothing to show yet: no layer, so no key changes. */
    fun wait(): Map<PosLayering, LayerRendering> = emptyMap()
  }
}

/*
 * Declares the two global Beta Labs events, for a click and a view; each class's companion object
 * is its shared metadata, and both report this file's PRODUCER.
 */
package com.squareup.cdp.events.global.betalabs

import com.squareup.cdp.Event
import com.squareup.cdp.EventMetadata

/** The global event "beta_labs_render_click". */
class BetaLabsRenderClick : Event(BetaLabsRenderClick) {
  companion object : EventMetadata {
    override val name: String = "beta_labs_render_click"
    override val producer: String = PRODUCER
  }
}

/** The global event "beta_labs_render_view". */
class BetaLabsRenderView : Event(BetaLabsRenderView) {
  companion object : EventMetadata {
    override val name: String = "beta_labs_render_view"
    override val producer: String = PRODUCER
  }
}

/**
 * Private to this file; both events here report it as their producer.
 */
private const val PRODUCER = "global"

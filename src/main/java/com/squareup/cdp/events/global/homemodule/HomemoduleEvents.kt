/*
 * Declares the global home module view event, whose instances print as
 * Event(global/home_module_render_view) and declare no fields of their own.
 */
package com.squareup.cdp.events.global.homemodule

import com.squareup.cdp.Event
import com.squareup.cdp.EventMetadata

/** The global event "home_module_render_view". */
class HomeModuleRenderView : Event(HomeModuleRenderView) {
  companion object : EventMetadata {
    override val name: String = "home_module_render_view"
    override val producer: String = PRODUCER
  }
}

private const val PRODUCER = "global"

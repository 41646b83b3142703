/*
 * Declares one global event for CDP data dictionary tab clicks; its companion object is the
 * metadata, so every instance's name reads "cdp_data_dictionary_navigation_tab_click".
 */
package com.squareup.cdp.events.global.cdpdatadictionary

import com.squareup.cdp.Event
import com.squareup.cdp.EventMetadata

/** The global event "cdp_data_dictionary_navigation_tab_click". */
class CdpDataDictionaryNavigationTabClick : Event(CdpDataDictionaryNavigationTabClick) {
  companion object : EventMetadata {
    override val name: String = "cdp_data_dictionary_navigation_tab_click"
    override val producer: String = PRODUCER
  }
}

private const val PRODUCER = "global"

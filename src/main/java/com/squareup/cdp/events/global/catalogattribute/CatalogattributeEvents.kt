/*
 * Declares one global catalog attribute event; its instances print as
 * Event(global/catalog_attribute_update_interact) and declare no fields of their own.
 */
package com.squareup.cdp.events.global.catalogattribute

import com.squareup.cdp.Event
import com.squareup.cdp.EventMetadata

/** The global event "catalog_attribute_update_interact". */
class CatalogAttributeUpdateInteract : Event(CatalogAttributeUpdateInteract) {
  companion object : EventMetadata {
    override val name: String = "catalog_attribute_update_interact"
    override val producer: String = PRODUCER
  }
}

private const val PRODUCER = "global"

/*
 * Declares the global create and edit events for catalog objects, each carrying its metadata in
 * its companion object and declaring no fields of its own.
 */
package com.squareup.cdp.events.global.catalogobject

import com.squareup.cdp.Event
import com.squareup.cdp.EventMetadata

/** The global event "catalog_object_create_interact". */
class CatalogObjectCreateInteract : Event(CatalogObjectCreateInteract) {
  companion object : EventMetadata {
    override val name: String = "catalog_object_create_interact"
    override val producer: String = PRODUCER
  }
}

/** The global event "catalog_object_edit_interact". */
class CatalogObjectEditInteract : Event(CatalogObjectEditInteract) {
  companion object : EventMetadata {
    override val name: String = "catalog_object_edit_interact"
    override val producer: String = PRODUCER
  }
}

/**
 * Read by both companions, so changing it moves both events to another producer.
 */
private const val PRODUCER = "global"

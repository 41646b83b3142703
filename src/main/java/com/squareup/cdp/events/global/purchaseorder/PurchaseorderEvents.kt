/*
 * Declares thirteen global purchase order events, grouped by their names into create, open and
 * view actions such as draft, export, save, send, filter, import and search. Each class passes its
 * companion object to [Event], so [Event.name] and [Event.producer] come from that one object per
 * class, and every class takes its producer from PRODUCER.
 */
package com.squareup.cdp.events.global.purchaseorder

import com.squareup.cdp.Event
import com.squareup.cdp.EventMetadata

/** The global event "purchase_order_create_draft". */
class PurchaseOrderCreateDraft : Event(PurchaseOrderCreateDraft) {
  /**
   * The one metadata object shared by every PurchaseOrderCreateDraft instance.
   */
  companion object : EventMetadata {
    /**
     * Shown by Event.toString, e.g. Event(global/purchase_order_create_draft).
     */
    override val name: String = "purchase_order_create_draft"
    override val producer: String = PRODUCER
  }
}

/** The global event "purchase_order_create_export". */
class PurchaseOrderCreateExport : Event(PurchaseOrderCreateExport) {
  companion object : EventMetadata {
    /**
     * A literal, not built from the class name, so renaming PurchaseOrderCreateExport leaves this
     * value as it is.
     */
    override val name: String = "purchase_order_create_export"
    override val producer: String = PRODUCER
  }
}

/** The global event "purchase_order_create_save". */
class PurchaseOrderCreateSave : Event(PurchaseOrderCreateSave) {
  companion object : EventMetadata {
    /**
     * Returned by Event.name on every PurchaseOrderCreateSave instance.
     */
    override val name: String = "purchase_order_create_save"
    override val producer: String = PRODUCER
  }
}

/** The global event "purchase_order_create_send". */
class PurchaseOrderCreateSend : Event(PurchaseOrderCreateSend) {
  /**
   * Fulfils EventMetadata, which is what lets the class header pass PurchaseOrderCreateSend to the
   * [Event] constructor.
   */
  companion object : EventMetadata {
    override val name: String = "purchase_order_create_send"
    override val producer: String = PRODUCER
  }
}

/** The global event "purchase_order_open_draft". */
class PurchaseOrderOpenDraft : Event(PurchaseOrderOpenDraft) {
  /**
   * The open events mirror the four create events and differ from them only in their name strings.
   */
  companion object : EventMetadata {
    override val name: String = "purchase_order_open_draft"
    override val producer: String = PRODUCER
  }
}

/** The global event "purchase_order_open_export". */
class PurchaseOrderOpenExport : Event(PurchaseOrderOpenExport) {
  companion object : EventMetadata {
    /**
     * Instances print as Event(global/purchase_order_open_export).
     */
    override val name: String = "purchase_order_open_export"
    override val producer: String = PRODUCER
  }
}

/** The global event "purchase_order_open_save". */
class PurchaseOrderOpenSave : Event(PurchaseOrderOpenSave) {
  companion object : EventMetadata {
    override val name: String = "purchase_order_open_save"
    override val producer: String = PRODUCER
  }
}

/** The global event "purchase_order_open_send". */
class PurchaseOrderOpenSend : Event(PurchaseOrderOpenSend) {
  /**
   * Usable as metadata on its own, with no PurchaseOrderOpenSend instance created.
   */
  companion object : EventMetadata {
    override val name: String = "purchase_order_open_send"
    override val producer: String = PRODUCER
  }
}

/** The global event "purchase_order_view_create". */
class PurchaseOrderViewCreate : Event(PurchaseOrderViewCreate) {
  /**
   * The first of the view events; like the others, it declares no fields, so an instance holds
   * only this metadata.
   */
  companion object : EventMetadata {
    override val name: String = "purchase_order_view_create"
    override val producer: String = PRODUCER
  }
}

/** The global event "purchase_order_view_filter". */
class PurchaseOrderViewFilter : Event(PurchaseOrderViewFilter) {
  /**
   * Shared by every PurchaseOrderViewFilter instance through the class header's call to [Event].
   */
  companion object : EventMetadata {
    override val name: String = "purchase_order_view_filter"
    override val producer: String = PRODUCER
  }
}

/** The global event "purchase_order_view_import". */
class PurchaseOrderViewImport : Event(PurchaseOrderViewImport) {
  companion object : EventMetadata {
    override val name: String = "purchase_order_view_import"
    override val producer: String = PRODUCER
  }
}

/** The global event "purchase_order_view_index". */
class PurchaseOrderViewIndex : Event(PurchaseOrderViewIndex) {
  /**
   * Stored once when the companion object is initialized.
   */
  companion object : EventMetadata {
    override val name: String = "purchase_order_view_index"
    override val producer: String = PRODUCER
  }
}

/** The global event "purchase_order_view_open". */
class PurchaseOrderViewOpen : Event(PurchaseOrderViewOpen) {
  /**
   * Every PurchaseOrderViewOpen instance hands this one object to [Event].
   */
  companion object : EventMetadata {
    override val name: String = "purchase_order_view_open"
    override val producer: String = PRODUCER
  }
}

/** The global event "purchase_order_view_search". */
class PurchaseOrderViewSearch : Event(PurchaseOrderViewSearch) {
  companion object : EventMetadata {
    /**
     * Reported as Event.name, so an instance prints as Event(global/purchase_order_view_search).
     */
    override val name: String = "purchase_order_view_search"
    override val producer: String = PRODUCER
  }
}

/**
 * Read by all thirteen companions in this file.
 */
private const val PRODUCER = "global"

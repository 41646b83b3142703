/*
 * Declares six global Square Online events for catalog, checkout, domains, fulfillment,
 * integrations and site interactions. Each class's companion object is the metadata its instances
 * pass to [Event], and all six report PRODUCER as their producer.
 */
package com.squareup.cdp.events.global.squareonline

import com.squareup.cdp.Event
import com.squareup.cdp.EventMetadata

/** The global event "square_online_catalog_interact". */
class SquareOnlineCatalogInteract : Event(SquareOnlineCatalogInteract) {
  /**
   * Shared by every SquareOnlineCatalogInteract instance and usable as EventMetadata without one.
   */
  companion object : EventMetadata {
    override val name: String = "square_online_catalog_interact"
    override val producer: String = PRODUCER
  }
}

/** The global event "square_online_checkout_interact". */
class SquareOnlineCheckoutInteract : Event(SquareOnlineCheckoutInteract) {
  companion object : EventMetadata {
    /**
     * Instances print as Event(global/square_online_checkout_interact) through Event.toString.
     */
    override val name: String = "square_online_checkout_interact"
    override val producer: String = PRODUCER
  }
}

/** The global event "square_online_domains_interact". */
class SquareOnlineDomainsInteract : Event(SquareOnlineDomainsInteract) {
  companion object : EventMetadata {
    /**
     * A literal, so renaming SquareOnlineDomainsInteract leaves this value unchanged.
     */
    override val name: String = "square_online_domains_interact"
    override val producer: String = PRODUCER
  }
}

/** The global event "square_online_fulfillment_interact". */
class SquareOnlineFulfillmentInteract : Event(SquareOnlineFulfillmentInteract) {
  /**
   * Fulfils EventMetadata, which lets the class header pass SquareOnlineFulfillmentInteract to
   * [Event].
   */
  companion object : EventMetadata {
    override val name: String = "square_online_fulfillment_interact"
    override val producer: String = PRODUCER
  }
}

/** The global event "square_online_integrations_interact". */
class SquareOnlineIntegrationsInteract : Event(SquareOnlineIntegrationsInteract) {
  companion object : EventMetadata {
    override val name: String = "square_online_integrations_interact"
    override val producer: String = PRODUCER
  }
}

/** The global event "square_online_site_interact". */
class SquareOnlineSiteInteract : Event(SquareOnlineSiteInteract) {
  /**
   * The class declares no fields, so an instance carries only this metadata.
   */
  companion object : EventMetadata {
    override val name: String = "square_online_site_interact"
    override val producer: String = PRODUCER
  }
}

/**
 * Read by all six companions in this file.
 */
private const val PRODUCER = "global"

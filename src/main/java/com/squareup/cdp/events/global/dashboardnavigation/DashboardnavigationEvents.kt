/*
 * Declares seven global dashboard navigation events. Each class hands its companion object to
 * [Event] as its metadata, so [Event.name] and [Event.producer] read straight from that companion.
 * None of the classes declares fields of its own, and all seven take their producer from PRODUCER.
 */
package com.squareup.cdp.events.global.dashboardnavigation

import com.squareup.cdp.Event
import com.squareup.cdp.EventMetadata

/** The global event "dashboard_navigation_close_close_navigation". */
class DashboardNavigationCloseCloseNavigation : Event(DashboardNavigationCloseCloseNavigation) {
  /**
   * As the companion, this single object is the metadata for every
   * DashboardNavigationCloseCloseNavigation instance.
   */
  companion object : EventMetadata {
    /**
     * The value Event.name returns and Event.toString shows, as in
     * Event(global/dashboard_navigation_close_close_navigation).
     */
    override val name: String = "dashboard_navigation_close_close_navigation"
    override val producer: String = PRODUCER
  }
}

/** The global event "dashboard_navigation_edit_open". */
class DashboardNavigationEditOpen : Event(DashboardNavigationEditOpen) {
  /**
   * Fulfils EventMetadata, which is what lets the class header pass DashboardNavigationEditOpen
   * itself to the [Event] constructor.
   */
  companion object : EventMetadata {
    override val name: String = "dashboard_navigation_edit_open"
    override val producer: String = PRODUCER
  }
}

/** The global event "dashboard_navigation_edit_save". */
class DashboardNavigationEditSave : Event(DashboardNavigationEditSave) {
  companion object : EventMetadata {
    override val name: String = "dashboard_navigation_edit_save"
    override val producer: String = PRODUCER
  }
}

/** The global event "dashboard_navigation_navigation_click_link". */
class DashboardNavigationNavigationClickLink : Event(DashboardNavigationNavigationClickLink) {
  /**
   * The companion can also be used as an EventMetadata value on its own, with no event instance
   * created.
   */
  companion object : EventMetadata {
    override val name: String = "dashboard_navigation_navigation_click_link"
    override val producer: String = PRODUCER
  }
}

/** The global event "dashboard_navigation_open_open_menu". */
class DashboardNavigationOpenOpenMenu : Event(DashboardNavigationOpenOpenMenu) {
  companion object : EventMetadata {
    /**
     * Stored once when the companion object is initialized and shared by every instance from then
     * on.
     */
    override val name: String = "dashboard_navigation_open_open_menu"
    override val producer: String = PRODUCER
  }
}

/** The global event "dashboard_navigation_open_open_navigation". */
class DashboardNavigationOpenOpenNavigation : Event(DashboardNavigationOpenOpenNavigation) {
  /**
   * Every navigation event here has a companion like this one; adding an event means adding a
   * class with its own companion.
   */
  companion object : EventMetadata {
    override val name: String = "dashboard_navigation_open_open_navigation"
    override val producer: String = PRODUCER
  }
}

/** The global event "dashboard_navigation_view_view_object". */
class DashboardNavigationViewViewObject : Event(DashboardNavigationViewViewObject) {
  companion object : EventMetadata {
    /**
     * Reported through Event.producer, so instances print as
     * Event(global/dashboard_navigation_view_view_object).
     */
    override val name: String = "dashboard_navigation_view_view_object"
    override val producer: String = PRODUCER
  }
}

/**
 * Read by all seven companions in this file.
 */
private const val PRODUCER = "global"

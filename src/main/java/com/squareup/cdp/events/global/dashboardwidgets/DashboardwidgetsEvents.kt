/*
 * Declares three global dashboard widget events, each using its companion object as the
 * [EventMetadata] passed to [Event] and PRODUCER as its producer.
 */
package com.squareup.cdp.events.global.dashboardwidgets

import com.squareup.cdp.Event
import com.squareup.cdp.EventMetadata

/** The global event "dashboard_widgets_analyze_view_reports". */
class DashboardWidgetsAnalyzeViewReports : Event(DashboardWidgetsAnalyzeViewReports) {
  /**
   * One object shared by every DashboardWidgetsAnalyzeViewReports instance, and usable as metadata
   * with no instance at all.
   */
  companion object : EventMetadata {
    override val name: String = "dashboard_widgets_analyze_view_reports"
    override val producer: String = PRODUCER
  }
}

/** The global event "dashboard_widgets_setup_setup_widget". */
class DashboardWidgetsSetupSetupWidget : Event(DashboardWidgetsSetupSetupWidget) {
  companion object : EventMetadata {
    override val name: String = "dashboard_widgets_setup_setup_widget"
    override val producer: String = PRODUCER
  }
}

/** The global event "dashboard_widgets_view_view_object". */
class DashboardWidgetsViewViewObject : Event(DashboardWidgetsViewViewObject) {
  companion object : EventMetadata {
    override val name: String = "dashboard_widgets_view_view_object"
    override val producer: String = PRODUCER
  }
}

/**
 * All three events in this file report this value.
 */
private const val PRODUCER = "global"

package com.squareup.identifiers

import java.util.Locale

/**
 * App-level identifiers.
 */
interface AppIdentifiers {
  /** Name of the product for the purpose of analytics. */
  val analyticsProductName: AnalyticsProductName

  /** Identifier used in the user agent. */
  val userAgentIdentifier: String

  /**
   * Name of this vertical, for the purpose of analytics.
   * Defaults to the lowercased name of [analyticsProductName].
   */
  val verticalName: String get() = analyticsProductName.name.lowercase(Locale.ROOT)

  /**
   * value is the string reported to analytics. verticalName instead lowercases the constant's
   * name, so MobilePaymentsSdk gives "mobilepaymentssdk" there, not "readersdk2-android". Renaming
   * a constant changes that default.
   */
  enum class AnalyticsProductName(val value: String) {
    Appointments("appointments-android"),
    Camera("camera-android"),
    Dashboard("dashboard-android"),
    DeviceSettings("device-settings-android"),
    DeviceTour("device-tour-android"),
    Invoices("invoices-app-android"),
    Kds("kds-android"),
    Launcher("launcher-android"),
    LocalConnect("local-connect-android"),
    MobilePaymentsSdk("readersdk2-android"),
    Oob("oob-android"),
    QuickSettings("quick-settings-android"),
    Restaurants("restaurant-pos-android"),
    Retail("retail-pos-android"),
    SignIn("signin-app-android"),
    Spos("register-android"),
    StatusBar("status-bar-android"),
    TerminalApi("terminal-api-android"),
  }
}

/*
 * Extends the app identifiers with a POS product, an engine package name and an engine name
 * derived from that product. It also reroutes the analytics vertical name to the engine name,
 * replacing the default based on the analytics product enum. The companion object does not depend
 * on any instance. It maps an app engine and a build flavor to a user-agent identifier string,
 * where each engine gives a development, beta or release value.
 */
package com.squareup.identifiers

import com.squareup.appengine.selection.AppEngine
import com.squareup.protos.client.Device
import com.squareup.util.BuildFlavor
import com.squareup.util.PosBuild
import java.util.Locale

/**
 * App-level identifiers for Square POS apps.
 */
interface PosAppIdentifiers : AppIdentifiers {
  /** Square app vertical this app identifies as. */
  val squareProduct: Device.Product

  /**
   * Package name of this engine.
   */
  val enginePackageName: String

  /**
   * Name of this engine, for the purpose of analytics.
   * "spos" for [Device.Product.SQUARE], otherwise the lowercased product name.
   */
  val engineName: String get() = when (squareProduct) {
    // SQUARE is the only product given a fixed engine name; any other product falls to its enum
    // name lowercased with Locale.ROOT, so the result does not change with the device locale.
    Device.Product.SQUARE -> "spos"
    else -> squareProduct.name.lowercase(Locale.ROOT)
  }

  /**
   * Name of this vertical, for the purpose of analytics.
   * Same as [engineName].
   */
  override val verticalName get() = engineName

  /**
   * The companion function is separate from userAgentIdentifier, which implementations set on
   * their own.
   */
  companion object {
    /**
     * Two nested whens pick the string: first by engine, then by flavor. Because the when is used
     * as an expression it must cover every case, so a new engine or flavor constant needs a branch
     * here.
     */
    fun appIdentifierForUserAgent(
      appEngine: AppEngine,
      posBuild: PosBuild
    ) = when (appEngine) {
      // Most engines follow one pattern, where release is the base id and beta and development add
      // a suffix. For example, RETAIL with BETA gives "com.squareup.retailer.beta".
      AppEngine.APPOINTMENTS -> when (posBuild.buildFlavor) {
        BuildFlavor.DEVELOPMENT -> "com.squareup.appointments.development"
        BuildFlavor.BETA -> "com.squareup.appointments.beta"
        BuildFlavor.RELEASE -> "com.squareup.appointments"
      }
      AppEngine.INVOICES -> when (posBuild.buildFlavor) {
        // Invoices uses the "dogfood" suffix for development builds instead of "development".
        BuildFlavor.DEVELOPMENT -> "com.squareup.invoices.dogfood"
        BuildFlavor.BETA -> "com.squareup.invoices.beta"
        BuildFlavor.RELEASE -> "com.squareup.invoices"
      }
      AppEngine.RESTAURANTS -> when (posBuild.buildFlavor) {
        BuildFlavor.DEVELOPMENT -> "com.squareup.restaurant.development"
        BuildFlavor.BETA -> "com.squareup.restaurant.beta"
        BuildFlavor.RELEASE -> "com.squareup.restaurant"
      }
      AppEngine.RETAIL -> when (posBuild.buildFlavor) {
        BuildFlavor.DEVELOPMENT -> "com.squareup.retailer.development"
        BuildFlavor.BETA -> "com.squareup.retailer.beta"
        BuildFlavor.RELEASE -> "com.squareup.retailer"
      }
      AppEngine.SPOS -> when (posBuild.buildFlavor) {
        BuildFlavor.DEVELOPMENT -> "com.squareup.square.development"
        BuildFlavor.BETA -> "com.squareup.square.beta"
        BuildFlavor.RELEASE -> "com.squareup.square"
      }
      AppEngine.TERMINAL_API -> when (posBuild.buildFlavor) {
        BuildFlavor.DEVELOPMENT -> "com.squareup.terminalapi.development"
        BuildFlavor.BETA -> "com.squareup.terminalapi.beta"
        BuildFlavor.RELEASE -> "com.squareup.terminalapi"
      }
      AppEngine.DASHBOARD -> when (posBuild.buildFlavor) {
        BuildFlavor.DEVELOPMENT -> "com.squareup.dashboard.development"
        BuildFlavor.BETA -> "com.squareup.dashboard.beta"
        BuildFlavor.RELEASE -> "com.squareup.dashboard"
      }
      // Teams breaks the pattern: its ids sit under a payroll prefix, and its beta and development
      // builds use "team-dev" and "team-dev-staging" in place of suffixes.
      AppEngine.TEAMS -> when (posBuild.buildFlavor) {
        BuildFlavor.DEVELOPMENT -> "com.squareup.payroll.team-dev-staging"
        BuildFlavor.BETA -> "com.squareup.payroll.team-dev"
        BuildFlavor.RELEASE -> "com.squareup.payroll.team"
      }
    }
  }
}

/*
 * Gives each dev drawer section constant the display text held in value. Entries carry no
 * behaviour beyond that string, and the text is free-form, so wording and casing vary from entry
 * to entry (for example "Add-Ons" next to "Third-party add-Ons"). Because the enum is internal,
 * only code in the same module can use these constants.
 */
package com.squareup.development.drawer

@Suppress("EnumEntryName", "KDocMissingDocumentation")
internal enum class DevDrawerSectionName(val value: String) {
  ADD_ONS("Add-Ons"),
  THIRD_PARTY_ADD_ONS("Third-party add-Ons"),
  APP_INFO("App info"),
  ACCOUNT_CREATION("Account Creation"),
  NETWORK("Network"),
  FEATURES("Features"),
  EXPERIMENTS("Experiments"),
  LEAK_CANARY("Leak Canary"),
  ANALYTICS("Analytics"),
  NAVIGATION("Navigation"),
  FLIPPER_DEBUGGER("Flipper Debugger"),
  ECHO_DEBUGGER("Echo Debugger"),
  ONBOARDING("Onboarding"),
  PICASSO("Picasso"),
  PUSH("Push"),
  MOCK_LOCATION("Mock Location"),
  BUILD_INFO("Build information"),
  DEVICE_INFO("Device Information"),
  /**
   * This label starts with a character written as a UTF-16 surrogate-pair escape, followed by a
   * space.
   */
  CASH_APP_LOCAL("\uD83E\uDD11 Cash App Local"),
  CAPTCHA("Captcha"),
  PERFORMANCE("Performance"),
  T3_BARCODE_SCANNER("T3 Barcode Scanner"),
  MULTI_MODE("Multi Mode"),
  CRASH_REPORTER("Crash Reporter"),
  RETAIL_SUBSCRIPTION("Retail Subscription"),
  KDS_CHIT_OVERRIDE("KDS Chit Override"),
  KDS_ORDER_MAKER("KDS Order Maker"),
  SQUARE_MESSAGES("Square Messages"),
  CPM("CPM"),
  RDM("RDM"),
  SCALES("Scales"),
  MISNAP("MiSnap"),
  SAVED_CARTS_MIGRATION("Saved carts migration"),
  OMG("Order Manager"),
  OUTAGE_FALLBACK_UTIL("Outage + Orders Fallback"),
  SALES_REPORT_OPTIONS("Sales Report Options"),
  CARDREADERS("Card Readers"),
  LOGGED_OUT_CARDREADERS("Logged Out Card Readers"),
  SQUID_FWUP("Squid FWUP"),
  BACKGROUND_JOBS("Background Jobs"),
  CRASHES("Crash app"),
  DEBUG("Debug"),
  T2("T2"),
}

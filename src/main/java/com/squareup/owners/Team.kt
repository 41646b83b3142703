package com.squareup.owners

/**
 * The teams that own code, events and traces. [teamName] is the name exported to integrations
 * where ownership is routed (log attributes, trace tags).
 */
public enum class Team(public val teamName: String) {
  ADD_ON_LIBRARY("add-on-library"),
  CART_PLATFORM_ANDROID("cart-platform-android"),
  CATALOG_EXPERIENCE("catalog-experience"),
  CHECKOUT_APPLET("checkout-applet"),
  CHECKOUT_FLOW("checkout-flow"),
  CONNECTED_DEVICES("connected-devices"),
  CUSTOMER_ENGAGEMENT("customer-engagement"),
  FOUNDATION("foundation"),
  GROWTH("growth"),
  HEALTH_AND_BEAUTY("health-and-beauty"),
  INTERNATIONAL("international"),
  LOCAL_CONNECT("local-connect"),
  MOBILE_PERFORMANCE("mobile-performance"),
  MOBILE_SECURITY("mobile-security"),
  MODES_AND_SETTINGS("modes-and-settings"),
  ORDER_MANAGEMENT("order-management"),
  READER_SDK("reader-sdk"),
  RESTAURANTS("restaurants"),
  SQUARE_GO("square-go"),
  SQUARE_STAFF("square-staff"),
  SQUID_PLATFORM("squid-platform"),
  TERMINAL_API("terminal-api"),
}

/*
 * Maps each checkout entry point to the fixed string passed as originTagValue when a checkout
 * starts.
 */
package com.squareup.checkoutflow.userjourney

enum class CheckoutFlowOriginTagValue(val stringValue: String) {
  Invoice("invoice"),
  Calendar("apos_calendar_applet"),
  CheckoutApplet("checkout_applet"),
  OrderManager("order_manager_applet"),
  Restaurants("rst_checkout_applet"),
  TerminalApi("terminal_api"),
  TerminalApiStandalone("terminal_api_standalone"),
  Messages("messages_applet"),
  Retail("retail_applet"),
  Conversations("conversations"),
  /**
   * Constant names and stringValue are independent, so renaming a constant does not change its
   * stringValue.
   */
  UnknownOrigin("unknown_orgin")
}

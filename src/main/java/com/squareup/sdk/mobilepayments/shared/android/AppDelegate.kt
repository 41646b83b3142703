package com.squareup.sdk.mobilepayments.shared.android

import mortar.MortarScope

/**
 * The running SDK as the code inside it sees it: the mortar scope that lives while a merchant is
 * logged in, which holds the logged-in component.
 */
interface AppDelegate {
  val loggedInScope: MortarScope

  /** Finds the running [AppDelegate]. */
  interface AppDelegateLocator {
    val appDelegate: AppDelegate
  }

  /** Holds the [AppDelegate] the SDK's start installed. */
  object Locator : AppDelegateLocator {
    override lateinit var appDelegate: AppDelegate
  }
}

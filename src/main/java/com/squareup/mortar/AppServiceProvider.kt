package com.squareup.mortar

/** Gives the app-wide services that an activity's context looks up by name. */
interface AppServiceProvider {
  /** The service registered under [name], or null. */
  fun getSystemService(name: String): Any?
}

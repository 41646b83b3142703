package com.squareup.mortar

import android.content.Context

/** Holds the application context for code that has no context handed to it. */
object AppContextWrapper {
  @Volatile private var context: Context? = null

  /** Called once the application exists; keeps its application context. */
  @JvmStatic
  fun install(context: Context) {
    this.context = context.applicationContext ?: context
  }

  /** The application context; fails before [install]. */
  @JvmStatic
  fun appContext(): Context =
    checkNotNull(context) { "AppContextWrapper.install was not called" }
}

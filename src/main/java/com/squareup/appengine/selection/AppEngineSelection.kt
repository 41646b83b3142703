package com.squareup.appengine.selection

import kotlinx.coroutines.flow.StateFlow

/** The engine the app runs, or null while none is selected. */
interface AppEngineSelection {
  val selectedEngine: StateFlow<AppEngine?>
}

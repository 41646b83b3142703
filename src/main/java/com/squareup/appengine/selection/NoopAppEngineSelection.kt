package com.squareup.appengine.selection

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/** For an app that runs no engine: none is ever selected. */
class NoopAppEngineSelection @Inject constructor() : AppEngineSelection {
  override val selectedEngine: StateFlow<AppEngine?> = MutableStateFlow(null)
}

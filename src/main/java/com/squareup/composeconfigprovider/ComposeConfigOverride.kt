package com.squareup.composeconfigprovider

import com.squareup.workflow1.ui.ViewEnvironment

/** Entries that override the Compose configuration of the screens a root workflow shows. */
interface ComposeConfigOverride {
  /** The entries to add to the root's view environment; none by default. */
  fun viewEnvironment(): ViewEnvironment = ViewEnvironment.EMPTY
}

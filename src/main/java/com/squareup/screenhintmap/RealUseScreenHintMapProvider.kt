package com.squareup.screenhintmap

import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped

/** The map of screen hints is always used. */
class RealUseScreenHintMapProvider @Inject constructor() : UseScreenHintMapProvider, Scoped {
  override val useScreenHintMap: Boolean = true

  override fun onEnterScope(scope: MortarScope) = Unit

  override fun onExitScope() = Unit
}

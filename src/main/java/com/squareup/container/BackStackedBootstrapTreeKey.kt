package com.squareup.container

import mortar.MortarScope

/**
 * A key pushed onto the back stack only to start something in the scope of [parentKey]: its
 * [doRegister] runs when its scope is built, and the screens it starts replace it.
 */
abstract class BackStackedBootstrapTreeKey : ContainerTreeKey() {
  abstract override val parentKey: ContainerTreeKey

  /** Starts what this key bootstraps, in [scope]. */
  protected abstract fun doRegister(scope: MortarScope)

  final override fun register(scope: MortarScope) {
    doRegister(scope)
  }
}

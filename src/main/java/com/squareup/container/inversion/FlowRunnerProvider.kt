package com.squareup.container.inversion

import mortar.MortarScope

/** Registers the runners of the back stack as services of the workflow scope as it is built. */
fun interface FlowRunnerProvider {
  fun registerRunners(scopeBuilder: MortarScope.Builder)
}

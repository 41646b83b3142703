/*
 * Holds a mutable Mortar activity scope and finds its workflow child scope, throwing
 * IllegalStateException when that child is missing.
 */
package com.squareup.container.inversion

import mortar.MortarScope

interface ActivityScopeProvider {
  var activityScope: MortarScope

  fun findWorkflowScope(): MortarScope {
    return checkNotNull(activityScope.findChild("com.squareup.container.WorkflowScope")) {
      "Expected to find scope com.squareup.container.WorkflowScope, which should be put in place by MortarWorkflow."
    }
  }
}

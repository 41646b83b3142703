package com.squareup.container

/**
 * Returns true only if the incoming element is a [WorkflowTreeKey].
 */
private object IsWorkflowTreeKey {
  operator fun invoke(it: Any?): Boolean {
    // A null element yields false, because null is never a WorkflowTreeKey.
    return it is WorkflowTreeKey
  }
}
